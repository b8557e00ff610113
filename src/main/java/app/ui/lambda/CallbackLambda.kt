// A remembered selection callback (kind 29: the exercise detail screen's onSelect): hands the
// selected value on to the screen's navigation callback.
package app.ui.lambda

class CallbackLambda(val kind: Int, val callback: (Any?) -> Any?) : (Any?) -> Any? {
    override fun invoke(value: Any?): Any? {
        callback(value)
        return Unit
    }
}
