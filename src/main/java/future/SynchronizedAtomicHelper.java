/*
 * Provides the same primitives as AtomicHelper, built on the holder's monitor. Each CAS locks the
 * ContentHolder, compares the field by reference and writes update only when it matches expect.
 */
package future;

public final class SynchronizedAtomicHelper extends helpers.HexUtil {

    @Override
    public final boolean casWaiters(final ContentHolder holder, final Waiter expect, final Waiter update) {
        // The check and the write sit in one synchronized block, so no other locked CAS on the
        // same holder can run between them.
        synchronized (holder) {
            if (holder.waiters != expect) {
                return false;
            } else {
                holder.waiters = update;
                return true;
            }
        }
    }

    @Override
    public final boolean casListeners(final ContentHolder holder, final AccountStatus expect, final AccountStatus update) {
        synchronized (holder) {
            if (holder.listeners != expect) {
                return false;
            } else {
                holder.listeners = update;
                return true;
            }
        }
    }

    @Override
    public final boolean casValue(final ContentHolder holder, final Object expect, final Object update) {
        synchronized (holder) {
            if (holder.value != expect) {
                return false;
            } else {
                holder.value = update;
                return true;
            }
        }
    }

    @Override
    public final void lazySetThread(final Waiter waiter, final Thread thread) {
        // A plain assignment to the volatile field replaces lazySet. The write is visible at once,
        // which is stronger ordering than lazySet requires.
        waiter.thread = thread;
    }

    @Override
    public final void lazySetNext(final Waiter waiter, final Waiter next) {
        waiter.next = next;
    }
}
