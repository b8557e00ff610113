/*
 * Binds item_category, a layout that is one TextView, so the root itself is the only bound view.
 * bind throws NullPointerException for a null view and casts any other view to TextView.
 */
package com.zalnerix.shop.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

/** View binding of layout item_category: a category of the shop's start, its name. */
public final class ItemCategoryBinding implements ViewBinding {
    public final TextView rootView;

    private ItemCategoryBinding(TextView rootView) {
        this.rootView = rootView;
    }

    @Override
    public TextView getRoot() {
        return rootView;
    }

    public static ItemCategoryBinding bind(View rootView) {
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }
        return new ItemCategoryBinding((TextView) rootView);
    }
}
