package functional.lambdas

import kotlin.jvm.internal.Lambda

// Every instance has arity 0, whatever value is passed in.
class UnitSupplierLambda(arity: Int) : Lambda<Any>(0), () -> Any {
    /**
     * Ignores everything and returns Unit, so the three instances behave alike.
     */
    override fun invoke(): Any {
        return Unit
    }

    companion object {
        @JvmField
        val ZERO_ARG = UnitSupplierLambda(0)

        /**
         * Despite the name, this instance also reports arity 0.
         */
        @JvmField
        val ONE_ARG = UnitSupplierLambda(1)

        @JvmField
        val TWO_ARG = UnitSupplierLambda(2)
    }
}
