/*
 * Broadcast receiver that watches the origin extra of incoming intents, with kind choosing which
 * origin counts. A match launches ClearIntegrationEventCoroutine in the view model's scope.
 */
package app.workout.ui;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.zalnerix.common.entities.api.integration.WorkoutMobileOrigin;

import androidx.lifecycle.ViewModelKt;

import app.bodyfat.ScreenComposables;
import workout.ClearIntegrationEventCoroutine;
import workout.WorkoutEditorViewModel;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public final class WorkoutOriginReceiver extends BroadcastReceiver {
    public final WorkoutEditorViewModel viewModel;
    public final int kind;
    public WorkoutOriginReceiver(WorkoutEditorViewModel viewModel, int kind) {
        super();
        this.kind = kind;
        this.viewModel = viewModel;
    }
    @Override
    public final void onReceive(Context context, Intent intent) {
        // A nonzero kind reacts only to ASSIGNED and a zero kind only to FROM_BOOKING; for
        // example, kind 1 with a FROM_BOOKING origin returns with no effect. A null intent does
        // nothing, and a missing extra is compared as -1.
        if ( kind != 0) {
            if ( intent != null && intent.getIntExtra("origin", -1) == WorkoutMobileOrigin.ASSIGNED.getId() ) {
                // Throws NullPointerException here if viewModel is null, before any coroutine
                // starts.
                viewModel.getClass();
                BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ClearIntegrationEventCoroutine(viewModel, null));
                return;
            }
            return;
        }
        if ( intent != null && intent.getIntExtra("origin", -1) == WorkoutMobileOrigin.FROM_BOOKING.getId() ) {
            // Same null check as in the other branch, so a null view model fails before the
            // launch.
            viewModel.getClass();
            BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ClearIntegrationEventCoroutine(viewModel, null));
        }
    }
}
