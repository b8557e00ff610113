package app.chat.tasks;

import app.bodyfat.ScreenComposables;

import java.util.List;

public final class RoomStateEvent extends ChatAction {

    public final LayoutType view;

    public final List conversations;

    public final List newParticipants;

    /**
     * currentView and newParticipants are required. conversations is stored as given and may be
     * null.
     */
    public RoomStateEvent(LayoutType currentView, List conversations, List newParticipants) {
        super();
        ScreenComposables.checkParameterNotNull(currentView, "currentView");
        ScreenComposables.checkParameterNotNull(newParticipants, "newParticipants");
        this.view = currentView;
        this.conversations = conversations;
        this.newParticipants = newParticipants;
    }

}
