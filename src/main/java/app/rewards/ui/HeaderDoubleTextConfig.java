/*
 * Holds a title and subtitle with two integer color values, compared and hashed by all four; the
 * short constructor fills both colors with fixed defaults.
 */
package app.rewards.ui;

import app.ui2.HashCombiner;
import app.ui.compose3.Padder;
import kotlin.jvm.internal.Intrinsics;

public final class HeaderDoubleTextConfig {
    public final int color;
    public final String subtitle;
    public final String title;
    public final int textColor;

    public HeaderDoubleTextConfig(String title2, String subtitle2) {
        this(2131099834, 2131099695, title2, subtitle2);
    }

    /**
     * The two colors come first, then the texts. Neither text is checked, so both may be null.
     */
    public HeaderDoubleTextConfig(int color2, int textColor2, String title2, String subtitle2) {
        this.title = title2;
        this.subtitle = subtitle2;
        this.color = color2;
        this.textColor = textColor2;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof HeaderDoubleTextConfig)) {
            return false;
        }
        HeaderDoubleTextConfig headerDoubleTextConfig = (HeaderDoubleTextConfig) other;
        if (!Intrinsics.areEqual(this.title, headerDoubleTextConfig.title)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.subtitle, headerDoubleTextConfig.subtitle)) {
            return false;
        }
        if (this.color != headerDoubleTextConfig.color) {
            return false;
        }
        if (this.textColor != headerDoubleTextConfig.textColor) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        String str = this.title;
        int i = 0;
        int hashCode = (str == null ? 0 : str.hashCode()) * 31;
        String str2 = this.subtitle;
        if (str2 != null) {
            i = str2.hashCode();
        }
        // Null texts count as 0: title's hash times 31, plus subtitle's hash, times 31, seeds
        // combineInt with color, and textColor's own value is added last. With both texts null the
        // seed is 0.
        return Integer.hashCode(this.textColor) + HashCombiner.combineInt(this.color, (hashCode + i) * 31, 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("HeaderDobleTextConfig(title=");
        sb.append(this.title);
        sb.append(", subtitle=");
        sb.append(this.subtitle);
        sb.append(", color=");
        sb.append(this.color);
        sb.append(", textColor=");
        return Padder.appendIntAndSuffix(sb, this.textColor, ")");
    }
}
