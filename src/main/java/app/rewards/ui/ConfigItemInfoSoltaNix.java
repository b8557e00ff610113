/*
 * Holds an icon number with a required title and an optional subtitle, compared and hashed by all
 * three.
 */
package app.rewards.ui;

import app.ui.compose.StringFormatter;
import kotlin.jvm.internal.Intrinsics;

public final class ConfigItemInfoSoltaNix {
    public final int icon;
    public final String subtitle;
    public final String title;

    /**
     * Only title is checked. subtitle is stored as given and may be null.
     */
    public ConfigItemInfoSoltaNix(int i, String title2, String subtitle2) {
        Intrinsics.checkNotNullParameter(title2, "title");
        this.icon = i;
        this.title = title2;
        this.subtitle = subtitle2;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ConfigItemInfoSoltaNix)) {
            return false;
        }
        ConfigItemInfoSoltaNix configItemInfoSoltaNix = (ConfigItemInfoSoltaNix) other;
        // icon is compared first, as a plain int.
        if (this.icon != configItemInfoSoltaNix.icon) {
            return false;
        }
        if (!Intrinsics.areEqual(this.title, configItemInfoSoltaNix.title)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.subtitle, configItemInfoSoltaNix.subtitle)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Starts from the icon's own value times 31, folds in title, then adds subtitle's hash, or
        // 0 when it is null; for icon 5 the starting value is 5 * 31 = 155.
        return (this.subtitle == null ? 0 : this.subtitle.hashCode()) + StringFormatter.combineString(this.title, Integer.hashCode(this.icon) * 31, 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("ConfigItemInfoSoltaNix(icon=");
        sb.append(this.icon);
        sb.append(", title=");
        sb.append(this.title);
        sb.append(", subtitle=");
        return sb.append(this.subtitle).append(")").toString();
    }
}
