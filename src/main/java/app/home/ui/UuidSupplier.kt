/*
 * Variant 0 returns a new random UUID string on each call, and any other variant returns null. The
 * three shared instances use variants 0, 1 and 2.
 */
package app.home.ui

import java.util.UUID

class UuidSupplier(val variant: Int) : kotlin.jvm.internal.Lambda<Any?>(0), () -> Any? {

    override fun invoke(): Any? {
        when (variant) {
            0 -> return UUID.randomUUID().toString()
            else -> return null
        }
    }

    companion object {
        @JvmField
        val randomId = UuidSupplier(0)

        @JvmField
        val nullSupplier = UuidSupplier(1)

        @JvmField
        val secondNullSupplier = UuidSupplier(2)
    }
}
