/*
 * Thread factory that builds threads through the JVM's default factory, wraps each task in a
 * PriorityRunnable with arguments 0 and 1, and gives every thread the same fixed name.
 */
package util.concurrent;

import threading.PriorityRunnable;

import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;

public final class NamedThreadFactory implements ThreadFactory {
    public final ThreadFactory defaultFactory;
    public final String threadName;

    public NamedThreadFactory(String str) {
        this.threadName = str;
        ThreadFactory defaultThreadFactory = Executors.defaultThreadFactory();
        this.defaultFactory = defaultThreadFactory;
    }

    @Override
    public final Thread newThread(Runnable runnable) {
        Thread newThread = this.defaultFactory.newThread(new PriorityRunnable(0, 1, runnable));
        // Replaces the default pool-thread name, so threads from one factory share a name and
        // cannot be told apart by it.
        newThread.setName(this.threadName);
        return newThread;
    }
}
