/*
 * Activity result contract that opens BiometryDataManagmentActivity with no payload and reports
 * back, as a Boolean, whether that screen finished with resultCode -1.
 */
package app.biometry.contract;

import android.content.Context;

import android.content.Intent;

import app.bodyfat.ScreenComposables;

import androidx.activity.result.contract.ActivityResultContract;

import com.zalnerix.settings.ui.activity.BiometryDataManagmentActivity;

import kotlin.Unit;

public final class BiometryDataManagmentContract extends ActivityResultContract {
    @Override
    public final Intent createIntent(Context context, Object input) {
        // The input carries no data, and the cast throws ClassCastException for any non-null value
        // that is not Unit.
        Unit u = (Unit) input;
        ScreenComposables.checkParameterNotNull(context, "context");
        ScreenComposables.checkParameterNotNull(u, "input");
        return new Intent(context, BiometryDataManagmentActivity.class);
    }

    @Override
    public final Object parseResult(int resultCode, Intent intent) {
        // -1 is Activity.RESULT_OK, so any other code gives false, and the returned intent is
        // ignored.
        return resultCode == -1;
    }
}
