// Stand-in for the Twilio Conversations SDK (com.twilio:conversations-android, which the registry
// does not serve): what an asynchronous call returns, to cancel it.
package com.twilio.conversations;

public interface CancellationToken {
    void cancel();
}
