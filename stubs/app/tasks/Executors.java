// Part of the Google Fit stand-in (see app/history/HistoryClient.java): the executor a read's
// listeners run on by default, play-services' main-thread executor (TaskExecutors.MAIN_THREAD).
package app.tasks;

import com.google.android.gms.tasks.TaskExecutors;

public final class Executors {
    public static final app.executors.Executor DEFAULT = command -> TaskExecutors.MAIN_THREAD.execute(command);

    private Executors() {
    }
}
