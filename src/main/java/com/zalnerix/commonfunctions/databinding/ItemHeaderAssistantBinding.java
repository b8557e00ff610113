/*
 * Binds the item_header_assistant layout, whose root is itself the HeaderAssistant, so the binding
 * holds that single view. inflate creates the view, adds it to the parent if asked, then hands it
 * to bind.
 */
package com.zalnerix.commonfunctions.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import com.zalnerix.commonfunctions.R;
import com.zalnerix.commonfunctions.ui.HeaderAssistant;

/** View binding of layout item_header_assistant: a list header that is the assistant header alone. */
public final class ItemHeaderAssistantBinding implements ViewBinding {
    public final HeaderAssistant rootView;

    public ItemHeaderAssistantBinding(HeaderAssistant rootView) {
        this.rootView = rootView;
    }

    @Override
    public HeaderAssistant getRoot() {
        return rootView;
    }

    public static ItemHeaderAssistantBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflating with attach false returns the layout's own root rather than the parent, so
        // bind always gets the HeaderAssistant; a true attachToParent needs a non-null parent.
        View root = inflater.inflate(R.layout.item_header_assistant, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ItemHeaderAssistantBinding bind(View rootView) {
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }
        // The cast throws ClassCastException if the view is not a HeaderAssistant.
        return new ItemHeaderAssistantBinding((HeaderAssistant) rootView);
    }
}
