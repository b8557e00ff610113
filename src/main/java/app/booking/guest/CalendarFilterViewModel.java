/*
 * Keeps the calendar filter's choices as two mutable maps, groups and activities each mapped to an
 * on/off flag, and exposes them through a state flow. Callers change groupsSelected and
 * activitiesSelected directly, then call publishFilterState to push a new FilterCalendarTypes. The
 * flow starts with two empty maps and the filter off. filters and filterState are one and the same
 * flow object.
 */
package app.booking.guest;

import androidx.lifecycle.ViewModel;
import kotlinx.coroutines.flow.MutableStateFlow;
import app.api2.SettingsRepository;
import app.bodyfat.ScreenComposables;
import com.zalnerix.common.entities.uimodel.timetablebooking.calendarbookingtype.ActivityFilterType;
import com.zalnerix.common.entities.uimodel.timetablebooking.calendarbookingtype.CalendarBookingType;
import kotlinx.coroutines.flow.StateFlow;

import java.util.HashMap;
import java.util.Map;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.flow.StateFlowKt;

public final class CalendarFilterViewModel extends ViewModel {

    /**
     * Replaced wholesale only by assignment; publishFilterState reads whatever map this field
     * holds at call time.
     */
    public HashMap<ActivityFilterType, Boolean> activitiesSelected;

    public final MutableStateFlow filterState;

    public final MutableStateFlow filters;

    public HashMap<CalendarBookingType, Boolean> groupsSelected;

    public final SettingsRepository settingsRepository;

    public CalendarFilterViewModel(SettingsRepository settingsRepository) {
        Intrinsics.checkNotNullParameter(settingsRepository, "settingsRepository");
        this.settingsRepository = settingsRepository;
        this.groupsSelected = new HashMap<>();
        this.activitiesSelected = new HashMap<>();
        // Mask 7 sets bits 0 and 1, so both maps start as new empty maps and isEnabled is false.
        this.filterState = StateFlowKt.MutableStateFlow(new FilterCalendarTypes(null, null, 7));
        // Aliases filterState, so readers of getUiState see every value published through
        // filterState.
        this.filters = this.filterState;
    }

    // The filter is enabled when any group or activity is selected.
    /** The filter state (selected groups and activities, and whether any is on) the filter screen reads. */
    public final StateFlow getUiState() {
        return this.filters;
    }

    /** Where the filter screen takes the app's colours from: the settings' colours (the custom app's, or the app's own). */
    public final SettingsRepository getTheme() {
        return this.settingsRepository;
    }

    public final void publishFilterState() {
        // The maps are passed to the new state as they are, without copying.
        HashMap map = this.groupsSelected;
        HashMap map2 = this.activitiesSelected;
        boolean z = false;
        // The groups are checked first; the activities are scanned only when no group is on.
        // Example: groups {A=false} and activities {B=true} give true from the second loop. Two
        // empty maps give false.
        if (!map.isEmpty()) {
            for (Object entry : map.entrySet()) {
                if ((Boolean) ((Map.Entry) entry).getValue()) {
                    z = true;
                    break;
                }
            }
        }
        if (!z && !map2.isEmpty()) {
            for (Object entry2 : map2.entrySet()) {
                if ((Boolean) ((Map.Entry) entry2).getValue()) {
                    z = true;
                    break;
                }
            }
        }
        // Publishes a new state object on each call, with isEnabled derived from the loops above.
        this.filterState.setValue(new FilterCalendarTypes(map, map2, z));
    }
}
