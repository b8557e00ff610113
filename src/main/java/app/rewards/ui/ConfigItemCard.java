/*
 * Describes one item card: its photo, texts, a percentage and two switches for showing the
 * percentage and the photo. Callers pass every argument plus a bit mask naming which ones to
 * replace with defaults, and equals, hashCode and toString then cover all ten fields.
 */
package app.rewards.ui;

import app.ui.lambda.ArgsBundleUtils;
import kotlin.jvm.internal.Intrinsics;

public final class ConfigItemCard {
    public final boolean isEnablePercentage;
    public final boolean isEnablePhoto;
    /**
     * Typed Object, so it can hold a value other than a String; it is never null when mask bit 1
     * is set.
     */
    public final Object photo;
    public final String photoSecundary;
    public final float percent;
    public final String infoAction;
    public final String infoCount;
    public final String infoPercentage;
    public final String subtitle;
    public final String title;

    /**
     * Mask bits by argument: 1 photo (a fixed default image address string), 2 photoSecundary, 8
     * subtitle, 16 infoAction and 32 infoCount (these four default to null), 64 infoPercentage (an
     * empty string), 128 isEnablePercentage and 256 isEnablePhoto (false), 512 percent (0). title
     * is kept as passed whatever the mask. For example, mask 10 sets bits 2 and 8, so
     * photoSecundary and subtitle become null and the rest stay as given.
     */
    public ConfigItemCard(Object obj, String str, String title2, String subtitle2, String infoAction2, String infoCount2, String infoPercentage2, boolean z, boolean z2, float f, int i) {
        // Each set bit in the mask replaces the matching argument with its default.
        Object photo2 = (i & 1) != 0 ? "https://cdn.example/tasks/no-photo.jpg" : obj;
        String photoSecundary2 = (i & 2) != 0 ? null : str;
        String subtitle3 = (i & 8) != 0 ? null : subtitle2;
        String infoAction3 = (i & 16) != 0 ? null : infoAction2;
        String infoCount3 = (i & 32) != 0 ? null : infoCount2;
        String infoPercentage3 = (i & 64) != 0 ? "" : infoPercentage2;
        boolean isEnablePercentage2 = (i & 128) != 0 ? false : z;
        boolean isEnablePhoto2 = (i & 256) != 0 ? false : z2;
        float f2 = (i & 512) != 0 ? 0.0f : f;
        this.photo = photo2;
        this.photoSecundary = photoSecundary2;
        this.title = title2;
        this.subtitle = subtitle3;
        this.infoAction = infoAction3;
        this.infoCount = infoCount3;
        this.infoPercentage = infoPercentage3;
        this.isEnablePercentage = isEnablePercentage2;
        this.isEnablePhoto = isEnablePhoto2;
        this.percent = f2;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ConfigItemCard)) {
            return false;
        }
        ConfigItemCard configItemCard = (ConfigItemCard) other;
        if (!Intrinsics.areEqual(this.photo, configItemCard.photo)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.photoSecundary, configItemCard.photoSecundary)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.title, configItemCard.title)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.subtitle, configItemCard.subtitle)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.infoAction, configItemCard.infoAction)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.infoCount, configItemCard.infoCount)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.infoPercentage, configItemCard.infoPercentage)) {
            return false;
        }
        if (this.isEnablePercentage != configItemCard.isEnablePercentage) {
            return false;
        }
        if (this.isEnablePhoto != configItemCard.isEnablePhoto) {
            return false;
        }
        // Float.compare treats NaN as equal to NaN and 0.0f as different from -0.0f, unlike ==.
        if (Float.compare(this.percent, configItemCard.percent) != 0) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        Object obj = this.photo;
        int i = 0;
        // Each nullable field adds 0 when null, and the running sum is multiplied by 31 before the
        // next field joins, in the same order equals checks them.
        int hashCode = (obj == null ? 0 : obj.hashCode()) * 31;
        String str = this.photoSecundary;
        int hashCode2 = (hashCode + (str == null ? 0 : str.hashCode())) * 31;
        String str2 = this.title;
        int hashCode3 = (hashCode2 + (str2 == null ? 0 : str2.hashCode())) * 31;
        String str3 = this.subtitle;
        int hashCode4 = (hashCode3 + (str3 == null ? 0 : str3.hashCode())) * 31;
        String str4 = this.infoAction;
        int hashCode5 = (hashCode4 + (str4 == null ? 0 : str4.hashCode())) * 31;
        String str5 = this.infoCount;
        int hashCode6 = (hashCode5 + (str5 == null ? 0 : str5.hashCode())) * 31;
        String str6 = this.infoPercentage;
        if (str6 != null) {
            i = str6.hashCode();
        }
        // Float.hashCode uses the same bit pattern Float.compare relies on, so cards equal under
        // equals get equal hashes.
        return Float.hashCode(this.percent) + ArgsBundleUtils.combineBoolean(this.isEnablePhoto, ArgsBundleUtils.combineBoolean(this.isEnablePercentage, (hashCode6 + i) * 31, 31), 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("ConfigItemCard(photo=");
        sb.append(this.photo);
        sb.append(", photoSecundary=");
        sb.append(this.photoSecundary);
        sb.append(", title=");
        sb.append(this.title);
        sb.append(", subtitle=");
        sb.append(this.subtitle);
        sb.append(", infoAction=");
        sb.append(this.infoAction);
        sb.append(", infoCount=");
        sb.append(this.infoCount);
        sb.append(", infoPercentage=");
        sb.append(this.infoPercentage);
        sb.append(", isEnablePercentage=");
        sb.append(this.isEnablePercentage);
        sb.append(", isEnablePhoto=");
        sb.append(this.isEnablePhoto);
        sb.append(", percent=");
        sb.append(this.percent);
        sb.append(")");
        return sb.toString();
    }
}
