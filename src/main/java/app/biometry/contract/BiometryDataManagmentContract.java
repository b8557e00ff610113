package app.biometry.contract;

import activityhost.ActivityContext;

import android.content.Intent;

import app.bodyfat.ScreenComposables;

import app.workout.ui.IntentContract;

import com.zalnerix.settings.ui.activity.BiometryDataManagmentActivity;

import kotlin.Unit;

public final class BiometryDataManagmentContract extends IntentContract {
    @Override
    public final Intent createIntent(ActivityContext context, Object input) {
        // Fails with a ClassCastException if input is not Unit.
        Unit u = (Unit) input;
        ScreenComposables.checkParameterNotNull(context, "context");
        ScreenComposables.checkParameterNotNull(u, "input");
        return new Intent(context, BiometryDataManagmentActivity.class);
    }

    @Override
    public final Object parseResult(Intent intent, int resultCode) {
        // True only for RESULT_OK (-1). Cancel or any other code gives false, and the intent is
        // ignored.
        return resultCode == -1;
    }
}
