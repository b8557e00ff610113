/*
 * Inflates the category item layout without attaching it, adds it to the parent only when attach
 * is true, then binds the root into an ItemCategoryBinding.
 */
package app.shop.ui

import android.view.LayoutInflater
import android.view.ViewGroup
import com.zalnerix.shop.R
import com.zalnerix.shop.databinding.ItemCategoryBinding

internal object CategoryBindingInflater : (LayoutInflater, ViewGroup?, Boolean) -> ItemCategoryBinding {
    override fun invoke(inflater: LayoutInflater, parent: ViewGroup?, attach: Boolean): ItemCategoryBinding {
        val root = inflater.inflate(R.layout.item_category, parent, false)
        // parent must be non-null whenever attach is true, or the !! throws.
        if (attach) parent!!.addView(root)
        return ItemCategoryBinding.bind(root)
    }
}
