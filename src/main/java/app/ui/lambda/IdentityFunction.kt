/*
 * Returns its argument unchanged; INSTANCE is a shared one-argument instance for a no-op mapping.
 */
package app.ui.lambda

import kotlin.jvm.internal.Lambda

class IdentityFunction(arity: Int) : Lambda<Any?>(arity), Function1<Any?, Any?> {
    override fun invoke(cell: Any?): Any? {
        return cell
    }

    companion object {
        @JvmField
        val INSTANCE = IdentityFunction(1)
    }
}
