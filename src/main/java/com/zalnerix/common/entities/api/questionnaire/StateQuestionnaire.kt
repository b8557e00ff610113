package com.zalnerix.common.entities.api.questionnaire

/** The questionnaires of the member with their state. */
class StateQuestionnaire : ArrayList<StateQuestionnaireItem>()
