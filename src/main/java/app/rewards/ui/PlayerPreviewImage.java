/*
 * Holds a custom and a basic address for a preview image, either possibly null, with value
 * equality over both; PlayerVideo has the same shape.
 */
package app.rewards.ui;

import kotlin.jvm.internal.Intrinsics;

public final class PlayerPreviewImage {
    public final String urlBasic;
    public final String urlCustom;

    /**
     * The custom address comes first in the argument list, ahead of the basic one.
     */
    public PlayerPreviewImage(String urlCustom2, String urlBasic2) {
        this.urlCustom = urlCustom2;
        this.urlBasic = urlBasic2;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof PlayerPreviewImage)) {
            return false;
        }
        PlayerPreviewImage playerPreviewImage = (PlayerPreviewImage) other;
        if (!Intrinsics.areEqual(this.urlCustom, playerPreviewImage.urlCustom)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.urlBasic, playerPreviewImage.urlBasic)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        String str = this.urlCustom;
        int i = 0;
        int hashCode = (str == null ? 0 : str.hashCode()) * 31;
        String str2 = this.urlBasic;
        if (str2 != null) {
            i = str2.hashCode();
        }
        // Null addresses count as 0: a custom address of "a" (hash 97) with a null basic one gives
        // 97 * 31 + 0 = 3007.
        return hashCode + i;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("PlayerPreviewImage(urlCustom=");
        sb.append(this.urlCustom);
        sb.append(", urlBasic=");
        return sb.append(this.urlBasic).append(")").toString();
    }
}
