/*
 * Turns a server Form into an editable model of pages, questions and options, merges a member's
 * saved answers into it, and flattens those answers back into response lists. getNormalForm or
 * getInductionForm builds a CompleteForm, and addAnswers fills each question's result in place.
 * The getResult methods then read every result with a non-null assertion, so calling
 * checkQuestionsForm first avoids a NullPointerException on unanswered questions.
 */
package com.zalnerix.common.entities.uimodel.questionnaires

import com.zalnerix.common.entities.api.Form
import com.zalnerix.common.entities.api.questionnaire.AnswersNormalQuestionnaire

object FormMapper {

    /**
     * FormQuestion.typeEnum holds the raw Int copied from the server, and nothing in this object
     * converts it to or from these constants.
     */
    enum class FormTypeEnum(val type: Int) {
        TEXT_COMPONENT(1),
        RADIO_COMPONENT(2),
        CHECK_COMPONENT(3),
        CHECK_TEXT_COMPONENT(4),
        UNKNOWN(5),
    }

    data class CompleteForm(
        var pages: ArrayList<FormPage>,
        var isCompleted: Boolean = false
    )

    /**
     * A new response starts with a non-null empty comment and id 0.
     */
    data class FormResponse(
        var idOption: Int? = null,
        var idQuestion: Int? = null,
        var isDeleted: Boolean = false,
        var comment: CommentResponse? = CommentResponse(),
        var id: Int = 0,
        var idMemberQuestionnaire: Int = 0
    )

    data class FormQuestion(
        var title: String,
        var options: ArrayList<FormOptions> = ArrayList(),
        var order: Int,
        var typeEnum: Int,
        var result: ArrayList<FormResponse>? = null,
        var update: Boolean = false
    )

    data class FormOptions(
        var idOption: Int,
        var idQuestion : Int,
        var text: String,
        var canBeMentioned: Boolean = false
    )

    data class CommentResponse(
        var text: String = "",
        var idMemberResponse: Int = 0
    )

    data class FormPage(
        var namePage: String? = null,
        var descriptionPage: String? = null,
        var questions: ArrayList<FormQuestion>
    )

    /**
     * For each question, this gathers every non-deleted response whose idOption matches one of the
     * question's options, in option order. Example: options 10 and 11 with responses (10,
     * deleted), (11) and (11) give a result holding the two responses for 11. A question with no
     * match keeps its previous result. The form is changed in place, and the same instance is
     * returned.
     */
    fun addAnswers(form: CompleteForm, answers: AnswersNormalQuestionnaire) : CompleteForm{
        form.pages.forEach { page ->
            page.questions.forEach { question ->
                //recorremos las respuestas obtenidas de la API
                val responsesList = arrayListOf<FormResponse>()
                question.options.forEach { option ->
                    val c = answers.memberResponses.filter { response ->
                        (response.idOption == option.idOption && !response.isDeleted)
                    }
                    if (c.isNotEmpty())
                         responsesList.addAll(c)
                }
                if(responsesList.isNotEmpty())
                    question.result = responsesList
            }
        }

        return form
    }


    /**
     * Returns false at the first question whose result is null or empty. A form with no pages or
     * questions returns true.
     */
    fun checkQuestionsForm(form: CompleteForm) : Boolean{
        form.pages.forEach { page ->
            page.questions.forEach { question ->
                if (question.result.isNullOrEmpty()){
                    return false
                }
            }
        }
        return true
    }
    /**
     * Throws NullPointerException if any question's result is null. Answered questions contribute
     * their responses in page and question order, and the list returned is never null.
     */
    fun getResultNormalForm(form: CompleteForm): ArrayList<FormResponse>? {
        var r = arrayListOf<FormResponse>()
        form.pages.forEach { page ->
            page.questions.forEach { question ->
                r.addAll(question.result!!)
            }
        }
        return r
    }

    /**
     * Works the same as getResultNormalForm but takes a bare page list, so a null result still
     * throws.
     */
    fun getResultInductionForm(pages: ArrayList<FormMapper.FormPage>): ArrayList<FormMapper.FormResponse>? {
        var r = arrayListOf<FormMapper.FormResponse>()
        pages.forEach { page ->
            page.questions.forEach { question ->
                r.addAll(question.result!!)
            }
        }
        return r
    }

    /**
     * Only questions flagged with update are collected, and each of them must have a non-null
     * result. No method in this object sets update.
     */
    fun getUpdateResultNormalForm(form: CompleteForm): ArrayList<FormResponse>? {
        var r = arrayListOf<FormResponse>()
        form.pages.forEach { page ->
            page.questions.forEach { question ->
                if (question.update){
                    r.addAll(question.result!!)
                }
            }
        }
        return r
    }

    /**
     * Convert Form.kt (which comes from the server)
     */
    fun getNormalForm(form: Form): CompleteForm {
        // Builds one page per block, keeping the server's order of blocks, questions and options.
        // Null question and option titles become empty strings, while block title and description
        // stay nullable.
        val pages = arrayListOf<FormPage>()
        form.blocks.forEach { block ->
            val questions = arrayListOf<FormQuestion>()
            block.questions.forEach { question ->
                val formQuestion =
                    FormQuestion(
                        title = question.title ?: "",
                        order = question.order,
                        typeEnum = question.type
                    )
                formQuestion.options = arrayListOf()
                question.options.forEach { option ->
                    formQuestion.options.add(
                        FormOptions(
                            idOption = option.idOption,
                            idQuestion = option.idQuestion,
                            text = option.title ?: "",
                            canBeMentioned = option.canBeMentioned
                        )
                    )
                }
                questions.add(formQuestion)
            }
            pages.add(
                FormPage(
                    namePage = block.title,
                    descriptionPage = block.description,
                    questions = questions
                )
            )
        }
        val form = CompleteForm(pages = pages)
        return form
    }

    /**
     * Mirrors getNormalForm but takes text from the first translation of each question, option and
     * block. An empty translations list throws, and so does an element that is not a Translation.
     */
    fun getInductionForm(form: Form): CompleteForm {
        val pages = arrayListOf<FormPage>()
        form.blocks.forEach { block ->
            val questions = arrayListOf<FormQuestion>()
            block.questions.forEach { question ->
                val translation =
                    question.translations[0] as com.zalnerix.common.entities.api.Translation
                val formQuestion = FormQuestion(
                    title = translation.title ?: "",
                    order = question.order,
                    typeEnum = question.type
                )
                formQuestion.options = arrayListOf()

                question.options.forEach { option ->
                    val t = option.translations[0] as com.zalnerix.common.entities.api.Translation
                    formQuestion.options.add(
                        FormOptions(
                            idOption = option.id,
                            idQuestion = option.idQuestion,
                            text = t.title ?: "",
                            canBeMentioned = option.canBeMentioned
                        )
                    )
                }
                questions.add(formQuestion)
            }
            val translationBlock =
                block.translations[0] as com.zalnerix.common.entities.api.Translation
            pages.add(
                FormPage(
                    namePage = translationBlock.title, descriptionPage = translationBlock.description,
                    questions = questions
                )
            )
        }
        val form = CompleteForm(pages = pages)
        return form
    }

}
