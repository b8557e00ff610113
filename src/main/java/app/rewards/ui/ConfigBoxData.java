/*
 * Holds the three texts of one box, with value equality over all of them; ConfigThreeBoxData
 * groups three of these.
 */
package app.rewards.ui;

import app.ui.compose.StringFormatter;
import kotlin.jvm.internal.Intrinsics;

public final class ConfigBoxData {
    public final String footerText;
    public final String headText;
    public final String titleText;

    /**
     * headText and footerText must be non-null or the checks throw; titleText is stored unchecked
     * and may be null.
     */
    public ConfigBoxData(String headText2, String titleText2, String footerText2) {
        Intrinsics.checkNotNullParameter(headText2, "headText");
        Intrinsics.checkNotNullParameter(footerText2, "footerText");
        this.headText = headText2;
        this.titleText = titleText2;
        this.footerText = footerText2;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ConfigBoxData)) {
            return false;
        }
        ConfigBoxData configBoxData = (ConfigBoxData) other;
        if (!Intrinsics.areEqual(this.headText, configBoxData.headText)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.titleText, configBoxData.titleText)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.footerText, configBoxData.footerText)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Folds in headText, then titleText, then footerText, the same fields equals compares, so
        // equal boxes hash alike; headText and footerText are dereferenced directly, which works
        // because the constructor rejects null for both.
        return this.footerText.hashCode() + StringFormatter.combineString(this.titleText, this.headText.hashCode() * 31, 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("ConfigBoxData(headText=");
        sb.append(this.headText);
        sb.append(", titleText=");
        sb.append(this.titleText);
        sb.append(", footerText=");
        return sb.append(this.footerText).append(")").toString();
    }
}
