// Stand-in for the Twilio Conversations SDK (com.twilio:conversations-android, which the registry
// does not serve): the SDK's main-thread helper. b(runnable) is the body of the task it posts to the main
// looper: it runs the given block.
package com.twilio.util;

public final class CoroutineContextAndroidKt {
    private CoroutineContextAndroidKt() {
    }

    public static void b(Runnable block) {
        block.run();
    }
}
