/*
 * Declares two suspending remote calls: a room status from one string, and a room token from two
 * strings.
 */
package app.booking.data;

import kotlin.coroutines.Continuation;

public abstract class RemoteVideoCallApi {
    public abstract Object fetchRoomStatus(String str, Continuation continuation);

    public abstract Object fetchRoomToken(String str, String str2, Continuation continuation);
}
