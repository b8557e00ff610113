package app.ui.content

import Zg.A_2
import kotlin.jvm.internal.Lambda

object EmptyAction : Lambda<Any?>(0), mh.a_2 {
    /**
     * Does nothing and returns Unit; used where a non-null action is required.
     */
    override fun invoke(): Any? {
        return A_2.a
    }
}
