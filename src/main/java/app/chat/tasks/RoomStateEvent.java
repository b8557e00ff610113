/*
 * Action describing a room state change: a layout plus two lists. currentView and newParticipants
 * must be non-null, while conversations may be null. participants is the same object as
 * newParticipants, oldParticipants as conversations, and layout as view.
 */
package app.chat.tasks;

import app.bodyfat.ScreenComposables;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class RoomStateEvent extends ChatAction {

    public final LayoutType view;

    public final List conversations;

    public final List newParticipants;
    /** The new and the previous participants and the layout, as the observer reads them. */
    public final List participants;
    public final List oldParticipants;
    public final LayoutType layout;

    public RoomStateEvent(LayoutType currentView, List conversations, List newParticipants) {
        super();
        Intrinsics.checkNotNullParameter(currentView, "currentView");
        Intrinsics.checkNotNullParameter(newParticipants, "newParticipants");
        this.view = currentView;
        this.conversations = conversations;
        this.newParticipants = newParticipants;
        this.participants = newParticipants;
        this.oldParticipants = conversations;
        this.layout = currentView;
    }

}
