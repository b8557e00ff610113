/*
 * Reacts to range and typeface callbacks for one of two targets, chosen by kind. A Chip target has
 * its text re-applied and its layout redone when a typeface arrives. A StateHolder target is
 * marked dirty and its listener is notified.
 */
package chip.support;

import state.StateHolder;
import state.StateListener;

import android.graphics.Typeface;

import com.google.android.material.chip.Chip;

import app.util2.ViewBindings;

public final class ChipTypefaceCallback extends ViewBindings {

    // kind 0: target is a Chip; any other kind: target is a StateHolder
    public final int kind;
    public final Object target;

    public ChipTypefaceCallback(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onRangeChanged(int reason) {
        switch (kind) {
            case 0:
                // Chip targets ignore range changes; only a typeface delivery affects them.
                return;
            default:
                StateHolder stateHolder = (StateHolder) target;
                stateHolder.dirty = true;
                StateListener stateListener = (StateListener) stateHolder.listenerRef.get();
                if (stateListener != null) {
                    stateListener.onStateChanged();
                }
                return;
        }
    }

    @Override
    public final void applyTypeface(Typeface typeface, boolean fontResolutionFailed) {
        switch (kind) {
            case 0:
                Chip chip = (Chip) target;
                InitStateBlock internalState = chip.y;
                // The text comes from y.text when useText is set, otherwise the chip's current
                // text is set again. chip.y is dereferenced without a null check, so it must be
                // set before this callback fires.
                chip.setText(internalState.useText ? internalState.text : chip.getText());
                chip.requestLayout();
                chip.invalidate();
                return;
            default:
                // A failed font resolution leaves the holder untouched; only a successful load
                // marks it dirty and notifies the listener.
                if (!fontResolutionFailed) {
                    StateHolder stateHolder = (StateHolder) target;
                    stateHolder.dirty = true;
                    StateListener stateListener = (StateListener) stateHolder.listenerRef.get();
                    if (stateListener != null) {
                        stateListener.onStateChanged();
                    }
                }
                return;
        }
    }
}
