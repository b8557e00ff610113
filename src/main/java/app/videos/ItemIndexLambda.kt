package app.videos

import kotlin.jvm.internal.Lambda

class ItemIndexLambda(@JvmField val variant: Int) : Lambda<Any?>(1), (Any?) -> Any? {

    companion object {
        @JvmField val ZeroIndex = ItemIndexLambda(0)
        @JvmField val OneIndex = ItemIndexLambda(1)
        @JvmField val TwoIndex = ItemIndexLambda(2)
        @JvmField val ThreeIndex = ItemIndexLambda(3)
        @JvmField val FourIndex = ItemIndexLambda(4)
    }

    // Variants 1 to 3 yield no content type (the lists hand them the row's item); the others only
    // consume the index.
    override fun invoke(index: Any?): Any? = when (variant) {
        0 -> Unit
        1, 2, 3 -> null
        else -> Unit
    }
}
