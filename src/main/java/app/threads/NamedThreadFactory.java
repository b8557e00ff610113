/*
 * Wraps another ThreadFactory and adjusts each new thread after the delegate creates it. Every
 * setting is optional: a null name format, daemon flag, priority or handler leaves the delegate's
 * choice in place. When a name format is given, it is filled with the next value of a shared
 * counter, so threads are numbered in creation order.
 */
package app.threads;

import java.util.Locale;
import java.util.Objects;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicLong;

public final class NamedThreadFactory implements ThreadFactory {

    public final ThreadFactory delegate;
    public final String nameFormat;
    /**
     * Only read when nameFormat is set. Passing the same AtomicLong to several factories makes
     * them share one numbering sequence.
     */
    public final AtomicLong threadCounter;
    public final Boolean daemon;
    public final Integer priority;
    public final Thread.UncaughtExceptionHandler uncaughtExceptionHandler;

    public NamedThreadFactory(ThreadFactory delegate, String nameFormat, AtomicLong threadCounter,
                              Boolean daemon, Integer priority,
                              Thread.UncaughtExceptionHandler uncaughtExceptionHandler) {
        this.delegate = delegate;
        this.nameFormat = nameFormat;
        this.threadCounter = threadCounter;
        this.daemon = daemon;
        this.priority = priority;
        this.uncaughtExceptionHandler = uncaughtExceptionHandler;
    }

    @Override
    public final Thread newThread(Runnable runnable) {
        // The delegate creates the thread first. The overrides below are applied to that thread
        // before it is returned, so they take effect before it starts.
        Thread thread = this.delegate.newThread(runnable);
        if (this.nameFormat != null) {
            AtomicLong counter = this.threadCounter;
            // A name format without a counter fails here with NullPointerException.
            Objects.requireNonNull(counter);
            // getAndIncrement keeps numbers distinct under concurrent calls: with format
            // "worker-%d" and the counter at 0, the first thread is "worker-0" and the next
            // "worker-1". Locale.ROOT keeps digit formatting independent of the device locale.
            thread.setName(String.format(Locale.ROOT, this.nameFormat, counter.getAndIncrement()));
        }
        if (this.daemon != null) {
            thread.setDaemon(this.daemon);
        }
        if (this.priority != null) {
            thread.setPriority(this.priority);
        }
        if (this.uncaughtExceptionHandler != null) {
            thread.setUncaughtExceptionHandler(this.uncaughtExceptionHandler);
        }
        return thread;
    }
}
