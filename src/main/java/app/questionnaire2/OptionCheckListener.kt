/*
 * Rebuilds a question's pending answers whenever one of its option checkboxes changes, reading
 * views, saved responses and ids from the shared QuestionOptionState. Checkbox i is paired with
 * question.options[i], so both lists must share order and options must be at least as long.
 * Multi-choice questions collect only newly checked options plus deletion copies of unchecked
 * saved answers, while single-choice questions collect every checked option. The result replaces
 * question.result, and a broadcast follows each change.
 */
package app.questionnaire2

import android.content.Context
import android.content.Intent
import android.widget.CompoundButton
import com.zalnerix.common.entities.uimodel.questionnaires.FormMapper

class OptionCheckListener(
    private val owner: QuestionOptionState,
    private val context: Context,
) : CompoundButton.OnCheckedChangeListener {

    override fun onCheckedChanged(button: CompoundButton, checked: Boolean) {
        val results: MutableList<FormMapper.FormResponse> = mutableListOf()
        val checkBoxes = owner.optionViews
        val question = owner.question
        val multiple = owner.multiple

        if (multiple) {
            // Stays false unless a new answer or a deletion is produced, so a click that matches
            // the saved state leaves it false.
            question.update = false
            for (i in checkBoxes.indices) {
                if (checkBoxes[i].isChecked &&
                    !owner.hasResponseForOption(question.options[i].idOption)
                ) {
                    results.add(
                        FormMapper.FormResponse(
                            idOption = question.options[i].idOption,
                            idMemberQuestionnaire = owner.memberQuestionnaireId
                        )
                    )
                    question.update = true
                } else if (owner.hasResponseForOption(question.options[i].idOption)) {
                    // A previously saved answer whose option is now unchecked is sent back marked as deleted
                    owner.responses?.forEach { response ->
                        if (response.idOption == question.options[i].idOption && !checkBoxes[i].isChecked) {
                            // The copy keeps the saved answer's fields. For example, saved A now
                            // unchecked plus newly checked B yields [B, deleted A].
                            val result = response.copy().apply {
                                isDeleted = true
                                comment = FormMapper.CommentResponse(idMemberResponse = id)
                            }
                            results.add(result)
                            question.update = true
                        }
                    }
                }
            }
        } else {
            for (i in checkBoxes.indices) {
                if (checkBoxes[i].isChecked
                ) {
                    results.add(
                        FormMapper.FormResponse(
                            idOption = question.options[i].idOption,
                            idMemberQuestionnaire = owner.memberQuestionnaireId
                        )
                    )
                }
            }
        }

        question.result = ArrayList(results)

        val filter = Intent("com.zalnerix.questionnaires.viewmodel.ACTIVATE_BUTTON_FINISH")
        // Sent on every change, even when results is empty.
        context.sendBroadcast(filter)
    }
}
