/*
 * Carries two required string navigation arguments: a room token and a room id. fromBundle checks
 * the token first and then the id, throwing IllegalArgumentException for a missing key or a null
 * value. Because the token is checked first, a bundle lacking both keys reports the token. equals,
 * hashCode and toString cover both fields.
 */
package app.chat2;

import android.os.Bundle;

import java.lang.StringBuilder;

import app.ui.lambda.ArgsBundleUtils;

import app.bodyfat.ScreenComposables;

import androidx.navigation.NavArgs;
import kotlin.jvm.internal.Intrinsics;

public final class VideoCallFragmentArgs implements NavArgs {

    public final String roomId;
    public final String roomToken;

    /**
     * The parameter order is token then id, the reverse of the field declarations. Both are
     * String, so swapped arguments at a call site still compile.
     */
    public VideoCallFragmentArgs(String roomToken, String roomId) {
        this.roomToken = roomToken;
        this.roomId = roomId;
    }

    public static final VideoCallFragmentArgs fromBundle(Bundle bundle) {
        // The token key is checked through ArgsBundleUtils, while the id key below is checked
        // directly with containsKey.
        if (!ArgsBundleUtils.containsArgument(bundle, "bundle", VideoCallFragmentArgs.class, "roomToken")) {
            throw new IllegalArgumentException("Required argument \"roomToken\" is missing and does not have an android:defaultValue");
        }
        String roomToken = bundle.getString("roomToken");
        if (roomToken == null) {
            throw new IllegalArgumentException("Argument \"roomToken\" is marked as non-null but was passed a null value.");
        }
        // This check runs only once the token has passed.
        if (!bundle.containsKey("roomId")) {
            throw new IllegalArgumentException("Required argument \"roomId\" is missing and does not have an android:defaultValue");
        }
        String roomId = bundle.getString("roomId");
        if (roomId != null) {
            return new VideoCallFragmentArgs(roomToken, roomId);
        }
        throw new IllegalArgumentException("Argument \"roomId\" is marked as non-null but was passed a null value.");
    }

    @java.lang.Override
    public final boolean equals(java.lang.Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof VideoCallFragmentArgs)) {
            return false;
        }
        VideoCallFragmentArgs other = (VideoCallFragmentArgs) obj;
        if (!Intrinsics.areEqual(this.roomToken, other.roomToken)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.roomId, other.roomId)) {
            return false;
        }
        return true;
    }

    @java.lang.Override
    public final int hashCode() {
        // The hash is 31 * token hash + id hash; for example, hashes 3 and 4 give 3 * 31 + 4 = 97.
        // A null field would throw here.
        int hashCode = this.roomToken.hashCode() * 31;
        return this.roomId.hashCode() + hashCode;
    }

    @java.lang.Override
    public final java.lang.String toString() {
        return new StringBuilder("VideoCallFragmentArgs(roomToken=").append(this.roomToken)
                .append(", roomId=").append(this.roomId).append(")").toString();
    }
}
