// Part of the Google Fit stand-in (see app/history/HistoryClient.java): the source of a read's task,
// over play-services' TaskCompletionSource; `task` is the task the caller listens on.
package app.tasks;

import com.google.android.gms.tasks.TaskCompletionSource;

public final class TaskSource {
    private final TaskCompletionSource<Object> source = new TaskCompletionSource<>();
    public final Task task = new Task(source.getTask());

    public void setResult(Object result) {
        source.setResult(result);
    }

    public void setException(Exception exception) {
        source.setException(exception);
    }
}
