/*
 * Action carrying one flag that says whether an error should be shown.
 */
package app.chat.tasks;

public final class NotifyError extends ChatAction {

    public final boolean notifyError;

    public NotifyError(boolean notifyError) {
        this.notifyError = notifyError;
    }

}
