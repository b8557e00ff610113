/*
 * One callback class with three behaviours, chosen by processingState. Mode 0 treats the argument
 * as a MotionEvent and tracks press state in valueState. Other modes put text no longer than
 * maxLength into valueState and forward it to callback; longer text is dropped. The three-argument
 * constructor always sets mode 0.
 */
package app.dialog.config

import android.view.MotionEvent
import androidx.compose.runtime.MutableState

class TextInputCallback : (Any?) -> Any? {

    val processingState: Int

    val callback: ((Any?) -> Any?)?

    val maxLength: Int

    val valueState: MutableState<Any?>

    constructor(maxLength: Int, valueState: MutableState<Any?>, callback: ((Any?) -> Any?)?) {
        this.processingState = 0
        this.callback = callback
        this.maxLength = maxLength
        this.valueState = valueState
    }

    constructor(
        maxLength: Int,
        callback: ((Any?) -> Any?)?,
        valueState: MutableState<Any?>,
        processingState: Int,
    ) {
        this.processingState = processingState
        this.maxLength = maxLength
        this.callback = callback
        this.valueState = valueState
    }

    override fun invoke(obj: Any?): Any? {
        when (processingState) {
            0 -> {
                val event = obj as MotionEvent
                val action = event.action
                // 0 is ACTION_DOWN and 1 is ACTION_UP: down sets the state true and passes
                // maxLength to the callback, up sets it false, and other actions leave it
                // unchanged. Returning true consumes the event.
                if (action != 0) {
                    if (action == 1) {
                        valueState.value = false
                    }
                } else {
                    valueState.value = true
                    callback!!.invoke(maxLength)
                }
                return true
            }
            else -> {
                invokeText(obj as String)
                return Unit
            }
        }
    }

    fun invokeText(str: String) {
        when (processingState) {
            1 -> if (str.length <= maxLength) {
                valueState.value = str
                callback?.invoke(str)
            }
            else -> if (str.length <= maxLength) {
                valueState.value = str
                callback!!.invoke(str)
            }
        }
    }
}
