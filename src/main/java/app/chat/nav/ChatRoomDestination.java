/*
 * Chat destination that carries the room id and token needed to open one chat room.
 */
package app.chat.nav;

import app.bodyfat.ScreenComposables;
import kotlin.jvm.internal.Intrinsics;

/**
 * Navega a una sala de chat concreta.
 */
public final class ChatRoomDestination extends ChatDestination {
    public final String roomId;
    public final String token;

    public ChatRoomDestination(String str, String str2) {
        // Both values are required: a null in either throws before any field is set.
        Intrinsics.checkNotNullParameter(str, "roomId");
        Intrinsics.checkNotNullParameter(str2, "token");
        this.roomId = str;
        this.token = str2;
    }
}
