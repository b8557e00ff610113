/*
 * Custom FrameLayout that shows an image-and-title row inflated from a layout and configured from
 * attributes of the ButtonSettings styleable. The constructor inflates the row, finds its image
 * and title children, and wraps them in an ImageTitleItemBinding. It then applies the title text
 * and the image visibility from the attributes and adds the row as a child. If either child is
 * missing, it throws a NullPointerException naming the missing view id.
 */
package com.zalnerix.settings.component;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.binding4.ImageTitleItemBinding;


import kotlin.jvm.internal.Intrinsics;

import com.zalnerix.settings.R;
import androidx.viewbinding.ViewBindings;

public final class ButtonSettings extends FrameLayout {
	public final ImageTitleItemBinding binding;

	public ButtonSettings(Context context, AttributeSet attributeSet) {
		super(context, attributeSet);
		Intrinsics.checkNotNullParameter(context, "context");
		Intrinsics.checkNotNullParameter(attributeSet, "attributeSet");

		TypedArray obtainStyledAttributes = context.obtainStyledAttributes(attributeSet, R.styleable.ButtonSettings);
		Intrinsics.checkNotNullExpressionValue(obtainStyledAttributes, "obtainStyledAttributes(...)");

		// attachToRoot is false, so the row stays detached until addView below, after it has been
		// configured.
		View view = LayoutInflater.from(context).inflate(2131558685, this, false);
		// Holds the id currently being looked up, so the error below names whichever child was not
		// found first.
		int missingId = 2131362805;
		AppCompatImageView image = (AppCompatImageView) ViewBindings.findChildViewById(view, 2131362805);
		if (image != null) {
			missingId = 2131363735;
			TextView title = (TextView) ViewBindings.findChildViewById(view, 2131363735);
			if (title != null) {
				this.binding = new ImageTitleItemBinding((ConstraintLayout) view, image, title);
				// Attribute index 1 is the title text; when it is unset, the title keeps the text
				// from the layout.
				String string = obtainStyledAttributes.getString(1);
				if (string != null) {
					getButtonSettingsBinding().title.setText(string);
				}
				// Attribute index 0 hides the image: true gives 8 (View.GONE), and the default
				// false gives 0 (View.VISIBLE).
				getButtonSettingsBinding().image.setVisibility(obtainStyledAttributes.getBoolean(0, false) ? 8 : 0);
				addView(getButtonSettingsBinding().root);
				// Recycling returns the TypedArray to the framework, so it must come after the
				// last attribute read.
				obtainStyledAttributes.recycle();
				return;
			}
		}
		String resourceName = view.getResources().getResourceName(missingId);
		throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
	}

	public final ImageTitleItemBinding getButtonSettingsBinding() {
		ImageTitleItemBinding binding = this.binding;
		Intrinsics.checkNotNull(binding);
		return binding;
	}
}
