/*
 * Supplies a chip's view outline from its internal state object chip.y. When that object is null,
 * the outline gets alpha 0 and is fully transparent.
 */
package chip.support;

import android.graphics.Outline;
import android.view.View;
import android.view.ViewOutlineProvider;

import com.google.android.material.chip.Chip;

public final class ChipOutlineProvider extends ViewOutlineProvider {

    public final Chip chip;

    public ChipOutlineProvider(Chip chip) {
        super();
        this.chip = chip;
    }

    @Override
    public final void getOutline(View view, Outline outline) {
        InitStateBlock internalState = this.chip.y;
        if (internalState != null) {
            internalState.getOutline(outline);
        } else {
            outline.setAlpha(0.0f);
        }
    }
}
