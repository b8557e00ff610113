/*
 * Routes the results of several launchers started from SeeWorkoutActivity, the counterpart of the
 * booking-screen callback, with the same branching. The constructor id decides how the generic
 * result is cast: ids 0 to 3 expect an ActivityResult and act only on RESULT_OK with a known
 * extra. Id 4 expects a WorkoutExerciseItem, and any other id expects a ScanIntentResult. Each
 * branch combines the result with the activity's pending exerciseItem and superSerieItem and calls
 * or launches work on its WorkoutEditorViewModel. Ids 0, 1 and 4 then clear those pending fields.
 */
package app.workout.callbacks;

import workout.SuperSerieItemsLoader;
import workout.WorkoutDetailsLoader;
import workout.WorkoutEditorViewModel;
import workout.ParseQrMachineCode;
import workout.ExerciseItemUpdate;
import workout.ReloadExerciseItem;
import workout.ReloadSuperSerieExercise;
import workout.ReloadSuperSerie;
import workout.RefreshExercisesContinuation;
import workout.ReplaceExerciseItem;

import android.content.Intent;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.lifecycle.ViewModelKt;

import app.bodyfat.ScreenComposables;
import app.booking.ui4.BookingComposables;

import kotlin.collections.CollectionsKt;
import com.journeyapps.barcodescanner.ScanIntentResult;

import com.zalnerix.common.entities.api.workout.WorkoutDataDto;
import com.zalnerix.common.entities.api.workout.exercisesbank.ExerciseBankItem;
import com.zalnerix.common.entities.uimodel.workout.workoutlist.WorkoutExerciseItem;
import com.zalnerix.common.entities.uimodel.workout.workoutlist.WorkoutSuperSerieItem;
import com.zalnerix.workout.activities.SeeWorkoutActivity;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

/**
 * The type parameter O is not checked. Each branch casts the result to the type its id expects, so
 * registering with a launcher of another result type fails at the cast.
 */
public final class SeeWorkoutActivityResultCallback<O> implements ActivityResultCallback<O> {
    /**
     * Selects the handling branch. It has to match the launcher the callback was registered with.
     */
    public final int id;
    /**
     * The activity whose pending selections are consulted and cleared.
     */
    public final SeeWorkoutActivity activity;

    public SeeWorkoutActivityResultCallback(SeeWorkoutActivity seeWorkoutActivity, int i) {
        this.id = i;
        this.activity = seeWorkoutActivity;
    }

    @Override // androidx.activity.result.ActivityResultCallback
    public final void onActivityResult(O obj) {
        // set to null when the fallback action has to run
        Unit unit = Unit.INSTANCE;
        SeeWorkoutActivity this$0 = this.activity;
        switch (this.id) {
            case 0:
                ActivityResult activityResult = (ActivityResult) obj;
                int i = SeeWorkoutActivity.INITIAL_STATE;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                // Only RESULT_OK (-1) is handled. Otherwise id 0 returns and the pending
                // selections survive until a later handler clears them.
                if (activityResult.getResultCode() == -1) {
                    Intent data = activityResult.getData();
                    // Missing data or a missing "ADD_EXERCISES_KEY" list ends the branch without
                    // any view-model call or reset.
                    ArrayList parcelableArrayListExtraCompat = data != null ? BookingComposables.getParcelableArrayListExtraCompat(data, "ADD_EXERCISES_KEY", ExerciseBankItem.class) : null;
                    if (parcelableArrayListExtraCompat != null) {
                        // Pending super-series plus exercise gives a synchronous replaceExercise
                        // with the first picked item, and a super-series alone launches
                        // ReloadSuperSerie with the full list. A lone exercise launches
                        // ExerciseItemUpdate with the first item, and no selection launches
                        // RefreshExercisesContinuation with the full list.
                        WorkoutSuperSerieItem workoutSuperSerieItem = this$0.superSerieItem;
                        if (workoutSuperSerieItem != null) {
                            WorkoutExerciseItem workoutExerciseItem = this$0.exerciseItem;
                            if (workoutExerciseItem != null) {
                                // Uses only the list's first element, and an empty list makes
                                // CollectionsKt.first throw.
                                this$0.getViewModel().replaceExercise(workoutExerciseItem, (ExerciseBankItem) CollectionsKt.first(parcelableArrayListExtraCompat), workoutSuperSerieItem);
                            } else {
                                unit = null;
                            }
                            // Runs only when no pending exercise existed, since unit was nulled in
                            // that case.
                            if (unit == null) {
                                WorkoutEditorViewModel viewModel = this$0.getViewModel();
                                BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ReloadSuperSerie(viewModel, workoutSuperSerieItem, parcelableArrayListExtraCompat, null));
                            }
                        } else {
                            WorkoutExerciseItem workoutExerciseItem2 = this$0.exerciseItem;
                            if (workoutExerciseItem2 != null) {
                                WorkoutEditorViewModel viewModel2 = this$0.getViewModel();
                                // The same first-element rule applies here. Any further picked
                                // items are ignored on this path.
                                ExerciseBankItem newExercise = (ExerciseBankItem) CollectionsKt.first(parcelableArrayListExtraCompat);
                                Intrinsics.checkNotNullParameter(newExercise, "newExercise");
                                BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel2), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ExerciseItemUpdate(viewModel2, workoutExerciseItem2, newExercise, null));
                            } else {
                                unit = null;
                            }
                            if (unit == null) {
                                WorkoutEditorViewModel viewModel3 = this$0.getViewModel();
                                BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel3), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new RefreshExercisesContinuation(viewModel3, parcelableArrayListExtraCompat, null));
                            }
                        }
                        // Cleared only after a non-null list was processed.
                        this$0.exerciseItem = null;
                        this$0.superSerieItem = null;
                        return;
                    }
                    return;
                }
                return;
            case 1:
                ActivityResult activityResult2 = (ActivityResult) obj;
                int i2 = SeeWorkoutActivity.INITIAL_STATE;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                if (activityResult2.getResultCode() == -1) {
                    Intent data2 = activityResult2.getData();
                    // The returned exercise comes from "EXERCISE_SELECTED_KEY". Without it nothing
                    // is reloaded.
                    WorkoutExerciseItem workoutExerciseItem3 = data2 != null ? (WorkoutExerciseItem) BookingComposables.getParcelableExtraCompat(data2, "EXERCISE_SELECTED_KEY", WorkoutExerciseItem.class) : null;
                    if (workoutExerciseItem3 != null) {
                        WorkoutSuperSerieItem workoutSuperSerieItem2 = this$0.superSerieItem;
                        // Inside a super-series the exercise goes to ReloadSuperSerieExercise;
                        // otherwise ReloadExerciseItem handles it alone.
                        if (workoutSuperSerieItem2 != null) {
                            WorkoutEditorViewModel viewModel4 = this$0.getViewModel();
                            BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel4), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ReloadSuperSerieExercise(viewModel4, workoutSuperSerieItem2, workoutExerciseItem3, null));
                        } else {
                            unit = null;
                        }
                        if (unit == null) {
                            WorkoutEditorViewModel viewModel5 = this$0.getViewModel();
                            BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel5), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ReloadExerciseItem(viewModel5, workoutExerciseItem3, null));
                        }
                    }
                }
                // Cleared even on cancel, since this reset sits outside the result-code check.
                this$0.exerciseItem = null;
                this$0.superSerieItem = null;
                return;
            case 2:
                ActivityResult activityResult3 = (ActivityResult) obj;
                int i3 = SeeWorkoutActivity.INITIAL_STATE;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                if (activityResult3.getResultCode() == -1) {
                    Intent data3 = activityResult3.getData();
                    // Cancel or a missing "WORKOUT_SCREEN" extra ignores the result without
                    // touching the pending selections.
                    WorkoutDataDto workoutDataDto = data3 != null ? (WorkoutDataDto) BookingComposables.getParcelableExtraCompat(data3, "WORKOUT_SCREEN", WorkoutDataDto.class) : null;
                    if (workoutDataDto != null) {
                        WorkoutEditorViewModel viewModel6 = this$0.getViewModel();
                        BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel6), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new WorkoutDetailsLoader(viewModel6, workoutDataDto, null));
                        return;
                    }
                    return;
                }
                return;
            case 3:
                ActivityResult activityResult4 = (ActivityResult) obj;
                int i4 = SeeWorkoutActivity.INITIAL_STATE;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                if (activityResult4.getResultCode() == -1) {
                    Intent data4 = activityResult4.getData();
                    // The reordered super-series from "SUPER_SERIE_ORDERED" is passed to
                    // SuperSerieItemsLoader. The pending fields are not reset here.
                    WorkoutSuperSerieItem workoutSuperSerieItem3 = data4 != null ? (WorkoutSuperSerieItem) BookingComposables.getParcelableExtraCompat(data4, "SUPER_SERIE_ORDERED", WorkoutSuperSerieItem.class) : null;
                    if (workoutSuperSerieItem3 != null) {
                        WorkoutEditorViewModel viewModel7 = this$0.getViewModel();
                        BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel7), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SuperSerieItemsLoader(viewModel7, workoutSuperSerieItem3, null));
                        return;
                    }
                    return;
                }
                return;
            case 4:
                // The result arrives as the exercise itself and can be null. Work needs both a
                // non-null result and a pending exerciseItem.
                WorkoutExerciseItem workoutExerciseItem4 = (WorkoutExerciseItem) obj;
                int i5 = SeeWorkoutActivity.INITIAL_STATE;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                if (workoutExerciseItem4 != null) {
                    WorkoutExerciseItem workoutExerciseItem5 = this$0.exerciseItem;
                    if (workoutExerciseItem5 != null) {
                        WorkoutSuperSerieItem workoutSuperSerieItem4 = this$0.superSerieItem;
                        // With a pending super-series, loads are cloned synchronously. Otherwise
                        // ReplaceExerciseItem is launched with the pending and the returned
                        // exercise.
                        if (workoutSuperSerieItem4 != null) {
                            this$0.getViewModel().cloneExerciseLoads(workoutSuperSerieItem4, workoutExerciseItem5, workoutExerciseItem4);
                        } else {
                            unit = null;
                        }
                        if (unit == null) {
                            WorkoutEditorViewModel viewModel8 = this$0.getViewModel();
                            BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel8), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ReplaceExerciseItem(viewModel8, workoutExerciseItem5, workoutExerciseItem4, null));
                        }
                    }
                }
                // Always reset, even when nothing above ran.
                this$0.exerciseItem = null;
                this$0.superSerieItem = null;
                return;
            default:
                // Any id outside 0 to 4 lands here and is treated as a scan result.
                ScanIntentResult result2 = (ScanIntentResult) obj;
                int i6 = SeeWorkoutActivity.INITIAL_STATE;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                Intrinsics.checkNotNullParameter(result2, "result");
                String value = result2.getContents();
                // Blank or missing scan text is dropped. Non-blank text is handed to
                // ParseQrMachineCode.
                if (value != null && !StringsKt.isBlank(value)) {
                    WorkoutEditorViewModel viewModel9 = this$0.getViewModel();
                    BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel9), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ParseQrMachineCode(viewModel9, value, null));
                    return;
                }
                return;
        }
    }
}
