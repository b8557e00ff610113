// Part of the Google Fit stand-in (see app/history/HistoryClient.java): a read's task as the app's
// code listens on it, over the play-services Task it stands for.
package app.tasks;

import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;

import java.util.concurrent.Executor;

public final class Task {
    public final com.google.android.gms.tasks.Task<Object> task;

    public Task(com.google.android.gms.tasks.Task<Object> task) {
        this.task = task;
    }

    @SuppressWarnings("unchecked")
    public Task addSuccessListener(Executor executor, OnSuccessListener listener) {
        task.addOnSuccessListener(executor, listener);
        return this;
    }

    public Task addFailureListener(Executor executor, OnFailureListener listener) {
        task.addOnFailureListener(executor, listener);
        return this;
    }
}
