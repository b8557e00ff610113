// Left out of the build (README, part F-compose-screens): the kinds of app.ui.lambda.SwitchLambda that nothing
// in this version creates and that cannot compile, moved here unchanged from SwitchLambda.kt (which keeps 26,
// the home load's result of app.booking.ui2.ActionLambda, and the kinds that compile): 8-10 are compose-ui
// internals under R8 names (the snapshot id counter, an owned layer's release), 24 and 25 wrap a string in
// app.events3 events that stand in no file.
package app.ui.lambda

import app.events3.StringEvent
import app.events3.StringValueEvent

class SwitchLambdaLeftOutCases(
    val lambdaKind: Int,
    val delegate: (Any?) -> Any?
) {
    fun invoke(p1: Any?): Any? = when (lambdaKind) {
            8 -> {
                val name = p1 as f0.n_2
                val idx: Int
                // f0.p_2.d is read and incremented inside one synchronized block, so two
                // concurrent calls never receive the same idx.
                synchronized(f0.p_2.b) { idx = f0.p_2.d++ }
                f0.g_2(idx, name, delegate)
            }
            9 -> {
                val name = p1 as f0.n_2
                val f = delegate.invoke(name) as f0.i_2
                synchronized(f0.p_2.b) {
                    // This update takes the same lock as kind 8, so it never interleaves with that
                    // counter increment.
                    f0.p_2.c = f0.p_2.c.r(f.d())
                }
                f
            }
            10 -> {
                val n = p1 as q0.e_2
                delegate.invoke(n)
                (n as F0.L_2).a()
                Unit as Any
            }
        else -> null
    }

    fun invoke(day: String) {
        when (lambdaKind) {
            24 -> delegate.invoke(StringEvent(day))
            25 -> delegate.invoke(StringValueEvent(day))
        }
    }
}
