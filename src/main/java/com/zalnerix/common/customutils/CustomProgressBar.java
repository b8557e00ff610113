/*
 * A ProgressBar that tints both its progress and its background track with one stored colour.
 * updateColors reapplies that colour from the constructor and from each setEnabled call.
 * setCustomColor only stores the value, so the change appears on the next updateColors or
 * setEnabled call.
 */
package com.zalnerix.common.customutils;

import android.content.Context;
import android.content.res.ColorStateList;
import android.util.AttributeSet;
import android.widget.ProgressBar;

import com.zalnerix.common.R;
import kotlin.jvm.internal.Intrinsics;
import androidx.core.content.ContextCompat;

public final class CustomProgressBar extends ProgressBar {
    public int customColor;

    public CustomProgressBar(Context context, AttributeSet attributeSet) {
        super(context, attributeSet, 0);
        Intrinsics.checkNotNullParameter(context, "context");
        this.customColor = ContextCompat.getColor(context, R.color.colorPrimary);
        this.updateColors();
    }

    public final void updateColors() {
        this.setProgressTintList(ColorStateList.valueOf(this.customColor));
        // The track gets the same colour as the progress, so the two are told apart only by the
        // drawable's own alpha or shading.
        this.setProgressBackgroundTintList(ColorStateList.valueOf(this.customColor));
        this.requestLayout();
    }

    public final void setCustomColor(int color) {
        this.customColor = color;
    }

    @Override
    public void setEnabled(boolean enabled) {
        super.setEnabled(enabled);
        this.updateColors();
    }
}
