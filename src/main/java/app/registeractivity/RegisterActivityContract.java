package app.registeractivity;

import app.bodyfat.ScreenComposables;

import app.workout.ui.ResultContract;

import android.content.Intent;

import app.activity.ActivityContext;

import com.zalnerix.common.entities.uimodel.training.RegisterInCalendarDetailsData;
import com.zalnerix.training.calendar.activity.RegisterActivityOrSportActivity;

/**
 * Starts the register activity-or-sport screen with the calendar data and returns whether it
 * finished with success.
 */
public final class RegisterActivityContract extends ResultContract {
    @Override
    public final Intent createIntent(ActivityContext componentActivity, Object input) {
        RegisterInCalendarDetailsData calendarDetailsData = (RegisterInCalendarDetailsData) input;
        ScreenComposables.checkParameterNotNull(componentActivity, "context");
        ScreenComposables.checkParameterNotNull(calendarDetailsData, "input");
        Intent intent = new Intent(componentActivity, RegisterActivityOrSportActivity.class);
        intent.putExtra("activityOrSportData", calendarDetailsData);
        return intent;
    }

    @Override
    public final Object parseResult(Intent intent, int resultCode) {
        // -1 is Activity.RESULT_OK; cancel or any other code yields false.
        return Boolean.valueOf(resultCode == -1);
    }
}
