/*
 * Turns a selected icon value into a poll answer and passes it to a submit callback, and reports
 * any failure with a short toast and a logged exception. invoke sends both kinds to invokeSubmit,
 * which finds the first question's answer whose icon equals the state's numeric value.
 */
package app.poll.ui

import android.content.Context
import android.widget.Toast
import androidx.compose.runtime.MutableState
import app.core.ExceptionLogger
import com.zalnerix.common.entities.api.polls.ParamsAnswerPoll
import com.zalnerix.common.entities.api.polls.PollDataItem
import com.zalnerix.common.entities.api.polls.QuestionAndAnswer
import kotlin.jvm.internal.Lambda

class AnswerSubmitLambda(
    val onSubmit: (ParamsAnswerPoll) -> Unit,
    val key: PollDataItem,
    val context: Context,
    val state: MutableState<Any?>,
    val kind: Int,
) : Lambda<Unit>(0),
    Function0<Unit> {

    override fun invoke() {
        when (kind) {
            0 -> invokeSubmit()
            else -> invokeSubmit()
        }
    }

    /** Sends the answer whose icon matches the selected value for the poll's first question. */
    fun invokeSubmit() {
        val kind = this.kind
        val context = this.context
        val clipData = this.state
        val onSubmit = this.onSubmit
        when (kind) {
            0 -> {
                try {
                    onSubmit.invoke(ParamsAnswerPoll(key.idPoll,
                        answers = arrayListOf(QuestionAndAnswer("",
                            key.questions[0].answers.first {
                                // The state value is truncated toward zero before the comparison,
                                // so 3.7 matches an answer with icon 3. A null or non-numeric
                                // value throws here.
                                it.icon == (clipData.value as Number).toFloat().toInt()
                            }.idAnswer,
                            key.questions[0].idQuestion))))
                } catch (e: Exception) {
                    // Every failure ends up here: no questions, no answer with a matching icon, a
                    // bad cast, or an exception from onSubmit itself. The callback is only called
                    // once the answer is fully built. Duration 0 is the short toast length.
                    Toast.makeText(context, R.string.default_error, 0).show()
                    ExceptionLogger.logException(e, null)
                }
            }
            else -> {
                try {
                    onSubmit.invoke(ParamsAnswerPoll(key.idPoll,
                        answers = arrayListOf(QuestionAndAnswer("",
                            key.questions[0].answers.first {
                                // This is the same lookup as kind 0, but the value is converted
                                // straight to Int, which also truncates, so 2.9 selects icon 2.
                                it.icon == (clipData.value as Number).toInt()
                            }.idAnswer,
                            key.questions[0].idQuestion))))
                } catch (e: Exception) {
                    Toast.makeText(context, R.string.default_error, 0).show()
                    ExceptionLogger.logException(e, null)
                }
            }
        }
    }
}
