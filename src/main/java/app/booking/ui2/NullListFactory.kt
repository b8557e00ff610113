/*
 * Singleton factory whose invoke returns valuesOf called with null.
 */
package app.booking.ui2

object NullListFactory : () -> Any? {
    override fun invoke(): Any? {
        return valuesOf(null)
    }
}
