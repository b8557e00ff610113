/*
 * Pairs a preview image with a video, each holding custom and basic addresses, into one value
 * compared and hashed by both parts.
 */
package app.rewards.ui;

import kotlin.jvm.internal.Intrinsics;

public final class PlayerComponentConfig {
    public final PlayerPreviewImage image;
    public final PlayerVideo video;

    public PlayerComponentConfig(PlayerPreviewImage playerPreviewImage, PlayerVideo playerVideo) {
        this.image = playerPreviewImage;
        this.video = playerVideo;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof PlayerComponentConfig)) {
            return false;
        }
        PlayerComponentConfig playerComponentConfig = (PlayerComponentConfig) other;
        if (!Intrinsics.areEqual(this.image, playerComponentConfig.image)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.video, playerComponentConfig.video)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Calls both parts directly, so image and video must be non-null here. An image whose two
        // addresses are null hashes to 0, which leaves just the video's hash.
        return this.video.hashCode() + (this.image.hashCode() * 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("PlayerComponentConfig(image=");
        sb.append(this.image);
        sb.append(", video=");
        sb.append(this.video);
        sb.append(")");
        return sb.toString();
    }
}
