package app.schedule

import di.ListValue

/**
 * Holds a kind that invoke never reads; every instance yields a one-element list of isVisible.
 */
class ListSupplier(
    private val kind: Int,
    private val isVisible: Boolean,
) : () -> ListValue {
    // Every kind builds the same single-value parameter list.
    override fun invoke(): ListValue = ListValue(arrayOf<Any?>(isVisible).toMutableList())
}
