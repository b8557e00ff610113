/*
 * Holds one member's responses to one questionnaire; every field is mutable and the id defaults to
 * zero.
 */
package com.zalnerix.common.entities.api.questionnaire

import com.zalnerix.common.entities.uimodel.questionnaires.FormMapper

data class AnswersNormalQuestionnaire(
    var id : Int = 0,
    var idQuestionnaire : Int,
    var idMember : Int,
    var memberResponses : ArrayList<FormMapper.FormResponse>)
