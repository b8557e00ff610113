/*
 * Keeps an assigned program's screen state in a StateFlow and decides whether a program event may
 * be validated. finalizeProgram and clearError each publish a new AssignedZenvoDexUiState built
 * from the cached program field, and finalizeProgram then starts FinalizeProgramTask.
 * canValidateEvent passes every event when the center permission allows random validation.
 * Otherwise it requires that no earlier event, ordered by week, then day, then order in day, is
 * still pending.
 */
package app.zenvodex;

import kotlinx.coroutines.flow.MutableStateFlow;
import app.api2.SettingsRepository;
import app.bodyfat.ScreenComposables;
import app.workout3.WorkoutProgramsRepository;
import com.zalnerix.common.entities.api.workout.programs.ProgramItemState;
import com.zalnerix.common.entities.uimodel.workout.program.WorkoutItemInProgram;
import com.zalnerix.common.entities.uimodel.workout.program.ZenvoDex;
import com.zalnerix.common.entities.uimodel.workout.program.ZenvoDexDays;
import com.zalnerix.common.entities.uimodel.workout.program.ZenvoDexWeeks;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import androidx.lifecycle.ViewModelKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.flow.StateFlowKt;

public final class ProgramEventValidationViewModel extends BaseSettingsViewModel {

    public final String idProgram;
    public final WorkoutProgramsRepository workoutProgramsRepository;
    public final MutableStateFlow uiState;
    /**
     * Cached program read by every method; while it is null canValidateEvent refuses any event the
     * permission check did not let through, and the published states carry null.
     */
    public ZenvoDex program;

    public ProgramEventValidationViewModel(String idProgram,
                                           SettingsRepository settingsRepository,
                                           WorkoutProgramsRepository workoutProgramsRepository) {
        super(settingsRepository);
        Intrinsics.checkNotNullParameter(idProgram, "idProgram");
        Intrinsics.checkNotNullParameter(settingsRepository, "settingsRepository");
        Intrinsics.checkNotNullParameter(workoutProgramsRepository, "workoutProgramsRepository");
        this.idProgram = idProgram;
        this.workoutProgramsRepository = workoutProgramsRepository;

        // Mask 29 resets all fields but loading, so the first state is loading true with no
        // program and every other flag false.
        AssignedZenvoDexUiState initialState = new AssignedZenvoDexUiState(null, true, false, false, false, 29);
        this.uiState = StateFlowKt.MutableStateFlow(initialState);
    }

    @Override
    public final void finalizeProgram() {
        ZenvoDex program = this.program;

        // Mask 28 keeps program and loading, so observers get the cached program with loading
        // true; the value is set before the task is launched.
        AssignedZenvoDexUiState loadingState = new AssignedZenvoDexUiState(program, true, false, false, false, 28);
        this.uiState.setValue(loadingState);

        // Launched in the view model's scope.
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new FinalizeProgramTask(this, false, null));
    }

    @Override
    public final boolean canValidateEvent(WorkoutItemInProgram event) {
        Intrinsics.checkNotNullParameter(event, "event");
        // This check runs first and short-circuits the rest, so with the permission even a null
        // program yields true.
        boolean hasPermissionToValidateRandom = this.settingsRepository.getCenterSettingAndPermission()
                .getCenterPermission().getCanValidatedEventsInProgramRandomly();
        if (hasPermissionToValidateRandom) {
            return true;
        }

        ZenvoDex program = this.program;
        if (program == null) {
            return false;
        }

        boolean pastWeekHasPending = false;

        List<ZenvoDexWeeks> allWeeks = program.getItems();
        if (!(allWeeks instanceof Collection) || !allWeeks.isEmpty()) {
            Iterator weekIterator = allWeeks.iterator();
            while (true) {
                boolean hasNextWeek = weekIterator.hasNext();
                if (!hasNextWeek) {
                    break;
                }
                ZenvoDexWeeks week = (ZenvoDexWeeks) weekIterator.next();
                int weekNumber = week.getWeek();
                int eventWeek = event.getWeek();
                // Phase one checks every week numbered below the event's week in full, and any day
                // in such a week with a pending item gives false; weeks at or after the event's
                // week are skipped here.
                if (weekNumber < eventWeek) {
                    List<ZenvoDexDays> days = week.getDays();
                    if (!(days instanceof Collection) || !days.isEmpty()) {
                        Iterator dayIterator = days.iterator();
                        while (true) {
                            boolean hasNextDay = dayIterator.hasNext();
                            if (!hasNextDay) {
                                break;
                            }
                            ZenvoDexDays day = (ZenvoDexDays) dayIterator.next();
                            boolean dayHasPending = hasPendingItems(day);
                            if (dayHasPending) {
                                return false;
                            }
                        }
                    }
                }
            }
        }

        // Phase two takes the first week whose number equals the event's week; if no week matches,
        // the event cannot be placed and the answer is false.
        List<ZenvoDexWeeks> weeks = program.getItems();
        Iterator weekIterator1 = weeks.iterator();
        Object weekObj;
        while (true) {
            if (weekIterator1.hasNext()) {
                weekObj = weekIterator1.next();
                ZenvoDexWeeks week = (ZenvoDexWeeks) weekObj;
                int weekNumber = week.getWeek();
                int eventWeek = event.getWeek();
                if (weekNumber == eventWeek) {
                    break;
                }
            } else {
                weekObj = null;
                break;
            }
        }
        ZenvoDexWeeks currentWeek = (ZenvoDexWeeks) weekObj;
        if (currentWeek == null) {
            return false;
        }

        List<ZenvoDexDays> previousDays = currentWeek.getDays();

        if (!(previousDays instanceof Collection) || !previousDays.isEmpty()) {
            Iterator dayIterator = previousDays.iterator();
            while (true) {
                if (dayIterator.hasNext()) {
                    Object dayObj = dayIterator.next();
                    ZenvoDexDays day = (ZenvoDexDays) dayObj;
                    int dayNumber = day.getDay();
                    int eventDay = event.getDay();
                    // Only days numbered below the event's day are checked. For an event on day 3,
                    // a pending item on day 2 gives false, while one on day 4 is ignored.
                    if (dayNumber >= eventDay || !hasPendingItems(day)) {
                        continue;
                    }
                    return false;
                } else {
                    break;
                }
            }
        }

        // Next the first day whose number equals the event's day is found; if none matches, the
        // answer is also false.
        Iterator dayIterator1 = currentWeek.getDays().iterator();
        Object dayObj;
        while (true) {
            if (dayIterator1.hasNext()) {
                dayObj = dayIterator1.next();
                ZenvoDexDays day = (ZenvoDexDays) dayObj;
                int dayNumber = day.getDay();
                int eventDay = event.getDay();
                if (dayNumber == eventDay) {
                    break;
                }
            } else {
                dayObj = null;
                break;
            }
        }
        ZenvoDexDays currentDay = (ZenvoDexDays) dayObj;
        if (currentDay == null) {
            return false;
        }

        List<WorkoutItemInProgram> previousItems = currentDay.getItemsInDay();

        if (!(previousItems instanceof Collection) || !previousItems.isEmpty()) {
            Iterator itemIterator = previousItems.iterator();
            while (true) {
                if (!itemIterator.hasNext()) {
                    // Running out of items without finding a pending earlier item returns true.
                    return true;
                }
                WorkoutItemInProgram item = (WorkoutItemInProgram) itemIterator.next();
                int itemOrder = item.getOrderInDay();
                int eventOrder = event.getOrderInDay();
                // Only items ordered strictly before the event count. An event at order 2 is
                // blocked by a pending item at order 1, but not by one at order 2 or 3.
                if (itemOrder < eventOrder) {
                    ProgramItemState state = item.getTypeState();
                    ProgramItemState pendingState = ProgramItemState.PENDING;
                    if (state == pendingState) {
                        pastWeekHasPending = true;
                        break;
                    }
                }
            }
        }

        // Reached when the day has no items (true) or when the loop broke on a pending earlier
        // item (false).
        return !pastWeekHasPending;
    }

    @Override
    public final void clearError() {
        ZenvoDex program = this.program;
        // Mask 30 keeps only program, so loading and every other flag go back to false.
        AssignedZenvoDexUiState clearedState = new AssignedZenvoDexUiState(program, false, false, false, false, 30);
        this.uiState.setValue(clearedState);
    }

    /**
     * Used by both day checks: returns true at the first PENDING item, and false for a day with no
     * items or no pending ones.
     */
    public static boolean hasPendingItems(ZenvoDexDays day) {
        List<WorkoutItemInProgram> items = day.getItemsInDay();
        if (!(items instanceof Collection) || !items.isEmpty()) {
            Iterator itemIterator = items.iterator();
            while (itemIterator.hasNext()) {
                Object itemObj = itemIterator.next();
                WorkoutItemInProgram item = (WorkoutItemInProgram) itemObj;
                ProgramItemState state = item.getTypeState();
                ProgramItemState pendingState = ProgramItemState.PENDING;
                if (state == pendingState) {
                    return true;
                }
            }
        }
        return false;
    }
}
