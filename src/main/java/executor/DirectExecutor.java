package executor;

import java.util.concurrent.Executor;

/**
 * Executor that uses the current thread to execute a runnable. The current thread always executes
 * the runnable immediately.
 *
 */
public final class DirectExecutor implements Executor {

  /** Shared instance. */
  public static final DirectExecutor INSTANCE = new DirectExecutor();

  /**
   * Runs the task synchronously before returning, so any exception it throws reaches the caller of
   * execute.
   */
  @Override
  public final void execute(Runnable runnable) {
    runnable.run();
  }
}
