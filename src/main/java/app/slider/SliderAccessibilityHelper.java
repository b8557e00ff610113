/*
 * Exposes each thumb of a Slider to accessibility services as its own virtual node, indexed by
 * thumb position. Hit testing and node bounds both read the single reused thumbRect after t is
 * called with a thumb index. Node info reports the value range, a description, and scroll actions
 * only where the value can still move. Action handling moves a thumb by a computed step or to a
 * requested value, clamped to the range, and refreshes the slider only when r accepts the change.
 */
package app.slider;

import E1.e_2;
import E1.j_2;

import H6.c_2;

import android.graphics.Rect;
import android.os.Bundle;
import android.view.accessibility.AccessibilityNodeInfo;
import android.widget.SeekBar;

import com.google.android.material.slider.Slider;

import java.util.ArrayList;
import java.util.List;

public final class SliderAccessibilityHelper extends M1.a_2 {
    /**
     * Scratch rectangle overwritten for each thumb in turn, so its contents only hold for the
     * thumb passed to the t call right before each use.
     */
    public final Rect thumbRect;
    public final c_2 slider;

    public SliderAccessibilityHelper(Slider slider) {
        super(slider);
        this.thumbRect = new Rect();
        this.slider = slider;
    }

    /**
     * Checks thumbs in index order and returns the first whose rectangle contains the point, or -1
     * when none does. Coordinates are truncated to int, e.g. 10.9 becomes 10.
     */
    @Override
    public final int n(float f, float f2) {
        for (int i = 0; i < this.slider.getValues().size(); i++) {
            this.slider.t(i, this.thumbRect);
            if (this.thumbRect.contains((int) f, (int) f2)) {
                return i;
            }
        }
        return -1;
    }

    /**
     * Adds one id per thumb, from 0 to size minus 1; with three values the list gets 0, 1 and 2.
     */
    @Override
    public final void o(ArrayList arrayList) {
        for (int i = 0; i < this.slider.getValues().size(); i++) {
            arrayList.add(Integer.valueOf(i));
        }
    }

    @Override
    public final void u(int i, j_2 accessibilityNodeInfoCompat) {
        accessibilityNodeInfoCompat.b(e_2.q);
        List<Float> values = this.slider.getValues();
        float floatValue = values.get(i).floatValue();
        float valueFrom = this.slider.getValueFrom();
        float valueTo = this.slider.getValueTo();
        // Scroll backward (8192) is offered only above valueFrom and scroll forward (4096) only
        // below valueTo, and neither is offered when the slider is disabled.
        if (this.slider.isEnabled()) {
            if (floatValue > valueFrom) {
                accessibilityNodeInfoCompat.a(8192);
            }
            if (floatValue < valueTo) {
                accessibilityNodeInfoCompat.a(4096);
            }
        }
        // Range type 1 is RANGE_TYPE_FLOAT, reporting the thumb value between valueFrom and
        // valueTo.
        accessibilityNodeInfoCompat.a.setRangeInfo(AccessibilityNodeInfo.RangeInfo.obtain(1, valueFrom, valueTo, floatValue));
        accessibilityNodeInfoCompat.i(SeekBar.class.getName());
        StringBuilder sb = new StringBuilder();
        if (this.slider.getContentDescription() != null) {
            sb.append(this.slider.getContentDescription());
            sb.append(",");
        }
        // A single-thumb slider gets only the content description. With several thumbs, the last
        // and first get their own label strings and middle thumbs none, then the value is
        // appended. Whole values print without decimals and others with two, e.g. 3.0 gives 3 and
        // 2.5 gives 2.50.
        if (values.size() > 1) {
            sb.append(i == this.slider.getValues().size() - 1
                ? this.slider.getContext().getString(2131952247)
                : i == 0
                    ? this.slider.getContext().getString(2131952248)
                    : "");
            sb.append(String.format((int) floatValue == floatValue ? "%.0f" : "%.2f",
                values.get(i)));
        }
        accessibilityNodeInfoCompat.a.setContentDescription(sb.toString());
        this.slider.t(i, this.thumbRect);
        accessibilityNodeInfoCompat.a.setBoundsInParent(this.thumbRect);
    }

    @Override
    public final boolean s(int i, int i2, Bundle bundle) {
        if (!this.slider.isEnabled()) {
            return false;
        }
        // The step is l0, or 1 when l0 is 0. If (h0 - g0) / step exceeds 20, the step is
        // multiplied by that ratio divided by 20, rounded. Example: l0 of 0 and h0 - g0 of 100
        // give a ratio of 100, so the step is 1 × round(5) = 5. A backward action negates it, and
        // j() returning true flips the sign again.
        if (i2 == 4096 || i2 == 8192) {
            float f = this.slider.l0;
            if (f == 0.0f) {
                f = 1.0f;
            }
            c_2 slider = this.slider;
            float f2 = (slider.h0 - slider.g0) / f;
            float f3 = 20;
            if (!(f2 <= f3)) {
                f *= (float) Math.round(f2 / f3);
            }
            if (i2 == 8192) {
                f = -f;
            }
            float f4 = slider.j() ? -f : f;
            float floatValue = this.slider.getValues().get(i).floatValue() + f4;
            float valueFrom = this.slider.getValueFrom();
            float valueTo = this.slider.getValueTo();
            // The new value is clamped to [valueFrom, valueTo] before r is asked to apply it; when
            // r returns false the method falls through and returns false.
            if (floatValue < valueFrom) {
                floatValue = valueFrom;
            } else if (floatValue > valueTo) {
                floatValue = valueTo;
            }
            if (this.slider.r(i, floatValue)) {
                this.slider.u();
                this.slider.postInvalidate();
                p(i);
                return true;
            }
        } else if (i2 == android.R.id.accessibilityActionSetProgress) {
            // Set progress needs the progress float in the bundle. A null bundle, a missing key or
            // r returning false yields false.
            if (bundle != null && bundle.containsKey("android.view.accessibility.action.ARGUMENT_PROGRESS_VALUE") && this.slider.r(i,
                bundle.getFloat("android.view.accessibility.action.ARGUMENT_PROGRESS_VALUE"))) {
                this.slider.u();
                this.slider.postInvalidate();
                p(i);
                return true;
            }
            return false;
        }
        return false;
    }
}
