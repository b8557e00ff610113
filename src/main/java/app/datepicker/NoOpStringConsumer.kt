/*
 * Implements a (String) -> Unit callback that ignores its argument.
 */
package app.datepicker

object NoOpStringConsumer : (String) -> Unit {
    override operator fun invoke(p1: String) { }
}
