/*
 * When an RPC task completes, removes its entry from the client's pending-request map under that
 * map's lock, and cancels its scheduled timeout.
 */
package app.rpc;

import java.util.concurrent.ScheduledFuture;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

public final class TimeoutCleanupListener implements OnCompleteListener {
    public final RpcClient client;
    public final String messageId;
    public final ScheduledFuture timeout;

    public TimeoutCleanupListener(RpcClient client, String messageId, ScheduledFuture<?> timeout) {
        this.client = client;
        this.messageId = messageId;
        this.timeout = timeout;
    }

    @Override
    public final void onComplete(Task completedTask) {
        RpcClient rpc = this.client;
        String mid = this.messageId;
        ScheduledFuture timeoutFuture = this.timeout;
        synchronized (rpc.pendingRequests) {
            rpc.pendingRequests.remove(mid);
        }
        // Passing false means a timeout task that is already running is not interrupted.
        timeoutFuture.cancel(false);
    }
}
