/*
 * Starts RegisterActivityOrSportActivity for a result. createIntent packs the calendar details
 * into the intent, and parseResult reduces the returned code to a Boolean.
 */
package app.registeractivity;

import app.bodyfat.ScreenComposables;

import androidx.activity.result.contract.ActivityResultContract;

import android.content.Intent;

import android.content.Context;

import com.zalnerix.common.entities.uimodel.training.RegisterInCalendarDetailsData;
import com.zalnerix.training.calendar.activity.RegisterActivityOrSportActivity;

public final class RegisterActivityContract extends ActivityResultContract {
    @Override
    public final Intent createIntent(Context componentActivity, Object input) {
        RegisterInCalendarDetailsData calendarDetailsData = (RegisterInCalendarDetailsData) input;
        ScreenComposables.checkParameterNotNull(componentActivity, "context");
        ScreenComposables.checkParameterNotNull(calendarDetailsData, "input");
        Intent intent = new Intent(componentActivity, RegisterActivityOrSportActivity.class);
        intent.putExtra("activityOrSportData", calendarDetailsData);
        return intent;
    }

    @Override
    public final Object parseResult(int resultCode, Intent intent) {
        // Only Activity.RESULT_OK (-1) yields true; a cancel or any other code yields false, and
        // the returned intent is ignored.
        return Boolean.valueOf(resultCode == -1);
    }
}
