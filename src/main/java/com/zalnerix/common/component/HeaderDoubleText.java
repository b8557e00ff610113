/*
 * Builds a header with a title, a subtitle and a tinted icon from a bound layout, filling the
 * texts and colours from styled attributes. One integer attribute picks the colour scheme for both
 * texts. Zero, which is also the default, gives a dark title and a subtitle colour taken from a
 * raw resource ID. Any other value makes both texts white. Every access to the children goes
 * through getHeaderDoubleTextBinding, which asserts that the binding is non-null.
 */
package com.zalnerix.common.component;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.zalnerix.common.R;
import app.databinding3.HeaderDoubleTextBinding;
import kotlin.jvm.internal.Intrinsics;
import androidx.core.content.ContextCompat;

public final class HeaderDoubleText extends FrameLayout {
    public final HeaderDoubleTextBinding binding;

    public final HeaderDoubleTextBinding getHeaderDoubleTextBinding() {

        HeaderDoubleTextBinding binding = this.binding;
        // The constructor assigns binding before its first use, so the check passes after
        // construction.
        Intrinsics.checkNotNull(binding);
        return binding;
    }

    public HeaderDoubleText(Context context, AttributeSet attributeSet) {

        super(context, attributeSet);
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(attributeSet, "attributeSet");
        TypedArray styledAttr = context.obtainStyledAttributes(attributeSet, R.styleable.HeaderDoubleText);
        Intrinsics.checkNotNullExpressionValue(styledAttr, "obtainStyledAttributes(...)");
        // Inflated with no parent, so the root is bound first and attached by addView at the end
        // of the constructor.
        this.binding = HeaderDoubleTextBinding.bind(LayoutInflater.from(context).inflate(R.layout.header_double_text, null, false));
        // Index 1 holds the title and index 0 the subtitle; a missing attribute leaves the
        // layout's own text in place.
        String title = styledAttr.getString(1);
        if (title != null) {
            this.getHeaderDoubleTextBinding().title.setText(title);
        }

        String subtitle = styledAttr.getString(0);
        if (subtitle != null) {
            this.getHeaderDoubleTextBinding().subtitle.setText(subtitle);
        }

        ImageView icon = this.getHeaderDoubleTextBinding().icon;
        // The icon tint is fixed and does not follow the colour scheme.
        icon.setImageTintList(ColorStateList.valueOf(ContextCompat.getColor(context, R.color.orange_traininity)));
        // A missing attribute gives 0, which selects the dark scheme for both title and subtitle.
        int colorText = styledAttr.getInteger(2, 0);
        int titleColor;
        if (colorText == 0) {
            titleColor = ContextCompat.getColor(context, R.color.color_dark);
        } else {
            titleColor = ContextCompat.getColor(context, R.color.colorWhite);
        }
        this.getHeaderDoubleTextBinding().title.setTextColor(ColorStateList.valueOf(titleColor));
        int subtitleColor;
        if (colorText == 0) {
            subtitleColor = ContextCompat.getColor(context, 2131100391);
        } else {
            subtitleColor = ContextCompat.getColor(context, R.color.colorWhite);
        }

        this.getHeaderDoubleTextBinding().subtitle.setTextColor(ColorStateList.valueOf(subtitleColor));
        this.addView(this.getHeaderDoubleTextBinding().root);
        styledAttr.recycle();
    }

    /**
     * In this class, only the subtitle can be changed after construction; the title keeps the
     * value from the attributes.
     */
    public final void setSubtitile(String text) {

        Intrinsics.checkNotNullParameter(text, "text");
        this.getHeaderDoubleTextBinding().subtitle.setText(text);
    }
}
