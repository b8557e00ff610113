/*
 * Action carrying the loading flag value to apply.
 */
package app.chat.tasks;

public final class SetLoading extends ChatAction {

    public final boolean loading;

    public SetLoading(boolean loading) {
        this.loading = loading;
    }

}
