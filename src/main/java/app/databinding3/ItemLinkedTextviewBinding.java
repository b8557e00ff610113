/*
 * Wraps an already-found LinkedTextView with its LinearLayout parent, and getRoot returns the
 * layout so callers handle the row as one view.
 */
package app.databinding3;

import android.view.View;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

import com.zalnerix.common.component.LinkedTextView;

/**
 * View binding of item_linked_textview: a LinkedTextView in a LinearLayout.
 */
public final class ItemLinkedTextviewBinding implements ViewBinding {
    public final LinearLayout root;
    public final LinkedTextView textView;

    public ItemLinkedTextviewBinding(LinearLayout root, LinkedTextView textView) {
        this.root = root;
        this.textView = textView;
    }

    @Override
    public View getRoot() {
        return this.root;
    }
}
