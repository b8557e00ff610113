/*
 * Reports a tap on a sports-or-activities row to the adapter's FilterListener, looking the element
 * up by the position captured when the row was bound and choosing the sports or the activities
 * list by kind.
 */
package app.ui.workout;

import android.view.View;

import filter.FilterListener;

import com.zalnerix.common.entities.api.training.addreplace.Activity;
import com.zalnerix.common.entities.api.training.addreplace.Sport;
import kotlin.jvm.internal.Intrinsics;

public final class SportOrActivityClickListener implements View.OnClickListener {

    // 0 reports the sport at the position, any other value the activity
    public final int kind;
    /**
     * Source of both the list and the FilterListener, read at click time rather than at bind time.
     */
    public final SportsAndActivitiesAdapter adapter;
    /**
     * Index into the list chosen by kind, fixed at bind time; get throws IndexOutOfBoundsException
     * if that list has since shrunk below it.
     */
    public final int position;

    public SportOrActivityClickListener(SportsAndActivitiesAdapter adapter, int position, int kind) {
        this.kind = kind;
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        int kind = this.kind;
        int position = this.position;
        SportsAndActivitiesAdapter adapter = this.adapter;
        switch (kind) {
            case 0: {

                Intrinsics.checkNotNullParameter(adapter, "this$0");
                // The sport is read when the tap happens, so it is whatever the list holds at that
                // index then.
                Object obj = adapter.activitiesAndSports.getSports().get(position);
                Intrinsics.checkNotNullExpressionValue(obj, "get(...)");
                Sport sport = (Sport) obj;
                FilterListener filterListener = adapter.delegate;

                filterListener.onSportClicked(sport);
                return;
            }
            default: {

                Intrinsics.checkNotNullParameter(adapter, "this$0");
                // Any kind other than 0 reads the activities list, even when the adapter shows
                // sports.
                Object obj2 = adapter.activitiesAndSports.getActivities().get(position);
                Intrinsics.checkNotNullExpressionValue(obj2, "get(...)");
                Activity activity = (Activity) obj2;
                FilterListener filterListener2 = adapter.delegate;
                filterListener2.onActivityClicked(activity);
                return;
            }
        }
    }
}
