/*
 * A MaterialButton whose background and text colours follow its enabled state. When enabled it
 * uses two stored custom colours; when disabled it uses fixed grey resources. updateColors applies
 * the colours and runs from the constructor and from every setEnabled call. The two colour setters
 * only store values, so a new colour appears on the next updateColors or setEnabled call.
 */
package com.zalnerix.common.customutils;

import android.content.Context;
import android.content.res.ColorStateList;
import android.util.AttributeSet;

import com.google.android.material.button.MaterialButton;

import com.zalnerix.common.R;
import kotlin.jvm.internal.Intrinsics;
import androidx.core.content.ContextCompat;

public final class CustomButton extends MaterialButton {
    public int customColor;
    public int customTextColor;

    public CustomButton(Context contextI, AttributeSet attributeSet) {
        // Delegates with defStyleAttr 0, so no default style attribute is applied.
        this(contextI, attributeSet, 0);
        Intrinsics.checkNotNullParameter(contextI, "context");
    }

    public CustomButton(Context contextI, AttributeSet attributeSet, int defStyleAttr) {
        super(contextI, attributeSet, defStyleAttr);
        Intrinsics.checkNotNullParameter(contextI, "context");
        // Both defaults are set before updateColors so that its first call has colours to apply.
        this.customColor = ContextCompat.getColor(contextI, R.color.colorPrimary);
        this.customTextColor = ContextCompat.getColor(contextI, R.color.colorWhite);
        this.updateColors();
    }

    public final void updateColors() {
        int backgroundColor;
        if (this.isEnabled()) {
            backgroundColor = this.customColor;
        } else {
            Context context = this.getContext();
            // Disabled buttons ignore customColor; a value stored meanwhile shows once the button
            // is enabled again.
            backgroundColor = ContextCompat.getColor(context, R.color.colorGrey);
        }

        this.setBackgroundTintList(ColorStateList.valueOf(backgroundColor));
        int textColor;
        if (this.isEnabled()) {
            textColor = this.customTextColor;
        } else {
            Context context = this.getContext();
            textColor = ContextCompat.getColor(context, R.color.colorDarkGrey);
        }

        this.setTextColor(textColor);
        this.requestLayout();
    }

    public final void setCustomColor(int color) {
        this.customColor = color;
    }

    public final void setCustomTextColor(int color) {
        this.customTextColor = color;
    }

    @Override
    public void setEnabled(boolean enabled) {
        super.setEnabled(enabled);
        this.updateColors();
    }
}
