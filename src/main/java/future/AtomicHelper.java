/*
 * Implements the compare-and-set and lazy-set primitives of helpers.HexUtil with
 * AtomicReferenceFieldUpdater instances supplied by the caller. The three CAS methods act on a
 * ContentHolder's waiters, listeners and value fields, and the two lazy setters on a Waiter's
 * thread and next fields. All of them are lock-free.
 */
package future;

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

public final class AtomicHelper extends helpers.HexUtil {
    public final AtomicReferenceFieldUpdater<Waiter, Thread> threadUpdater;
    public final AtomicReferenceFieldUpdater<Waiter, Waiter> nextUpdater;
    public final AtomicReferenceFieldUpdater<ContentHolder, Waiter> waitersUpdater;
    public final AtomicReferenceFieldUpdater<ContentHolder, AccountStatus> listenersUpdater;
    public final AtomicReferenceFieldUpdater<ContentHolder, Object> valueUpdater;

    /**
     * Each updater must target the field its generic types name. The constructor runs no checks,
     * so the caller must pass them in this order.
     */
    public AtomicHelper(AtomicReferenceFieldUpdater threadUpdater, AtomicReferenceFieldUpdater nextUpdater, AtomicReferenceFieldUpdater waitersUpdater, AtomicReferenceFieldUpdater listenersUpdater, AtomicReferenceFieldUpdater valueUpdater) {
        super();
        this.threadUpdater = threadUpdater;
        this.nextUpdater = nextUpdater;
        this.waitersUpdater = waitersUpdater;
        this.listenersUpdater = listenersUpdater;
        this.valueUpdater = valueUpdater;
    }

    // Each CAS retries while the field still holds the expected value.
    @Override
    public final boolean casWaiters(ContentHolder holder, Waiter expect, Waiter update) {
        do {
            // Returns false only after reading a value other than expect, so a true result means
            // this call installed update.
            if (this.waitersUpdater.compareAndSet(holder, expect, update)) {
                return true;
            }
        } while (this.waitersUpdater.get(holder) == expect);
        return false;
    }

    @Override
    public final boolean casListeners(ContentHolder holder, AccountStatus expect, AccountStatus update) {
        do {
            if (this.listenersUpdater.compareAndSet(holder, expect, update)) {
                return true;
            }
        } while (this.listenersUpdater.get(holder) == expect);
        return false;
    }

    @Override
    public final boolean casValue(ContentHolder holder, Object expect, Object update) {
        do {
            if (this.valueUpdater.compareAndSet(holder, expect, update)) {
                return true;
            }
        } while (this.valueUpdater.get(holder) == expect);
        return false;
    }

    @Override
    public final void lazySetThread(Waiter waiter, Thread thread) {
        // lazySet is an ordered write without a full volatile store: the new thread becomes
        // visible to other threads eventually rather than at once.
        this.threadUpdater.lazySet(waiter, thread);
    }

    @Override
    public final void lazySetNext(Waiter waiter, Waiter next) {
        // Same relaxed write as lazySetThread, here for the link to the next Waiter.
        this.nextUpdater.lazySet(waiter, next);
    }
}
