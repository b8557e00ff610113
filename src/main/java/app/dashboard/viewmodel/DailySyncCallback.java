/*
 * Gives the view model to listeners of the yesterday-to-today 19:00 read.
 */
package app.dashboard.viewmodel;

public final class DailySyncCallback {
    public final FitSyncViewModel viewModel;

    public DailySyncCallback(FitSyncViewModel fitSyncViewModel) {
        this.viewModel = fitSyncViewModel;
    }
}
