/*
 * Moves connection results onto the host's handler thread. postRequest queues a task that routes
 * the result back to this instance. dispatchRequest then finds the holder registered for this
 * listener, disconnects that holder's client and reports the failure to it.
 */
package app.connection;

import app.api.ServiceClient;
import app.booking.ui4.BookingComposables;
import app.client.ClientBase;
import app.client.ClientBinding;
import app.client.ProgressCallbacks;
import app.common.ConnectionResult;

import java.util.Set;

public final class ApiClientImpl implements RequestSink, ProgressCallbacks {
    public boolean connecting;
    public Set pendingRequests;
    public final ServiceClient client;
    public final ApiHost host;
    public final NavContentLambda listener;
    public ClientBinding connection;

    public ApiClientImpl(ApiHost host, ClientBase client, NavContentLambda listener) {
        this.host = host;
        this.connection = null;
        this.pendingRequests = null;
        this.connecting = false;
        this.client = client;
        this.listener = listener;
    }

    @Override  // app.connection.RequestSink
    public final void postRequest(ConnectionResult result) {
        // Selector 8 makes the runnable hand the result back to this instance
        app.tasks.IndexedRunnable task = new app.tasks.IndexedRunnable(this, result, 8);
        // Posting the task, rather than handling the result inline, runs the work on the handler's
        // looper, which dispatchRequest then asserts.
        this.host.handler.post(task);
    }

    public final void dispatchRequest(ConnectionResult result) {
        // Holders are keyed by the listener passed to the constructor; if no entry exists, the
        // next line throws a NullPointerException.
        ContentHolder holder = (ContentHolder)this.host.holders.get(this.listener);
        BookingComposables.checkCalledOnLooper(holder.host.handler);
        holder.client.disconnect();
        holder.onConnectionFailed(result);
    }
}
