package app.listeners;

import app.dashboard.viewmodel.DailySyncCallback;
import app.dashboard.viewmodel.FitSyncViewModel;
import app.dashboard.viewmodel.TodaySyncCallback;
import app.dashboard.viewmodel.WeightSyncCallback;

import com.google.android.gms.tasks.OnFailureListener;

/**
 * The failure listener of FitSyncViewModel's Google Fit reads; the kind names the read's callback
 * (0: today's aggregate, 1: last night's sleep, 2: today's weight). A failed read marks the request
 * as failed and publishes the state again.
 */
public final class ResultListener implements OnFailureListener {
    public final int kind;
    public final Object callback;

    public ResultListener(int kind, Object callback) {
        this.kind = kind;
        this.callback = callback;
    }

    @Override
    public final void onFailure(Exception exception) {
        FitSyncViewModel viewModel;
        switch (this.kind) {
            case 0:
                viewModel = ((WeightSyncCallback) this.callback).viewModel;
                break;
            case 1:
                viewModel = ((DailySyncCallback) this.callback).viewModel;
                break;
            default:
                viewModel = ((TodaySyncCallback) this.callback).viewModel;
                break;
        }
        viewModel.errorRequest = true;
        viewModel.publishState();
    }
}
