/*
 * Immutable pair of an optional video and an error flag, with value equality and hashing. A bit
 * mask chooses defaults: bit 1 replaces the video with null and bit 2 replaces the error flag with
 * false.
 */
package service;

import app.bodyfat.ScreenComposables;

import com.zalnerix.common.entities.api.Video;
import kotlin.jvm.internal.Intrinsics;

public final class VideoState {
    public final Video video;
    public final boolean error;

    public VideoState(Video video, boolean z, int i) {
        Video video1;
        boolean z2;
        if ((i & 1) != 0) {
            video1 = null;
        } else {
            video1 = video;
        }
        if ((i & 2) != 0) {
            z2 = false;
        } else {
            z2 = z;
        }
        this.video = video1;
        this.error = z2;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof VideoState)) {
            return false;
        }
        VideoState videoState = (VideoState) obj;
        if (!Intrinsics.areEqual(this.video, videoState.video)) {
            return false;
        }
        if (this.error != videoState.error) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        int i;
        Video video = this.video;
        if (video == null) {
            i = 0;
        } else {
            i = video.hashCode();
        }
        // A null video hashes as 0, so the result is then just the hash of the error flag.
        return Boolean.hashCode(this.error) + i * 31;
    }

    public final String toString() {
        // The output starts with "VideoUiState(", which is the text that appears in logs.
        return "VideoUiState(video=" + this.video + ", error=" + this.error + ")";
    }
}
