/*
 * A node with a next link and a thread. The no-arg constructor records the calling thread through
 * ContentHolder.HELPER; NONE holds no thread.
 */
package future;

public final class Waiter {
    public static final Waiter NONE;
    public volatile Waiter next;
    public volatile Thread thread;

    static {
        NONE = new Waiter(0);
    }

    public Waiter(int unused) {
    }

    public Waiter() {
        ContentHolder.HELPER.lazySetThread(this, Thread.currentThread());
    }
}
