/*
 * Activity result contract that opens FilterByWorkoutsActivity with a FilterConfigData under the
 * FILTER_CONFIG extra. It returns a Pair of a success flag and the FiltersSelected read back from
 * the FILTER_SELECTED extra.
 */
package app.workout.contract;

import android.content.Context;

import android.content.Intent;

import app.bodyfat.ScreenComposables;

import app.booking.ui4.BookingComposables;

import androidx.activity.result.contract.ActivityResultContract;

import com.zalnerix.common.entities.uimodel.workout.FilterConfigData;
import com.zalnerix.common.entities.uimodel.workout.FiltersSelected;
import com.zalnerix.workout.activities.FilterByWorkoutsActivity;

import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;

public final class FilterByWorkoutsContract extends ActivityResultContract {
    @Override
    public final Intent createIntent(Context context, Object input) {
        // Any non-null input that is not a FilterConfigData fails on this cast.
        FilterConfigData data = (FilterConfigData) input;
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(data, "input");
        Intent intent = new Intent(context, FilterByWorkoutsActivity.class);
        intent.putExtra("FILTER_CONFIG", data);
        return intent;
    }

    @Override
    public final Object parseResult(int resultCode, Intent result) {
        FiltersSelected b;
        // A null intent and a missing extra both fall back to a new FiltersSelected, so the Pair's
        // second value is never null.
        if (result == null || (b = (FiltersSelected) BookingComposables.getParcelableExtraCompat(result, "FILTER_SELECTED", FiltersSelected.class)) == null) {
            b = new FiltersSelected();
        }
        // The flag is true only for resultCode -1 (Activity.RESULT_OK), but the filters are
        // returned for every code, so a cancelled screen still yields a FiltersSelected.
        return new Pair<>(resultCode == -1, b);
    }
}
