package app.ui.content

import Zg.A_2
import kotlin.jvm.internal.Lambda

object NoOpAction : Lambda<Any?>(0), mh.a_2 {
    /**
     * Does nothing and returns Unit; used where an action is required but none applies.
     */
    override fun invoke(): Any? {
        return A_2.a
    }
}
