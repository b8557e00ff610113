/*
 * Wraps another ViewBindings so that a typeface delivered by a font load is first applied to the
 * held TextPaint through the TextAppearance, then passed on to the wrapped callback. Range-change
 * codes pass straight through unchanged.
 */
package app.font;

import android.content.Context;
import android.graphics.Typeface;
import android.text.TextPaint;

import app.util2.ViewBindings;

public final class AppearancePaintCallback extends ViewBindings {
    public final TextAppearance appearance;
    public final Context context;
    public final TextPaint paint;
    public final ViewBindings delegate;

    public AppearancePaintCallback(TextAppearance textAppearance, Context context, TextPaint textPaint, ViewBindings viewBindings) {
        this.appearance = textAppearance;
        this.context = context;
        this.paint = textPaint;
        this.delegate = viewBindings;
    }

    @Override
    public final void onRangeChanged(int i) {
        this.delegate.onRangeChanged(i);
    }

    @Override
    public final void applyTypeface(Typeface typeface, boolean z) {
        // Applying to the paint before forwarding means the delegate already sees a paint that
        // carries the new typeface.
        this.appearance.applyTypeface(this.context, this.paint, typeface);
        this.delegate.applyTypeface(typeface, z);
    }
}
