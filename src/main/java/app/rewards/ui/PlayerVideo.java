/*
 * Holds a custom and a basic address for a video, either possibly null, and compares and hashes by
 * both, custom first.
 */
package app.rewards.ui;

import kotlin.jvm.internal.Intrinsics;

public final class PlayerVideo {
    public final String urlBasic;
    public final String urlCustom;

    /**
     * Arguments come custom first and basic second, each filling the field of the same name.
     */
    public PlayerVideo(String urlCustom2, String urlBasic2) {
        this.urlCustom = urlCustom2;
        this.urlBasic = urlBasic2;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof PlayerVideo)) {
            return false;
        }
        PlayerVideo playerVideo = (PlayerVideo) other;
        if (!Intrinsics.areEqual(this.urlCustom, playerVideo.urlCustom)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.urlBasic, playerVideo.urlBasic)) {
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
        // A null custom address counts as 0, so a null custom address with basic "b" (hash 98)
        // gives 0 * 31 + 98 = 98.
        return hashCode + i;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("PlayerVideo(urlCustom=");
        sb.append(this.urlCustom);
        sb.append(", urlBasic=");
        return sb.append(this.urlBasic).append(")").toString();
    }
}
