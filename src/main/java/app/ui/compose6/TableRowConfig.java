/*
 * Immutable row description with an optional image, caption and subtitle, compared and hashed
 * field by field.
 */
package app.ui.compose6;

import kotlin.jvm.internal.Intrinsics;

public final class TableRowConfig {
    public final Integer caption;
    public final Integer image;
    public final String subtitle;

    public TableRowConfig(Integer image, Integer caption, String subtitle) {
        this.image = image;
        this.caption = caption;
        this.subtitle = subtitle;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TableRowConfig)) {
            return false;
        }
        TableRowConfig tableRowConfig = (TableRowConfig) obj;
        // Null-safe comparison: two null images count as equal, while a null and a non-null image
        // do not.
        if (!Intrinsics.areEqual(this.image, tableRowConfig.image)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.caption, tableRowConfig.caption)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.subtitle, tableRowConfig.subtitle)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The hash is ((image*31)+caption)*31+subtitle, with each null part counted as 0. Image 1,
        // caption 2 and no subtitle give (31+2)*31 = 1023. It uses the same three fields as
        // equals, so equal rows hash alike.
        Integer image = this.image;
        int imageHash = (image == null ? 0 : image.hashCode()) * 31;
        Integer caption = this.caption;
        int captionHash = (imageHash + (caption == null ? 0 : caption.hashCode())) * 31;
        String subtitle = this.subtitle;
        return captionHash + (subtitle != null ? subtitle.hashCode() : 0);
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder("TableRowConfig(image=");
        builder.append(this.image);
        builder.append(", caption=");
        builder.append(this.caption);
        builder.append(", subtitle=");
        return builder.append(this.subtitle).append(")").toString();
    }
}
