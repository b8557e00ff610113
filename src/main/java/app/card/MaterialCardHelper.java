/*
 * Builds and keeps current the drawables of a MaterialCardView: a shape drawable for the
 * background, a layered foreground of ripple, content shape and checked icon, and inset wrappers
 * that leave room for compat padding. The shape appearance model is kept in a field and pushed to
 * every shape drawable that exists. Newer shapes, such as the ripple mask built lazily by
 * ensureLayers, read that field. getMaxCornerInset feeds the drawable insets in
 * createInsetDrawable and updateLayerInsets, and the padding in updateContentPadding.
 * setCheckedIcon and updateLayerInsets act on the layer drawable only after ensureLayers has built
 * it.
 */
package app.card;

import D1.ViewCompat;

import com.google.android.material.shape.CutCornerTreatment;
import com.google.android.material.shape.MaterialShapeDrawable;
import com.google.android.material.shape.RoundedCornerTreatment;
import com.google.android.material.shape.ShapeAppearanceModel;

import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LayerDrawable;
import android.graphics.drawable.RippleDrawable;
import android.os.Build;
import android.util.AttributeSet;
import android.view.Gravity;

import androidx.cardview.widget.CardView;

import com.google.android.gms.internal.measurement.d1_2;
import com.google.android.material.R;
import com.google.android.material.card.MaterialCardView;

import java.util.WeakHashMap;

import app.reflect.refs.CornerTreatment;

import x1.DrawableCompat;


public final class MaterialCardHelper {
    /**
     * 1 − COS_45, about 0.293, times a radius is how far the midpoint of a rounded corner's arc
     * sits from the box corner along each axis.
     */
    public static final double COS_45 = Math.cos(Math.toRadians(45.0));
    /**
     * setCheckedIcon uses this when given null; it is only created on API 28 and below, so on
     * newer levels the icon layer receives null.
     */
    public static final ColorDrawable TRANSPARENT_DRAWABLE;
    public final MaterialCardView card;
    public final MaterialShapeDrawable cardShape;
    public Drawable checkedIcon;
    public ColorStateList checkedIconTint;
    public int inset;
    public int offset;
    public boolean dirty;

    public int borderWidth;
    public Drawable foregroundDrawable;
    public final MaterialShapeDrawable contentShape;
    public int gravity;
    public ColorStateList rippleColor;
    public ShapeAppearanceModel shapeAppearanceModel;
    public ColorStateList strokeColor;

    public final Rect contentBounds = new Rect();

    public RippleDrawable rippleDrawable;
    public MaterialShapeDrawable rippleMaskShape;
    public LayerDrawable layerDrawable;

    /**
     * When true, updateBackground leaves the card background as it is and only replaces the
     * foreground.
     */
    public boolean useCustomBackground = false;

    static {
        TRANSPARENT_DRAWABLE = Build.VERSION.SDK_INT <= 28 ? new ColorDrawable() : null;
    }

    /**
     * Reads a second set of styled attributes; when index 3 holds a value, its dimension is passed
     * to the builder's d before the model is built. contentShape is assigned before
     * setShapeAppearance so it gets the same model. rippleMaskShape is still null here and takes
     * the stored model later in ensureLayers.
     */
    public MaterialCardHelper(MaterialCardView card, AttributeSet attrs) {
        this.card = card;
        cardShape = new MaterialShapeDrawable(card.getContext(), attrs, 2130969313, 2132018275);
        cardShape.k(card.getContext());
        cardShape.p();
        ShapeAppearanceModel.Builder shapeAppearanceModelBuilder = cardShape.y.a.e();
        TypedArray a =
                card.getContext()
                        .obtainStyledAttributes(attrs, i6.a_2.f, 2130969313, 2132017470);
        if (a.hasValue(3)) {
            shapeAppearanceModelBuilder.d(a.getDimension(3, 0));
        }
        contentShape = new MaterialShapeDrawable();
        setShapeAppearance(shapeAppearanceModelBuilder.a());
        a.recycle();
    }

    // Gets how far a corner of the given treatment and size cuts into the card's bounds.
    public static float cornerInsetFor(CornerTreatment cornerTreatment, float cornerRadius) {
        // Rounded corners inset by (1 − COS_45) × radius, e.g. radius 8 gives about 2.34; cut
        // corners inset by half the radius, e.g. 4; any other treatment, null included, gives 0.
        if (cornerTreatment instanceof RoundedCornerTreatment) {
            return (float) ((1 - COS_45) * cornerRadius);
        }
        if (cornerTreatment instanceof CutCornerTreatment) {
            return cornerRadius / 2;
        }
        return 0;
    }

    /**
     * Stores the model so shapes created later use it, and applies it to each shape drawable
     * already built; rippleMaskShape stays null until ensureLayers runs.
     */
    public void setShapeAppearance(ShapeAppearanceModel shapeAppearanceModel) {
        this.shapeAppearanceModel = shapeAppearanceModel;

        cardShape.setShapeAppearanceModel(shapeAppearanceModel);
        cardShape.T = !cardShape.l();
        if (contentShape != null) {
            contentShape.setShapeAppearanceModel(shapeAppearanceModel);
        }
        if (rippleMaskShape != null) {
            rippleMaskShape.setShapeAppearanceModel(shapeAppearanceModel);
        }
    }

    /**
     * True only when corner overlap is prevented, compat padding is on and cardShape.l() returns
     * true; only then do the inset calculations add getMaxCornerInset.
     */
    public boolean usesCornerPadding() {
        return card.getPreventCornerOverlap()
                && cardShape.l()
                && card.getUseCompatPadding();
    }

    /** Calculate the maximum inset of the correct drawable corner shapes. */
    public float getMaxCornerInset() {
        // Takes the largest of the four corner insets. The first corner's size comes from
        // cardShape.i(), and the other three from corner sizes evaluated against cardShape.h().
        // Example: a rounded radius 8 on one corner and 0 on the rest gives about 2.34.
        return Math.max(
                Math.max(
                        cornerInsetFor(shapeAppearanceModel.a, cardShape.i()),
                        cornerInsetFor(shapeAppearanceModel.b, cardShape.y.a.f.a(cardShape.h()))),
                Math.max(
                        cornerInsetFor(shapeAppearanceModel.c, cardShape.y.a.g.a(cardShape.h())),
                        cornerInsetFor(shapeAppearanceModel.d, cardShape.y.a.h.a(cardShape.h()))));
    }

    /**
     * Builds the ripple and the three-layer drawable on the first call and returns the cached one
     * afterwards, so rippleColor and the initial checkedIcon are read only then. Layers draw in
     * array order: ripple, then content shape, then the checked icon at index 2, which
     * setCheckedIcon and updateLayerInsets rely on.
     */
    public LayerDrawable ensureLayers() {
        if (rippleDrawable == null) {
            final int[] rippleColorStateList = E6.a_2.a;
            // The mask shares the current shape model, so the ripple is confined to the card's
            // shape.
            rippleMaskShape = new MaterialShapeDrawable(shapeAppearanceModel);
            rippleDrawable =
                    new RippleDrawable(rippleColor, null, rippleMaskShape);
        }

        if (layerDrawable == null) {
            Drawable[] layers = new Drawable[]{rippleDrawable, contentShape, checkedIcon};
            layerDrawable = new LayerDrawable(layers);
            // The checked icon layer gets an ID so that it can be replaced later.
            layerDrawable.setId(2, R.id.mtrl_card_checked_layer_id);
        }
        return layerDrawable;
    }

    /**
     * Vertical insets are 1.5 × max elevation and horizontal insets 1 × max elevation, each plus
     * the max corner inset when usesCornerPadding holds, rounded up. Example: elevation 4 and
     * corner inset 2.34 give top/bottom ceil(8.34) = 9 and left/right ceil(6.34) = 7. Without
     * compat padding all four are 0.
     */
    public CardInsetDrawable createInsetDrawable(Drawable drawable) {
        int vInset = 0;
        int hInset = 0;

        if (card.getUseCompatPadding()) {
            float vOffset =
                    (3 / 2f)
                            * card.getMaxCardElevation()
                            + (usesCornerPadding() ? getMaxCornerInset() : 0);
            float hOffset = card.getMaxCardElevation() + (usesCornerPadding() ? getMaxCornerInset() : 0);
            vInset = (int) Math.ceil(vOffset);
            hInset = (int) Math.ceil(hOffset);
        }

        return new CardInsetDrawable(drawable, hInset, vInset, hInset, vInset);
    }

    /**
     * We have to recalculate the card padding when the inset value has been changed.
     */
    public void updateContentPadding() {
        // The max corner inset counts when corner overlap is prevented and cardShape.l() is false,
        // or when usesCornerPadding holds. From it, radius × (1 − COS_45) is taken off when both
        // prevent-overlap and compat padding are on. The int cast truncates toward zero; e.g. 2.34
        // with nothing subtracted gives 2.
        int horizontalPadding = (int) (((card.getPreventCornerOverlap() && !cardShape.l() ? 1 : 0) != 0 || usesCornerPadding()
                ? getMaxCornerInset()
                : 0.0F) - (card.getPreventCornerOverlap() && card.getUseCompatPadding() ? (float) ((double) card.getCardViewRadius() * (1.0 - MaterialCardHelper.COS_45)) : 0.0F));
        // The same amount is added to every coordinate of contentBounds before the result goes
        // into card.A.
        final int left = contentBounds.left + horizontalPadding;
        final int top = contentBounds.top + horizontalPadding;
        final int right = contentBounds.right + horizontalPadding;
        final int bottom = contentBounds.bottom + horizontalPadding;
        card.A.set(left, top, right, bottom);
        d1_2 cardViewDelegate = card.C;
        // Without compat padding the delegate gets zero padding. With it, the padding comes from
        // q.b_2.a and q.b_2.b applied to the background's e and a fields and cardViewDelegate.B(),
        // each rounded up.
        if (!((CardView)cardViewDelegate.A_3).getUseCompatPadding()) {
            cardViewDelegate.J(0, 0, 0, 0);
        } else {
            q.a_2 background = (q.a_2)cardViewDelegate.z;
            float maxRadius = background.e;
            float radius = background.a;
            int hPadding = (int)Math.ceil(q.b_2.a(maxRadius, radius, cardViewDelegate.B()));
            int vPadding = (int)Math.ceil(q.b_2.b(maxRadius, radius, cardViewDelegate.B()));
            cardViewDelegate.J(hPadding, vPadding, hPadding, vPadding);
        }
    }

    /**
     * Sets the card's background and foreground, both inset for the compat padding. The background
     * is left alone when it has been overwritten.
     */
    public void updateBackground() {
        if (!useCustomBackground) {
            card.setBackgroundInternal(createInsetDrawable(cardShape));
        }
        card.setForeground(createInsetDrawable(foregroundDrawable));
    }

    // Positions the checked icon layer according to its gravity, margin and size.
    public void updateLayerInsets(int width, int height) {
        // Does nothing until ensureLayers has built the layers. The reserved space is twice the
        // per-side amount from createInsetDrawable; e.g. elevation 4 with no corner padding gives
        // vInset 12 and hInset 8.
        if (layerDrawable != null) {
            int vInset = 0, hInset = 0;
            if (card.getUseCompatPadding()) {
                vInset = (int) Math.ceil((card.getMaxCardElevation() * 1.5F + (usesCornerPadding() ? getMaxCornerInset() : 0)) * 2);
                hInset = (int) Math.ceil((card.getMaxCardElevation() + (usesCornerPadding() ? getMaxCornerInset() : 0)) * 2);
            }
            int checkedIconGravity = gravity;
            // Example: width 300, offset 16, inset 8 and hInset 0 give 276. With END gravity the
            // left inset is 276 and the right inset 8, leaving a 16-pixel box 8 pixels from the
            // right edge; without END the two values swap sides.
            int layoutWidth = width - offset - inset - hInset;
            int layoutHeight = height - offset - inset - vInset;

            int iconLeft = (checkedIconGravity & Gravity.END) == Gravity.END ? layoutWidth : this.inset;
            int iconTop = (checkedIconGravity & Gravity.BOTTOM) == Gravity.BOTTOM ? layoutHeight : this.inset;
            int iconRight = (checkedIconGravity & Gravity.END) == Gravity.END ? this.inset : layoutWidth;
            int iconBottom = (checkedIconGravity & Gravity.BOTTOM) == Gravity.BOTTOM ? this.inset : layoutHeight;

            WeakHashMap tagsMap = ViewCompat.a;
            // Layout direction 1 is right-to-left, so the left and right insets are swapped and
            // END lands on the left.
            if ((this.card.getLayoutDirection() == 1)) {
                int temp = iconLeft;
                iconLeft = iconRight;
                iconRight = temp;
            }

            this.layerDrawable.setLayerInset(2, iconLeft, iconTop, iconRight, iconBottom);
        }
    }

    /**
     * Mutates a non-null icon so tinting it does not reach drawables sharing its state. Its alpha
     * is 255 when card.H is true and 0 otherwise. If the layers exist, the icon is swapped in by
     * layer ID; otherwise ensureLayers picks it up when it first builds them.
     */
    public void setCheckedIcon(Drawable checkedIcon) {
        if (checkedIcon != null) {
            this.checkedIcon = checkedIcon.mutate();
            DrawableCompat.setTintList(this.checkedIcon, checkedIconTint);
            boolean checked = card.H;
            Drawable toBeStatefulIcon = this.checkedIcon;
            if (toBeStatefulIcon != null) {
                toBeStatefulIcon.setAlpha(checked ? 255 : 0);
            }
        } else {
            this.checkedIcon = TRANSPARENT_DRAWABLE;
        }

        if (layerDrawable != null) {
            layerDrawable.setDrawableByLayerId(R.id.mtrl_card_checked_layer_id, this.checkedIcon);
        }
    }
}
