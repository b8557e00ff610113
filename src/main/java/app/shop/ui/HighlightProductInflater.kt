/*
 * Builds an ItemHighlightProductBinding by passing the inflater, parent and attach flag straight
 * to the binding's own inflate method.
 */
package app.shop.ui

import android.view.LayoutInflater
import android.view.ViewGroup
import com.zalnerix.shop.databinding.ItemHighlightProductBinding

internal object HighlightProductInflater : (LayoutInflater, ViewGroup?, Boolean) -> ItemHighlightProductBinding {
    override fun invoke(inflater: LayoutInflater, parent: ViewGroup?, attach: Boolean): ItemHighlightProductBinding {
        return ItemHighlightProductBinding.inflate(inflater, parent, attach)
    }
}
