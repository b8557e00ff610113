/*
 * Inflates the product item layout without attaching it, adds it to the parent only when attach is
 * true, then binds the root into an ItemProductBinding.
 */
package app.shop.ui

import android.view.LayoutInflater
import android.view.ViewGroup
import com.zalnerix.shop.R
import com.zalnerix.shop.databinding.ItemProductBinding

internal object ProductBindingInflater : (LayoutInflater, ViewGroup?, Boolean) -> ItemProductBinding {
    override fun invoke(inflater: LayoutInflater, parent: ViewGroup?, attach: Boolean): ItemProductBinding {
        val root = inflater.inflate(R.layout.item_product, parent, false)
        // parent must be non-null whenever attach is true, or the !! throws.
        if (attach) parent!!.addView(root)
        return ItemProductBinding.bind(root)
    }
}
