/*
 * Action with no data; use the shared INSTANCE and compare by identity.
 */
package app.chat.tasks;

public final class Dismiss extends ChatAction {

    public static final Dismiss INSTANCE = new Dismiss();

}
