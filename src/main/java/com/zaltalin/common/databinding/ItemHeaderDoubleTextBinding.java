package com.zaltalin.common.databinding;

import android.view.View;

import com.zalnerix.common.component.HeaderDoubleText;

import androidx.viewbinding.ViewBinding;

/**
 * View binding of layout_item_header_double_text: a list header row that is a HeaderDoubleText
 * (its title, subtitle and icon come from the view's own binding); DoubleTextHeaderInflater
 * inflates it.
 */
public final class ItemHeaderDoubleTextBinding implements ViewBinding {
    public final HeaderDoubleText rootView;

    private ItemHeaderDoubleTextBinding(HeaderDoubleText rootView) {
        this.rootView = rootView;
    }

    @Override
    public HeaderDoubleText getRoot() {
        return this.rootView;
    }

    public static ItemHeaderDoubleTextBinding bind(View rootView) {
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }
        return new ItemHeaderDoubleTextBinding((HeaderDoubleText) rootView);
    }
}
