/*
 * A Callable whose call() requires the owner's service to be started and its task handler to be
 * non-null, flushes that handler, and then always throws IllegalStateException. It therefore never
 * returns a value. The constructor keeps only the owner.
 */
package app.measurement;

import java.util.concurrent.Callable;

public final class ClientSideCallable implements Callable {
    public final TaskOwner owner;

    public ClientSideCallable(TaskOwner owner, ClientCallback callback, String message) {
        this.owner = owner;
    }

    @Override
    public final Object call() {
        owner.service.checkStarted();
        TaskHandler handler = owner.service.handler;
        ServiceImpl.requireNonNull(handler);
        handler.flush();
        throw new IllegalStateException("Unexpected call on client side");
    }
}
