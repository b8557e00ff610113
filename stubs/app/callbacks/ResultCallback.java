// Part of the Google Fit stand-in (see app/history/HistoryClient.java): completes a task with a
// read's result, converted by the mapper (a failed status fails the task with an ApiException).
package app.callbacks;

import app.errors.ExceptionMapper;
import app.history.PendingRead;
import app.tasks.TaskSource;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.Result;

public final class ResultCallback {
    public final PendingRead request;
    public final TaskSource taskSource;
    public final ExceptionMapper mapper;

    public ResultCallback(PendingRead request, TaskSource taskSource, ExceptionMapper mapper) {
        this.request = request;
        this.taskSource = taskSource;
        this.mapper = mapper;
    }

    public void onResult(Result result) {
        try {
            taskSource.setResult(mapper.convert(result));
        } catch (ApiException e) {
            taskSource.setException(e);
        }
    }
}
