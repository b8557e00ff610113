/*
 * Wraps a labelled search field. The constructor inflates a layout, finds three children by ID and
 * bundles them into a MultiLayoutBinding. It then fills the hint and label from styled attributes
 * and adds the root to this view. A missing child raises NullPointerException naming its ID; the
 * edit text is checked first, then the input layout, then the label. The setters and getText reach
 * the children through the binding's firstView, secondView and thirdView, casting each back to its
 * type. The argument order in the binding constructor must therefore match those casts.
 */
package com.zalnerix.common.component;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import androidx.viewbinding.ViewBindings;
import com.zalnerix.common.R;
import app.databinding3.MultiLayoutBinding;
import kotlin.jvm.internal.Intrinsics;

public final class SearchComponent extends FrameLayout {
    /**
     * Holds the edit text, input layout and label as firstView, secondView and thirdView; it is
     * assigned only once all three are found.
     */
    public final MultiLayoutBinding binding;

    public SearchComponent(Context context, AttributeSet attr) {
        super(context, attr);
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(attr, "attr");
        TypedArray styledAttr = context.obtainStyledAttributes(attr, R.styleable.SearchComponent);
        Intrinsics.checkNotNullExpressionValue(styledAttr, "obtainStyledAttributes(...)");
        // Not attached yet; the root is added through addView only after the binding is built.
        View root = LayoutInflater.from(context).inflate(R.layout.search_component, this, false);
        TextInputEditText inputTietSearch = (TextInputEditText) ViewBindings.findChildViewById(root, R.id.inputTietSearch);
        if (inputTietSearch != null) {
            TextInputLayout inputTlSearch = (TextInputLayout) ViewBindings.findChildViewById(root, R.id.inputTlSearch);
            if (inputTlSearch != null) {
                AppCompatTextView labelAcTvSearch = (AppCompatTextView) ViewBindings.findChildViewById(root, R.id.labelAcTvSearch);
                if (labelAcTvSearch != null) {
                    // The root is cast to ConstraintLayout, so the layout's top-level view must be
                    // one.
                    this.binding = new MultiLayoutBinding((ConstraintLayout) root, inputTietSearch, inputTlSearch, labelAcTvSearch, 5);
                    // Index 1 supplies the hint and index 0 the label text; missing attributes
                    // yield null.
                    inputTlSearch.setHint(styledAttr.getString(1));
                    labelAcTvSearch.setText(styledAttr.getString(0));
                    this.addView(this.binding.getConstraintRoot());
                    styledAttr.recycle();
                    return;
                }

                String missingId = root.getResources().getResourceName(R.id.labelAcTvSearch);

                throw new NullPointerException("Missing required view with ID: " + missingId);
            } else {
                String missingId = root.getResources().getResourceName(R.id.inputTlSearch);

                throw new NullPointerException("Missing required view with ID: " + missingId);
            }
        } else {
            String missingId = root.getResources().getResourceName(R.id.inputTietSearch);

            throw new NullPointerException("Missing required view with ID: " + missingId);
        }
    }

    public final String getText() {
        // String.valueOf turns a null Editable into the text "null" instead of throwing.
        return String.valueOf(((TextInputEditText) this.binding.firstView).getText());
    }

    public final void setActionSearch(TextView.OnEditorActionListener listener) {

        Intrinsics.checkNotNullParameter(listener, "listener");
        MultiLayoutBinding searchBinding = this.binding;
        ((TextInputEditText) searchBinding.firstView).setImeOptions(3);
        ((TextInputEditText) searchBinding.firstView).setOnEditorActionListener(listener);
    }

    public final void setHint(String text) {
        Intrinsics.checkNotNullParameter(text, "text");
        ((TextInputLayout) this.binding.secondView).setHint(text);
    }

    public final void setLegend(String text) {
        Intrinsics.checkNotNullParameter(text, "text");
        ((AppCompatTextView) this.binding.thirdView).setText(text);
    }

    /**
     * cursorPos must be between 0 and the current text length; EditText.setSelection throws
     * IndexOutOfBoundsException otherwise.
     */
    public final void setSelection(int cursorPos) {
        ((TextInputEditText) this.binding.firstView).setSelection(cursorPos);
    }

    /**
     * Replaces the field contents; a following getText returns this value.
     */
    public final void setText(String text) {
        ((TextInputEditText) this.binding.firstView).setText(text);
    }
}
