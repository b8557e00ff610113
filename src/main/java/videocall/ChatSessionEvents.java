/*
 * Declares the lifecycle and conversation-request callbacks that a host of a chat session
 * implements.
 */
package videocall;

import android.content.Context;

public interface ChatSessionEvents {

    public void onContextChanged(Context context);
    public void onReconnecting();

    public void onConversationRequested(Context context, String idConversation);
    public void onSessionStarted();

    public void onSessionStopped();
    public void onSessionError();
    public void create();

}
