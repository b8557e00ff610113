/*
 * Builds a table once, when the class loads, indexed by ChatState ordinal, whose entries give the
 * case number that a switch over ChatState jumps to. Slots that are not set stay 0 and match no
 * case number.
 */
package app.chat2;

import app.chat.tasks.ChatState;

import app.notification2.FileStatus;

public abstract class BookingActionSwitchMap {

    public static final int[] $SwitchMap$app$chat$tasks$ChatState;

    static {
        int[] chatStateMap = new int[ChatState.values().length];
        // Any NoSuchFieldError is swallowed, so this slot is left 0 instead of class
        // initialisation failing.
        try {
            // Ordinal 0 maps to case 1, and every other ChatState ordinal keeps 0.
            chatStateMap[0] = 1;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$app$chat$tasks$ChatState = chatStateMap;
        int[] fileStatusMap = new int[FileStatus.values().length];
        try {
            fileStatusMap[0] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            FileStatus status = FileStatus.FILE_SUCCESS;
            fileStatusMap[1] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            FileStatus status = FileStatus.FILE_SUCCESS;
            fileStatusMap[2] = 3;
        } catch (NoSuchFieldError e) {}
    }
}
