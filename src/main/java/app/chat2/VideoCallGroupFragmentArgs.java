/*
 * Carries the two required string arguments of the group video call screen, a room token and a
 * room id, and rebuilds them from a navigation Bundle, refusing any value that is missing or null.
 * Equality, hashing and the text form all cover both values.
 */
package app.chat2;

import android.os.Bundle;

import app.bodyfat.ScreenComposables;
import app.ui.lambda.ArgsBundleUtils;

import androidx.navigation.NavArgs;
import kotlin.jvm.internal.Intrinsics;

public final class VideoCallGroupFragmentArgs implements NavArgs {
    public final String roomToken;
    public final String roomId;

    public VideoCallGroupFragmentArgs(String roomToken, String roomId) {
        this.roomToken = roomToken;
        this.roomId = roomId;
    }

    /**
     * Checks roomToken before roomId, so when both are absent the error names roomToken. An absent
     * key and a key stored with a null value raise different IllegalArgumentException messages.
     */
    public static final VideoCallGroupFragmentArgs fromBundle(Bundle bundle) {
        String roomToken;
        String roomId;
        // Presence of roomToken is decided by ArgsBundleUtils.checkRequiredKey, while roomId below
        // is checked with Bundle.containsKey directly.
        if(!ArgsBundleUtils.checkRequiredKey(bundle, "bundle", VideoCallGroupFragmentArgs.class, "roomToken")) {
            throw new IllegalArgumentException("Required argument \"roomToken\" is missing and does not have an android:defaultValue");
        }

        roomToken = bundle.getString("roomToken");
        if(roomToken == null) {
            throw new IllegalArgumentException("Argument \"roomToken\" is marked as non-null but was passed a null value.");
        }
        String chat_id = "roomId";
        if(bundle.containsKey(chat_id)) {
            roomId = bundle.getString(chat_id);
            if(roomId == null) {
                throw new IllegalArgumentException("Argument \"roomId\" is marked as non-null but was passed a null value.");
            }
        } else {
            throw new IllegalArgumentException("Required argument \"roomId\" is missing and does not have an android:defaultValue");
        }

        return new VideoCallGroupFragmentArgs(roomToken, roomId);
    }

    @Override
    public final boolean equals(Object o) {
        boolean ret;
        if(this == o) {
            ret = true;
            return ret;
        }

        if(!(o instanceof VideoCallGroupFragmentArgs)) {
            ret = false;
            return ret;
        }

        if(!Intrinsics.areEqual(this.roomToken, ((VideoCallGroupFragmentArgs)o).roomToken)) {
            ret = false;
            return ret;
        }

        if(!Intrinsics.areEqual(this.roomId, ((VideoCallGroupFragmentArgs)o).roomId)) {
            ret = false;
            return ret;
        }

        return true;
    }

    @Override
    public final int hashCode() {
        // Combines the fields as the roomId hash plus 31 times the roomToken hash. For example,
        // token "a" (97) and id "b" (98) give 98 + 97 * 31 = 3105. Both fields must be non-null,
        // which fromBundle guarantees.
        return this.roomId.hashCode() + this.roomToken.hashCode() * 0x1F;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("VideoCallGroupFragmentArgs(roomToken=");
        sb.append(this.roomToken);
        sb.append(", roomId=");
        return sb.append(this.roomId).append(")").toString();
    }
}
