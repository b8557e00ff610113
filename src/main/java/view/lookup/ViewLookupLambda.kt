/*
 * One-argument lookup on a View. Kind 0 returns its parent, and kind 1 returns the InitStateBlock
 * tagged under a fixed id. Both kinds return null instead of failing on a type mismatch.
 */
package view.lookup

import android.view.View
import kotlin.jvm.internal.Lambda

class ViewLookupLambda(val kind: Int) : Lambda<Any?>(1), (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? = when (kind) {
        0 -> {
            val receiver = p1 as View
            // The parent of a top-level view is not a View, so this gives null.
            receiver.getParent() as? View
        }

        else -> {
            val receiver = p1 as View
            receiver.getTag(0x7f0a0807) as? InitStateBlock
        }
    }

    companion object {
        @JvmField
        val PARENT = ViewLookupLambda(0)

        @JvmField
        val TAGGED = ViewLookupLambda(1)
    }
}
