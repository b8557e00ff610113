/*
 * Reads text styling from a style resource once, in the constructor, and later applies it to a
 * TextPaint: size, color, shadow, letter spacing and typeface. The typeface comes from a font
 * resource when one loads, otherwise from a family name, otherwise from a built-in family code. It
 * is cached in font, and fontResolved marks that lookup has finished. applyTextStyle calls
 * applyFont, which either applies a font that loaded at once or applies a fallback and starts
 * fetchFont, whose callback reapplies the paint when the real font arrives.
 */
package app.font;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.text.TextPaint;
import android.util.Log;
import android.util.TypedValue;

import app.booking.ui4.BookingComposables;
import app.ui4.ContentHost;
import app.util2.ViewBindings;

import fontres.FontCallback;
import fontres.FontResources;

import styleables.Styleable;

public final class TextAppearance {
    public final int fontFamily;

    public final int textStyle;

    public final int fontResId;

    public final String fontFamilyName;

    /**
     * Set once getFont or fetchFont has settled the typeface; from then on getFont returns the
     * cached font without loading again.
     */
    public boolean fontResolved = false;

    public final ColorStateList shadowColor;

    public final float shadowDx;

    public final float shadowDy;

    public final float shadowRadius;

    public final boolean hasLetterSpacing;

    public final float letterSpacing;

    public Typeface font;

    public float textSize;

    public ColorStateList textColor;

    public TextAppearance(Context context, int i) {
        // The indexes read below are positions in Styleable.TextAppearance; this array is recycled
        // before the second lookup reuses the variable.
        TypedArray attributes = context.obtainStyledAttributes(i, Styleable.TextAppearance);

        this.textSize = attributes.getDimension(0, 0.0f);
        this.textColor = ContentHost.getThemeColorStateList(context, attributes, 3);
        ContentHost.getThemeColorStateList(context, attributes, 4);
        ContentHost.getThemeColorStateList(context, attributes, 5);
        this.textStyle = attributes.getInt(2, 0);
        // The default of 1 is the code that resolveTypeface maps to SANS_SERIF.
        this.fontFamily = attributes.getInt(1, 1);
        // The font is read from index 12 when present, otherwise from index 10.
        int fontIndex = 12;
        if (!attributes.hasValue(12)) {
            fontIndex = 10;
        }
        // getResourceId gives 0 when the attribute holds no resource reference, and every later
        // load step treats 0 as "no font resource".
        this.fontResId = attributes.getResourceId(fontIndex, 0);
        this.fontFamilyName = attributes.getString(fontIndex);

        attributes.getBoolean(14, false);
        this.shadowColor = ContentHost.getThemeColorStateList(context, attributes, 6);
        this.shadowDx = attributes.getFloat(7, 0.0f);
        this.shadowDy = attributes.getFloat(8, 0.0f);
        this.shadowRadius = attributes.getFloat(9, 0.0f);

        attributes.recycle();

        int[] letterSpacingAttrs = Styleable.TextAppearanceLetterSpacing;

        // Letter spacing is read through a second attribute set on the same style resource.
        attributes = context.obtainStyledAttributes(i, letterSpacingAttrs);
        // Kept so that applyTypeface leaves the paint's own spacing alone when the style gives
        // none.
        this.hasLetterSpacing = attributes.hasValue(0);
        this.letterSpacing = attributes.getFloat(0, 0.0f);

        attributes.recycle();
    }

    /**
     * Fills font only while it is still null, so a resource font that is already loaded is never
     * replaced. It tries fontFamilyName with textStyle first, then the family code: 1 sans-serif,
     * 2 serif, 3 monospace, anything else DEFAULT.
     */
    public final void resolveTypeface() {
        Typeface base;
        Typeface typeface = this.font;
        int i = this.textStyle;

        if (typeface == null && this.fontFamilyName != null) {
            this.font = Typeface.create(this.fontFamilyName, i);
        }

        Typeface current = this.font;
        if (current == null) {
            int family = this.fontFamily;
            if (family != 1) {
                if (family != 2) {
                    if (family != 3) {
                        base = Typeface.DEFAULT;
                    } else {
                        base = Typeface.MONOSPACE;
                    }
                } else {
                    base = Typeface.SERIF;
                }
            } else {
                base = Typeface.SANS_SERIF;
            }
            this.font = Typeface.create(base, i);
        }
    }

    /**
     * On the first call, loads the font resource synchronously, restyles it with textStyle, then
     * fills any gap through resolveTypeface. After that single call fontResolved is true, so later
     * calls return the cached value even if loading failed.
     */
    public final Typeface getFont(Context context) {
        if (this.fontResolved) {
            return this.font;
        }

        // A restricted context skips resource loading and goes straight to the family-based
        // fallback.
        if (!context.isRestricted()) {
            try {
                Typeface typeface = FontResources.getFont(context, this.fontResId);
                this.font = typeface;
                if (typeface != null) {
                    this.font = Typeface.create(typeface, this.textStyle);
                }
            } catch (UnsupportedOperationException | Resources.NotFoundException ignored) {
                // Falls back to the family-based typeface below.
            } catch (Exception e) {
                // Unexpected load errors are only logged; the fallback below still supplies a
                // typeface.
                Log.d("TextAppearance", "Error loading font " + this.fontFamilyName, e);
            }
        }

        resolveTypeface();
        this.fontResolved = true;
        return this.font;
    }

    /**
     * Delivers a typeface to viewBindings either at once or after an asynchronous load. With
     * fontResId 0, isFontResource is false, so resolveTypeface sets font and the code below
     * delivers it immediately.
     */
    public final void fetchFont(final Context context, final ViewBindings viewBindings) {
        if (isFontResource(context)) {
            getFont(context);
        } else {
            resolveTypeface();
        }

        int i = this.fontResId;
        // With no font resource there is nothing to wait for, so the font is treated as settled.
        if (i == 0) {
            this.fontResolved = true;
        }
        if (this.fontResolved) {
            viewBindings.applyTypeface(this.font, true);
        } else {
            try {
                // The adapter carries this appearance and the caller's bindings into the
                // asynchronous load callback.
                FontCallback fontCallback = new fontcallback.FontCallbackAdapter(this, viewBindings);
                TypedValue typedValue = new TypedValue();
                ThreadLocal threadLocal = FontResources.localState;
                if (context.isRestricted()) {
                    // A restricted context cannot load resources, so the callback is told of
                    // failure with code -4 instead.
                    fontCallback.callbackFailAsync(-4, null);
                } else {
                    FontResources.loadFont(context, i, typedValue, 0, fontCallback, false, false);
                }
            } catch (Resources.NotFoundException ignored) {
                // A missing resource settles the font and reports code 1 to the bindings; other
                // errors log and report -3.
                this.fontResolved = true;
                viewBindings.onRangeChanged(1);
            } catch (Exception e) {
                Log.d("TextAppearance", "Error loading font " + this.fontFamilyName, e);
                this.fontResolved = true;
                viewBindings.onRangeChanged(-3);
            }
        }
    }

    /**
     * Loads with a null callback and returns whether a typeface came back right away. An id of 0
     * or a restricted context gives false without trying.
     */
    public final boolean isFontResource(Context context) {
        Typeface typeface = null;
        if (this.fontResId != 0 && !context.isRestricted()) {
            ThreadLocal threadLocal = FontResources.localState;
            typeface = FontResources.loadFont(context, this.fontResId, new TypedValue(), 0, null, false, true);
        }
        return typeface != null;
    }

    public final void applyTextStyle(Context context, TextPaint textPaint, ViewBindings viewBindings) {
        applyFont(context, textPaint, viewBindings);
        if (this.textColor != null) {
            // Uses the color for the paint's current drawableState, falling back to the list's
            // default color.
            textPaint.setColor(this.textColor.getColorForState(textPaint.drawableState, this.textColor.getDefaultColor()));
        } else {
            // opaque black
            textPaint.setColor(-16777216);
        }
        float radius = this.shadowRadius;
        float dx = this.shadowDx;
        float dy = this.shadowDy;

        ColorStateList colorStateList = this.shadowColor;
        // With no shadow color, the layer is set with color 0.
        int colorForState = 0;
        if (colorStateList != null) {
            colorForState = colorStateList.getColorForState(textPaint.drawableState, colorStateList.getDefaultColor());
        }

        textPaint.setShadowLayer(radius, dx, dy, colorForState);
    }

    /**
     * When the resource font is ready at once, it is applied directly. Otherwise a fallback is
     * applied now, and fetchFont reapplies through AppearancePaintCallback when the load finishes.
     */
    public final void applyFont(Context context, TextPaint textPaint, ViewBindings viewBindings) {
        if (isFontResource(context)) {
            applyTypeface(context, textPaint, getFont(context));
        } else {
            resolveTypeface();
            applyTypeface(context, textPaint, this.font);
            fetchFont(context, new AppearancePaintCallback(this, context, textPaint, viewBindings));
        }
    }

    public final void applyTypeface(Context context, TextPaint paint, Typeface typeface) {
        // Takes a weight-adjusted typeface for the current configuration, keeping the original
        // when that returns null.
        Typeface adjustedTypeface = BookingComposables.withFontWeightAdjustment(context.getResources().getConfiguration(), typeface);

        if (adjustedTypeface == null) {
            adjustedTypeface = typeface;
        }

        paint.setTypeface(adjustedTypeface);
        // Styles requested but not provided by the typeface are emulated.
        int i = (~adjustedTypeface.getStyle()) & this.textStyle;

        // Example: textStyle 3 (bold italic) with a typeface whose style is 1 (bold) leaves i = 2.
        // That gives no fake bold but a skew of -0.25 to imitate italic.
        paint.setFakeBoldText((i & 1) != 0);
        float f = 0.0f;
        if ((i & 2) != 0) {
            f = -0.25f;
        }
        paint.setTextSkewX(f);
        // Set unconditionally, so a style without a size leaves the paint at 0.
        paint.setTextSize(this.textSize);

        if (this.hasLetterSpacing) {
            paint.setLetterSpacing(this.letterSpacing);
        }
    }
}
