/*
 * Gives the view model to listeners of today's one-day aggregate request.
 */
package app.dashboard.viewmodel;

public final class WeightSyncCallback {
    public final FitSyncViewModel viewModel;

    public WeightSyncCallback(FitSyncViewModel fitSyncViewModel) {
        this.viewModel = fitSyncViewModel;
    }
}
