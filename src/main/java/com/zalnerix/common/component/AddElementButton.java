/*
 * Builds a compound view from an inflated layout: a floating action button tinted with a stored
 * colour, and a text label filled from a styled attribute. The constructor looks up both children
 * by ID and throws NullPointerException naming the first one it cannot find. It adds the layout to
 * this view only after both children are found. setCustomColor and setText later look the children
 * up again by ID on this view.
 */
package com.zalnerix.common.component;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import androidx.viewbinding.ViewBindings;
import com.zalnerix.common.R;
import androidx.core.content.ContextCompat;
import kotlin.jvm.internal.Intrinsics;

public final class AddElementButton extends FrameLayout {
    public static final int DEFAULT_VALUE = 0;
    /**
     * Tint for the fab background; it starts as colorPrimary and is replaced by setCustomColor.
     */
    public int customColor;

    public AddElementButton(Context context, AttributeSet attr) {

        super(context, attr);
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(attr, "attr");
        Object lock = null;
        // The default is read before inflating so that it is ready when the fab is tinted below.
        this.customColor = ContextCompat.getColor(context, R.color.colorPrimary);
        TypedArray styledAttr = context.obtainStyledAttributes(attr, R.styleable.AddElementButton);
        Intrinsics.checkNotNullExpressionValue(styledAttr, "obtainStyledAttributes(...)");
        // Inflated with false, so the root is not attached until addView runs after both children
        // are verified.
        View root = LayoutInflater.from(context).inflate(R.layout.button_add_element_layout, this, false);
        FloatingActionButton elementFabButton = (FloatingActionButton) ViewBindings.findChildViewById(root, R.id.elementFabButton);
        if (elementFabButton != null) {
            ConstraintLayout clRoot = (ConstraintLayout) root;
            TextView tvTitle = (TextView) ViewBindings.findChildViewById(root, R.id.elementTextView);
            if (tvTitle != null) {
                elementFabButton.setBackgroundTintList(ColorStateList.valueOf(this.customColor));
                // Index 0 of the AddElementButton styleable is the label; a missing attribute
                // yields null, which TextView shows as empty text.
                tvTitle.setText(styledAttr.getString(0));
                this.addView(clRoot);
                // The typed array is released here because nothing reads from it after this point.
                styledAttr.recycle();
                return;
            }

            // getResourceName turns the numeric ID into its resource name, so the exception says
            // which view is absent.
            String missingId = root.getResources().getResourceName(R.id.elementTextView);

            throw new NullPointerException("Missing required view with ID: " + missingId);
        } else {
            String missingId = root.getResources().getResourceName(R.id.elementFabButton);

            throw new NullPointerException("Missing required view with ID: " + missingId);
        }
    }

    /**
     * Stores the colour and applies it to the fab tint.
     */
    public final void setCustomColor(int color) {
        this.customColor = color;
        ((FloatingActionButton) this.findViewById(R.id.elementFabButton)).setBackgroundTintList(ColorStateList.valueOf(color));
        this.requestLayout();
    }

    /**
     * Replaces the label text that the constructor took from the styled attribute.
     */
    public final void setText(String text) {

        ((TextView) this.findViewById(R.id.elementTextView)).setText(text);
    }
}
