/*
 * Provides shared one-argument callbacks whose behaviour is chosen by index. Indices 0, 2 and 3
 * cast their argument to Boolean, ModelType or String respectively and return Unit, so a null or
 * mismatched argument throws. Every other index ignores its argument and returns null.
 */
package app.workout.list

import app.model2.ModelType
import kotlin.jvm.functions.Function1

/**
 * Callbacks simples identificados por índice.
 */
class ValueCallback(val index: Int) : Function1<Any?, Any?> {
    /**
     * Holds one shared instance for each index from 0 to 7.
     */
    companion object {
        // Consume un valor Boolean sin efecto
        @JvmField
        val BOOLEAN_SINK = ValueCallback(0)
        @JvmField
        val ARG_ONE = ValueCallback(1)
        @JvmField
        val MODEL_CHECK = ValueCallback(2)
        // Valida que la cadena sea no nula
        @JvmField
        val STRING_CHECK = ValueCallback(3)
        @JvmField
        val ARG_FOUR = ValueCallback(4)
        @JvmField
        val ARG_FIVE = ValueCallback(5)
        @JvmField
        val ARG_SIX = ValueCallback(6)
        @JvmField
        val ARG_SEVEN = ValueCallback(7)
    }

    override fun invoke(p1: Any?): Any? = when (index) {
        0 -> {
            p1 as Boolean
            Unit
        }
        2 -> {
            p1 as ModelType
            Unit
        }
        3 -> {
            p1 as String
            Unit
        }
        else -> null
    }
}
