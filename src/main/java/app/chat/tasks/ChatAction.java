/*
 * Common supertype for chat actions such as Refresh, Dismiss, SetLoading and NotifyError.
 */
package app.chat.tasks;

public abstract class ChatAction {
}
