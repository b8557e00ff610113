/*
 * Click handler for a sport or activity row of ExerciseSelectionAdapter. On click it reads the
 * adapter's current list, takes the item at position - 1 to skip the header row, and passes it to
 * the adapter's callbacks to open sport details when type is 0 or activity details for any other
 * type.
 */
package app.calendar4;

import app.bodyfat.ScreenComposables;

import android.view.View;

import com.zalnerix.common.entities.api.training.addreplace.Activity;
import com.zalnerix.common.entities.api.training.addreplace.Sport;

import java.util.ArrayList;
import kotlin.jvm.internal.Intrinsics;

public final class DayClickListener implements View.OnClickListener {
    public final int type;
    public final ExerciseSelectionAdapter owner;
    /**
     * Adapter position of the row; position 1 maps to list index 0.
     */
    public final int position;

    public DayClickListener(ExerciseSelectionAdapter exerciseSelectionAdapter, int i, int i2) {
        this.type = i2;
        this.owner = exerciseSelectionAdapter;
        this.position = i;
    }

    @Override
    public final void onClick(View view) {
        int position = this.position;
        ExerciseSelectionAdapter owner = this.owner;
        switch (this.type) {
            case 0: {
                // The item is looked up when the click happens, not when the row was bound.
                ArrayList<Sport> sports = owner.elementsToAddOrReplace.getActivitiesAndSports().getSports();
                Object sportItem = sports.get(position - 1);
                Intrinsics.checkNotNullExpressionValue(sportItem, "get(...)");
                owner.callbacks.navigateToSportDetails((Sport) sportItem);
                return;
            }
            default: {
                ArrayList<Activity> activities = owner.elementsToAddOrReplace.getActivitiesAndSports().getActivities();
                Object activityItem = activities.get(position - 1);
                Intrinsics.checkNotNullExpressionValue(activityItem, "get(...)");
                owner.callbacks.navigateToActivityDetails((Activity) activityItem);
                return;
            }
        }
    }
}
