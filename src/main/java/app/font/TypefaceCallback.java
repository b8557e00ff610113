/*
 * Forwards font-load results to the FontLoadState held by a ScaleConnection, calling update(false)
 * only when that state matches a typeface. Once cancelled is true, both callbacks return without
 * touching the state.
 */
package app.font;

import android.graphics.Typeface;

import app.util2.ViewBindings;

import connection.ScaleConnection;

public final class TypefaceCallback extends ViewBindings {
    public final ScaleConnection appearance;
    public boolean cancelled = false;
    public final Typeface typeface;

    public TypefaceCallback(ScaleConnection scaleConnection, Typeface typeface) {
        this.typeface = typeface;
        this.appearance = scaleConnection;
    }

    @Override
    public final void onRangeChanged(int i) {
        if (cancelled) {
            return;
        }
        fontstate.FontLoadState fontLoadState = (fontstate.FontLoadState) appearance.fontState;
        // This checks the typeface given at construction, since a range change carries no typeface
        // of its own.
        boolean changed = fontLoadState.matches(typeface);
        if (changed) {
            fontLoadState.update(false);
        }
    }

    @Override
    public final void applyTypeface(Typeface typeface, boolean z) {
        if (cancelled) {
            return;
        }
        fontstate.FontLoadState fontLoadState = (fontstate.FontLoadState) appearance.fontState;
        // Here the check uses the typeface just delivered, not the one stored at construction.
        boolean changed = fontLoadState.matches(typeface);
        if (changed) {
            fontLoadState.update(false);
        }
    }
}
