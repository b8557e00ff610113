/*
 * Gives the view model to listeners of today's detailed midnight-to-midnight read.
 */
package app.dashboard.viewmodel;

public final class TodaySyncCallback {
    public final FitSyncViewModel viewModel;

    public TodaySyncCallback(FitSyncViewModel fitSyncViewModel) {
        this.viewModel = fitSyncViewModel;
    }
}
