/*
 * Carries the arguments for opening a video call: a room token, a room id and a one-to-one flag.
 * fromBundle requires both strings to be present and non-null, and defaults the flag to true when
 * it is absent. equals, hashCode and toString cover all three fields.
 */
package chat.navargs;

import app.bodyfat.ScreenComposables;

import androidx.navigation.NavArgs;

import android.os.Bundle;

import app.core.ComposeHelpers;

import app.ui.lambda.ArgsBundleUtils;

import app.ui.compose.StringFormatter;
import kotlin.jvm.internal.Intrinsics;

public final class VideoCallActivityArgs implements NavArgs {
    public final String roomToken;
    public final String roomId;
    public final boolean isOneToOne;

    public VideoCallActivityArgs(String roomToken, String roomId, boolean isOneToOne) {
        this.roomToken = roomToken;
        this.roomId = roomId;
        this.isOneToOne = isOneToOne;
    }

    public static final VideoCallActivityArgs fromBundle(Bundle bundle) {
        String roomIdValue;
        // This default applies when the bundle has no "isOneToOne" entry, so a call is treated as
        // one-to-one unless the bundle says otherwise.
        boolean oneToOne = true;
        // Only this optional key goes through ArgsBundleUtils.hasArgument. The required string
        // keys are checked directly with containsKey.
        if (ArgsBundleUtils.hasArgument(bundle, "bundle", VideoCallActivityArgs.class, "isOneToOne")) {
            oneToOne = bundle.getBoolean("isOneToOne");
        }
        // The token is validated before the room id, so when both are missing the error names
        // roomToken.
        if (!bundle.containsKey("roomToken")) {
            throw new IllegalArgumentException("Required argument \"roomToken\" is missing and does not have an android:defaultValue");
        }
        String token = bundle.getString("roomToken");
        if (token == null) {
            throw new IllegalArgumentException("Argument \"roomToken\" is marked as non-null but was passed a null value.");
        }
        if (!bundle.containsKey("roomId")) {
            throw new IllegalArgumentException("Required argument \"roomId\" is missing and does not have an android:defaultValue");
        }
        String id = bundle.getString("roomId");
        if (id != null) {
            roomIdValue = id;
        } else {
            throw new IllegalArgumentException("Argument \"roomId\" is marked as non-null but was passed a null value.");
        }
        return new VideoCallActivityArgs(token, roomIdValue, oneToOne);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof VideoCallActivityArgs)) {
            return false;
        }
        VideoCallActivityArgs videoCallActivityArgs = (VideoCallActivityArgs) obj;
        return Intrinsics.areEqual(this.roomToken, videoCallActivityArgs.roomToken) && Intrinsics.areEqual(this.roomId, videoCallActivityArgs.roomId) && this.isOneToOne == videoCallActivityArgs.isOneToOne;
    }

    @Override
    public final int hashCode() {
        // Passes roomId, roomToken's hash times 31 and the multiplier 31 to
        // StringFormatter.accumulateHash. It then adds the flag's Boolean hash, which is 1231 for
        // true and 1237 for false.
        int hash = StringFormatter.accumulateHash(this.roomId, this.roomToken.hashCode() * 31, 31);
        return Boolean.hashCode(this.isOneToOne) + hash;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("VideoCallActivityArgs(roomToken=");
        sb.append(this.roomToken);
        sb.append(", roomId=");
        sb.append(this.roomId);
        sb.append(", isOneToOne=");
        return ComposeHelpers.appendBooleanAndClose(sb, this.isOneToOne, ")");
    }
}
