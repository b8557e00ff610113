/*
 * Builds a toolbar view from XML attributes. It inflates a toolbar layout, finds its five child
 * views, wraps them in a ToolbarBinding and adds the layout's root as its only child. The
 * attributes set the title text, the left and right icon drawables, whether the action and back
 * icons show, and one color for the title and all four icons. The binding is assigned once in the
 * constructor, and getToolbarBinding and setTitle rely on it. A missing child view stops
 * construction with an exception naming that view's id.
 */
package com.zalnerix.common.ui;


import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.zalnerix.common.R;

import androidx.viewbinding.ViewBindings;


import app.databinding3.ToolbarBinding;


import androidx.core.widget.ImageViewCompat;
import kotlin.jvm.internal.Intrinsics;
import androidx.core.content.ContextCompat;

public final class ToolbarComponent extends FrameLayout {
    /**
     * Holds the inflated views so other classes can reach the icons, as WebViewActivity does to
     * listen on the back icon.
     */
    public final ToolbarBinding toolbarBinding;

    public ToolbarComponent(Context context, AttributeSet attributes) {
        super(context, attributes);
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(attributes, "attributes");
        TypedArray ta =
                context.obtainStyledAttributes(attributes, R.styleable.ToolbarComponent);
        Intrinsics.checkNotNullExpressionValue(ta, "obtainStyledAttributes(...)");
        // Each resource attribute defaults to -1, which the code below treats as not set; the id
        // at index 0 is later used as a color resource, not a drawable.
        int startDrawableId = ta.getResourceId(0, -1);
        int leftDrawableId = ta.getResourceId(3, -1);
        int rightDrawableId = ta.getResourceId(4, -1);
        // Uses this as the parent for layout parameters but does not attach (false), so the root
        // is attached once, by addView, after all setup succeeds.
        View root = LayoutInflater.from(context).inflate(R.layout.toolbar, this, false);
        // Each required child is looked up in turn; the id of the first missing one is reported.
        int missingId = 2131362727;
        ImageView actionIcon = (ImageView) ViewBindings.findChildViewById(root, 2131362727);
        if (actionIcon != null) {
            missingId = 2131362723;
            ImageView backIcon = (ImageView) ViewBindings.findChildViewById(root, 2131362723);
            if (backIcon != null) {
                missingId = 2131362778;
                ImageView leftIcon = (ImageView) ViewBindings.findChildViewById(root, 2131362778);
                if (leftIcon != null) {
                    missingId = 2131362798;
                    ImageView rightIcon = (ImageView) ViewBindings.findChildViewById(root, 2131362798);
                    if (rightIcon != null) {
                        missingId = 2131363445;
                        TextView titleView = (TextView) ViewBindings.findChildViewById(root, 2131363445);
                        if (titleView != null) {
                            this.toolbarBinding = new ToolbarBinding((ConstraintLayout) root, actionIcon, backIcon,
                                    leftIcon, rightIcon, titleView);
                            // A title is shown only when the attribute is present; otherwise the
                            // title view keeps whatever visibility the layout gives it.
                            String title = ta.getString(5);
                            if (title != null) {
                                getToolbarBinding().title.setText(title);
                                getToolbarBinding().title.setVisibility(View.VISIBLE);
                            }
                            if (leftDrawableId != -1) {
                                getToolbarBinding().leftIcon.setImageDrawable(
                                        context.getResources().getDrawable(leftDrawableId, null));
                                getToolbarBinding().leftIcon.setVisibility(View.VISIBLE);
                            }
                            if (rightDrawableId != -1) {
                                getToolbarBinding().rightIcon.setImageDrawable(
                                        context.getResources().getDrawable(rightDrawableId, null));
                                getToolbarBinding().rightIcon.setVisibility(View.VISIBLE);
                            }
                            // INVISIBLE rather than GONE, so a hidden action or back icon still
                            // takes its space; both are hidden when their attribute is absent.
                            getToolbarBinding().actionIcon.setVisibility(ta.getBoolean(1, false) ? View.VISIBLE : View.INVISIBLE);
                            getToolbarBinding().backIcon.setVisibility(ta.getBoolean(2, false) ? View.VISIBLE : View.INVISIBLE);
                            // Worked example: with index 0 set to a color resource, that one
                            // resolved color becomes the title's text color and the tint of all
                            // four icons; when it is unset (-1), all keep their layout colors.
                            if (startDrawableId != -1) {
                                int startDrawableColor = ContextCompat.getColor(context, startDrawableId);
                                getToolbarBinding().title.setTextColor(startDrawableColor);
                                ImageViewCompat.setImageTintList(getToolbarBinding().backIcon, ColorStateList.valueOf(startDrawableColor));
                                ImageViewCompat.setImageTintList(getToolbarBinding().actionIcon, ColorStateList.valueOf(startDrawableColor));
                                ImageViewCompat.setImageTintList(getToolbarBinding().leftIcon, ColorStateList.valueOf(startDrawableColor));
                                ImageViewCompat.setImageTintList(getToolbarBinding().rightIcon, ColorStateList.valueOf(startDrawableColor));
                            }
                            addView(getToolbarBinding().root);
                            // Recycled only after every attribute has been read.
                            ta.recycle();
                            return;
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null; missingId still holds the id that was being
        // looked up, so the message names the first absent view.
        String resourceName = root.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * Fails with a null check if called before the constructor assigns the binding.
     */
    public final ToolbarBinding getToolbarBinding() {
        ToolbarBinding toolbarBinding = this.toolbarBinding;
        Intrinsics.checkNotNull(toolbarBinding);
        return toolbarBinding;
    }

    /**
     * Sets the title text at run time and makes the title visible, even if no title attribute was
     * given.
     */
    public final void setTitle(String text) {
        Intrinsics.checkNotNullParameter(text, "text");
        getToolbarBinding().title.setText(text);
        getToolbarBinding().title.setVisibility(View.VISIBLE);
    }
}
