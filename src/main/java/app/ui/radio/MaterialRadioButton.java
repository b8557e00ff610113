/*
 * A radio button that can tint its button with colors taken from the theme. The constructor reads
 * two styled attributes: an explicit button tint, applied at once, and a flag for theme colors.
 * When the flag is set and no tint exists, onAttachedToWindow applies a lazily built four-state
 * ColorStateList. setUseMaterialThemeColors switches that tint on or off at any time.
 */
package app.ui.radio;

import A6.m_2;


import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatRadioButton;
import com.google.android.material.color.MaterialColors;
import com.google.android.material.resources.MaterialResources;
import androidx.core.widget.CompoundButtonCompat;


public final class MaterialRadioButton extends AppCompatRadioButton {
    /**
     * ColorStateList uses the first state set that matches, so each enabled/checked combination
     * maps to the color at the same position in getMaterialThemeColorsTintList.
     */
    public static final int[][] STATE_LISTS = {
            {android.R.attr.state_enabled, android.R.attr.state_checked},
            {android.R.attr.state_enabled, -android.R.attr.state_checked},
            {-android.R.attr.state_enabled, android.R.attr.state_checked},
            {-android.R.attr.state_enabled, -android.R.attr.state_checked}};
    public ColorStateList tintList;
    public boolean useMaterialThemeColors;

    public MaterialRadioButton(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    // The style attribute and style resource are fixed; the given one is not used.
    public MaterialRadioButton(Context context, AttributeSet attrs, int i) {
        super(N6.a_2.a(context, attrs, 2130969465, 2132018288), attrs, 2130969465);
        Context themedContext = getContext();
        int[] styleable = i6.a_2.u;
        TypedArray attributes = m_2.d(themedContext, attrs, styleable, 2130969465, 2132018288);
        // Indexes 0 and 1 are positions in the styleable array; the TypedArray is recycled right
        // after both are read and must not be used afterwards.
        if (attributes.hasValue(0)) {
            CompoundButtonCompat.setButtonTintList(this, MaterialResources.getColorStateList(themedContext, attributes, 0));
        }
        this.useMaterialThemeColors = attributes.getBoolean(1, false);
        attributes.recycle();
    }

    private ColorStateList getMaterialThemeColorsTintList() {
        // Built on first use and reused afterwards. Example: checked and enabled gets
        // activatedColor layered fully opaque over surfaceColor, unchecked and enabled gets
        // onSurfaceColor at 54% alpha, and both disabled states get onSurfaceColor at 38%.
        if (this.tintList == null) {
            int[] colors = new int[4];
            int activatedColor = MaterialColors.getColor(this, 2130968792);
            int onSurfaceColor = MaterialColors.getColor(this, 2130968806);
            int surfaceColor = MaterialColors.getColor(this, 2130968822);
            colors[0] = MaterialColors.layer(surfaceColor, activatedColor, 1.0f);
            colors[1] = MaterialColors.layer(surfaceColor, onSurfaceColor, 0.54f);
            colors[2] = MaterialColors.layer(surfaceColor, onSurfaceColor, 0.38f);
            colors[3] = MaterialColors.layer(surfaceColor, onSurfaceColor, 0.38f);
            this.tintList = new ColorStateList(STATE_LISTS, colors);
        }
        return this.tintList;
    }

    @Override
    public final void onAttachedToWindow() {
        super.onAttachedToWindow();
        // An explicit tint from the layout leaves getButtonTintList non-null, so that tint takes
        // precedence over the theme colors here.
        if (this.useMaterialThemeColors && CompoundButtonCompat.getButtonTintList(this) == null) {
            setUseMaterialThemeColors(true);
        }
    }

    public void setUseMaterialThemeColors(boolean useMaterialThemeColors) {
        this.useMaterialThemeColors = useMaterialThemeColors;
        if (useMaterialThemeColors) {
            CompoundButtonCompat.setButtonTintList(this, getMaterialThemeColorsTintList());
        } else {
            // Turning the flag off clears any tint, including one set from the layout.
            CompoundButtonCompat.setButtonTintList(this, null);
        }
    }
}
