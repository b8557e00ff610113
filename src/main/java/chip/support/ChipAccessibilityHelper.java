/*
 * Exposes a Material Chip to accessibility services as two virtual views: id 0 for the chip body
 * and id 1 for its close icon. Hit testing, the list of virtual ids, click handling, node
 * population and focus tracking all branch on these two ids. Id 1 exists only while the chip's
 * internal state shows the close icon and a close-icon listener is set in chip.B. Clicking id 1
 * runs that listener directly rather than the chip's own click.
 */
package chip.support;

import E1.e_2;
import E1.j_2;

import android.content.Context;
import android.graphics.Rect;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.google.android.material.chip.Chip;

import java.util.ArrayList;

public final class ChipAccessibilityHelper extends M1.a_2 {

    public final Chip chip;

    public ChipAccessibilityHelper(Chip chip, Chip hostChip) {
        super(hostChip);
        this.chip = chip;
    }

    @Override
    public final int n(float x, float y) {
        Rect rect = Chip.Q;
        // Returns id 1 when chip.d() holds and the rectangle from Chip.a contains the point;
        // otherwise it returns the body id 0.
        return this.chip.d() && Chip.a(this.chip).contains(x, y) ? 1 : 0;
    }

    @Override
    public final void o(ArrayList arrayList) {
        // Id 0 is always listed first. Id 1 is added only when the close icon is visible and has a
        // listener.
        arrayList.add(0);
        Rect rect = Chip.Q;
        Chip chip = this.chip;
        if (chip.d()) {
            InitStateBlock internalState = chip.y;
            if (internalState != null && internalState.closeIconVisible && chip.B != null) {
                arrayList.add(1);
            }
        }
    }

    @Override
    public final boolean s(int virtualViewId, int action, Bundle arguments) {
        // 16 is AccessibilityNodeInfo.ACTION_CLICK; every other action is reported as unhandled.
        if (action == 16) {
            Chip chip = this.chip;
            if (virtualViewId == 0) {
                return chip.performClick();
            }
            if (virtualViewId == 1) {
                chip.playSoundEffect(0);
                View.OnClickListener onClickListener = chip.B;
                // Reports success only if a listener actually ran, even though the click sound
                // plays either way.
                boolean handled = onClickListener != null;
                if (onClickListener != null) {
                    onClickListener.onClick(chip);
                }
                if (chip.M) {
                    chip.L.x(1, 1);
                }
                return handled;
            }
        }
        return false;
    }

    @Override
    public final void t(j_2 node) {
        Chip chip = this.chip;
        node.a.setCheckable(chip.e());
        node.a.setClickable(chip.isClickable());
        node.i(chip.getAccessibilityClassName());
        node.m(chip.getText());
    }

    @Override
    public final void u(int virtualViewId, j_2 node) {
        CharSequence charSequence;
        if (virtualViewId == 1) {
            Chip chip = this.chip;
            CharSequence closeIconContentDescription = chip.getCloseIconContentDescription();
            if (closeIconContentDescription != null) {
                node.a.setContentDescription(closeIconContentDescription);
            } else {
                CharSequence text = chip.getText();
                Context context = chip.getContext();
                // string resource formatted with the chip text
                int resId = 2131952271;
                Object[] formatArgs = new Object[1];
                if (TextUtils.isEmpty(text)) {
                    charSequence = "";
                } else {
                    charSequence = text;
                }
                formatArgs[0] = charSequence;
                node.a.setContentDescription(context.getString(resId, formatArgs).trim());
            }
            node.a.setBoundsInParent(Chip.b(chip));
            node.b(e_2.e);
            node.a.setEnabled(chip.isEnabled());
            return;
        }
        // Any id other than 1 gets an empty description and the Chip.Q bounds.
        node.a.setContentDescription("");
        node.a.setBoundsInParent(Chip.Q);
    }

    @Override
    public final void v(int virtualViewId, boolean hasFocus) {
        // Only the close icon's focus is recorded, in chip.G, before the drawable state is
        // refreshed. Focus changes on the body are ignored.
        if (virtualViewId == 1) {
            Chip chip = this.chip;
            chip.G = hasFocus;
            chip.refreshDrawableState();
        }
    }
}
