/*
 * Action with no data; use the shared INSTANCE and compare by identity.
 */
package app.chat.tasks;

public final class Refresh extends ChatAction {

    public static final Refresh INSTANCE = new Refresh();

}
