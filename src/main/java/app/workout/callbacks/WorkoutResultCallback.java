/*
 * Handles results delivered back to CreateWorkoutActivity, choosing a branch by the caseIndex
 * fixed at construction so that one class can serve several launchers. Most branches read a
 * parcelable extra from an OK ActivityResult, build a job around the activity's WorkoutViewModel
 * and pass it to ScreenComposables.launch with that view model's scope. Case 5 receives a
 * WorkoutExerciseItem directly, and the default branch receives a barcode ScanIntentResult. The
 * activity's exerciseItem and superSerieItem fields decide which job is built, and several
 * branches clear them afterwards.
 */
package app.workout.callbacks;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import app.bodyfat.ScreenComposables;
import app.booking.ui4.BookingComposables;
import kotlin.Unit;
import com.journeyapps.barcodescanner.ScanIntentResult;
import kotlin.text.StringsKt;
import kotlin.collections.CollectionsKt;
import app.workout2.ExerciseItemLoader;
import app.workout2.ExerciseListLoader;
import app.workout2.ExercisePairLoader;
import app.workout2.LoadSuperSerieExercises;
import app.workout2.MapWorkoutDtoToUi;
import app.workout2.ParseQrRequestJob;
import app.workout2.ReplaceExerciseSuspend;
import app.workout2.ReplaceSuperSerieExercise;
import app.workout2.SuperSerieExerciseLoader;
import app.workout2.SuperSerieListLoader;
import app.workout2.SuperSerieTripleLoader;
import app.workout2.WorkoutViewModel;

import android.content.Intent;

import androidx.lifecycle.ViewModelKt;

import com.zalnerix.common.entities.api.workout.WorkoutDataDto;
import com.zalnerix.common.entities.api.workout.exercisesbank.ExerciseBankItem;
import com.zalnerix.common.entities.uimodel.workout.workoutlist.WorkoutExerciseItem;
import com.zalnerix.common.entities.uimodel.workout.workoutlist.WorkoutSuperSerieItem;
import com.zalnerix.workout.activities.CreateWorkoutActivity;

import java.util.ArrayList;
import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.CollectionsKt;
import kotlin.text.StringsKt;

public final class WorkoutResultCallback implements ActivityResultCallback {
    /**
     * Selects the branch in onActivityResult: 0 to 5 each have their own branch, and any other
     * value is treated as a barcode scan.
     */
    public final int caseIndex;
    /**
     * Activity whose view model and whose exerciseItem and superSerieItem fields the branches read
     * and clear.
     */
    public final CreateWorkoutActivity activity;

    public WorkoutResultCallback(CreateWorkoutActivity fragment, int caseIndex) {
        this.caseIndex = caseIndex;
        this.activity = fragment;
    }

    /**
     * The type of obj depends on caseIndex, and a mismatched cast throws ClassCastException, so
     * each instance must serve the launcher whose result type matches its case.
     */
    @Override // app.activity.ActivityResultCallback
    public final void onActivityResult(Object obj) {
        ArrayList<ExerciseBankItem> parcelableArrayListExtraCompat;
        WorkoutExerciseItem workoutExerciseItem;
        WorkoutSuperSerieItem workoutSuperSerieItem;
        // Set to null when no specific branch handled the result, so the fallback runs
        Unit unit = Unit.INSTANCE;
        // Used only in case 0's super-serie branch, so that branch's fallback leaves unit
        // non-null.
        Unit unit2;
        int caseIndex = this.caseIndex;
        CreateWorkoutActivity this$0 = this.activity;
        switch (caseIndex) {
            // Case 0: a list of bank exercises comes back under ADD_EXERCISES_KEY.
            case 0: {
                ActivityResult result = (ActivityResult) obj;
                int initialState = CreateWorkoutActivity.INITIAL_STATE;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                // -1 is Activity.RESULT_OK; any other result code changes nothing here, and the
                // pending items are kept.
                if (result.getResultCode() == -1) {
                    Intent data = result.getData();
                    if (data == null) {
                        parcelableArrayListExtraCompat = null;
                    } else {
                        parcelableArrayListExtraCompat = BookingComposables.getParcelableArrayListExtraCompat(data, "ADD_EXERCISES_KEY", ExerciseBankItem.class);
                    }
                    // When the list is missing, nothing is launched and the pending items are kept
                    // as well.
                    if (parcelableArrayListExtraCompat != null) {
                        // There are four outcomes: with a super-serie and an exercise set,
                        // ReplaceSuperSerieExercise gets the first picked item; with only a
                        // super-serie, SuperSerieListLoader gets the whole list; with only an
                        // exercise, ReplaceExerciseSuspend gets the first item; with neither,
                        // ExerciseListLoader gets the whole list.
                        WorkoutSuperSerieItem workoutSuperSerieItem2 = this$0.superSerieItem;
                        if (workoutSuperSerieItem2 != null) {
                            WorkoutExerciseItem workoutExerciseItem2 = this$0.exerciseItem;
                            if (workoutExerciseItem2 != null) {
                                WorkoutViewModel viewModel = this$0.getViewModel();
                                // Kotlin's first throws on an empty list, so this branch needs at
                                // least one picked item.
                                ExerciseBankItem newExercise = (ExerciseBankItem) CollectionsKt.first(parcelableArrayListExtraCompat);
                                ScreenComposables.launch(ViewModelKt.getViewModelScope(viewModel), null, null, new ReplaceSuperSerieExercise(viewModel, workoutSuperSerieItem2, workoutExerciseItem2, newExercise), 3);
                                unit2 = unit;
                            } else {
                                unit2 = null;
                            }
                            // unit stays non-null on the super-serie branch, so the
                            // ExerciseListLoader fallback below does not run as well.
                            if (unit2 == null) {
                                WorkoutViewModel viewModel = this$0.getViewModel();
                                ScreenComposables.launch(ViewModelKt.getViewModelScope(viewModel), null, null, new SuperSerieListLoader(viewModel, workoutSuperSerieItem2, parcelableArrayListExtraCompat), 3);
                            }
                        } else {
                            WorkoutExerciseItem workoutExerciseItem2 = this$0.exerciseItem;
                            if (workoutExerciseItem2 != null) {
                                WorkoutViewModel viewModel = this$0.getViewModel();
                                ExerciseBankItem newExercise = (ExerciseBankItem) CollectionsKt.first(parcelableArrayListExtraCompat);
                                ScreenComposables.launch(ViewModelKt.getViewModelScope(viewModel), null, null, new ReplaceExerciseSuspend(viewModel, workoutExerciseItem2, newExercise), 3);
                            } else {
                                // Neither pending item is set, so unit is cleared and the fallback
                                // below loads the whole list.
                                unit = null;
                            }
                        }
                        if (unit == null) {
                            WorkoutViewModel viewModel = this$0.getViewModel();
                            ScreenComposables.launch(ViewModelKt.getViewModelScope(viewModel), null, null, new ExerciseListLoader(viewModel, parcelableArrayListExtraCompat), 3);
                        }
                        // Both are cleared after any launch, so a later result does not act on
                        // this selection again.
                        this$0.exerciseItem = null;
                        this$0.superSerieItem = null;
                        return;
                    }
                    return;
                }
                return;
            }
            // Case 1: one WorkoutExerciseItem comes back under EXERCISE_SELECTED_KEY; with a
            // pending super-serie it goes to SuperSerieExerciseLoader, otherwise to
            // ExerciseItemLoader.
            case 1: {
                ActivityResult result2 = (ActivityResult) obj;
                int initialState = CreateWorkoutActivity.INITIAL_STATE;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                if (result2.getResultCode() == -1) {
                    Intent data2 = result2.getData();
                    if (data2 == null) {
                        workoutExerciseItem = null;
                    } else {
                        workoutExerciseItem = (WorkoutExerciseItem) BookingComposables.getParcelableExtraCompat(data2, "EXERCISE_SELECTED_KEY", WorkoutExerciseItem.class);
                    }
                    if (workoutExerciseItem != null) {
                        WorkoutSuperSerieItem workoutSuperSerieItem3 = this$0.superSerieItem;
                        if (workoutSuperSerieItem3 != null) {
                            WorkoutViewModel viewModel = this$0.getViewModel();
                            ScreenComposables.launch(ViewModelKt.getViewModelScope(viewModel), null, null, new SuperSerieExerciseLoader(viewModel, workoutSuperSerieItem3, workoutExerciseItem), 3);
                        } else {
                            unit = null;
                        }
                        if (unit == null) {
                            WorkoutViewModel viewModel = this$0.getViewModel();
                            ScreenComposables.launch(ViewModelKt.getViewModelScope(viewModel), null, null, new ExerciseItemLoader(viewModel, workoutExerciseItem), 3);
                        }
                    }
                }
                // Unlike case 0, the pending items are cleared even when the result was not OK or
                // held no item.
                this$0.exerciseItem = null;
                this$0.superSerieItem = null;
                return;
            }
            // Case 2 ignores obj and closes the activity whatever the result code.
            case 2: {
                int initialState = CreateWorkoutActivity.INITIAL_STATE;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                this$0.finish();
                return;
            }
            // Case 3: a WorkoutDataDto under WORKOUT_SCREEN goes to MapWorkoutDtoToUi with null as
            // the third argument; any other result is ignored and the pending items are left
            // alone.
            case 3: {
                ActivityResult result3 = (ActivityResult) obj;
                int initialState = CreateWorkoutActivity.INITIAL_STATE;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                if (result3.getResultCode() == -1) {
                    Intent data3 = result3.getData();
                    WorkoutDataDto workoutDataDto;
                    if (data3 == null) {
                        workoutDataDto = null;
                    } else {
                        workoutDataDto = (WorkoutDataDto) BookingComposables.getParcelableExtraCompat(data3, "WORKOUT_SCREEN", WorkoutDataDto.class);
                    }
                    if (workoutDataDto != null) {
                        WorkoutViewModel viewModel = this$0.getViewModel();
                        ScreenComposables.launch(ViewModelKt.getViewModelScope(viewModel), null, null, new MapWorkoutDtoToUi(viewModel, workoutDataDto, null), 3);
                        return;
                    }
                    return;
                }
                return;
            }
            // Case 4: a WorkoutSuperSerieItem under SUPER_SERIE_ORDERED goes to
            // LoadSuperSerieExercises; the pending items are not touched.
            case 4: {
                ActivityResult result4 = (ActivityResult) obj;
                int initialState = CreateWorkoutActivity.INITIAL_STATE;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                if (result4.getResultCode() == -1) {
                    Intent data4 = result4.getData();
                    if (data4 == null) {
                        workoutSuperSerieItem = null;
                    } else {
                        workoutSuperSerieItem = (WorkoutSuperSerieItem) BookingComposables.getParcelableExtraCompat(data4, "SUPER_SERIE_ORDERED", WorkoutSuperSerieItem.class);
                    }
                    if (workoutSuperSerieItem != null) {
                        WorkoutViewModel viewModel = this$0.getViewModel();
                        ScreenComposables.launch(ViewModelKt.getViewModelScope(viewModel), null, null, new LoadSuperSerieExercises(viewModel, workoutSuperSerieItem), 3);
                    }
                }
                return;
            }
            // Case 5: obj itself is the chosen item and may be null; no result code is involved.
            case 5: {
                WorkoutExerciseItem selectedExercise = (WorkoutExerciseItem) obj;
                int initialState = CreateWorkoutActivity.INITIAL_STATE;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                if (selectedExercise != null) {
                    WorkoutExerciseItem workoutExerciseItem4 = this$0.exerciseItem;
                    // Acts only when an exercise is pending: with pending exercise A, super-serie
                    // S and choice B, SuperSerieTripleLoader gets (S, A, B); without S,
                    // ExercisePairLoader gets (A, B).
                    if (workoutExerciseItem4 != null) {
                        WorkoutSuperSerieItem workoutSuperSerieItem5 = this$0.superSerieItem;
                        if (workoutSuperSerieItem5 != null) {
                            WorkoutViewModel viewModel = this$0.getViewModel();
                            ScreenComposables.launch(ViewModelKt.getViewModelScope(viewModel), null, null, new SuperSerieTripleLoader(viewModel, workoutSuperSerieItem5, workoutExerciseItem4, selectedExercise), 3);
                        } else {
                            unit = null;
                        }
                        if (unit == null) {
                            WorkoutViewModel viewModel = this$0.getViewModel();
                            ScreenComposables.launch(ViewModelKt.getViewModelScope(viewModel), null, null, new ExercisePairLoader(viewModel, workoutExerciseItem4, selectedExercise), 3);
                        }
                    }
                }
                // Cleared even when nothing was launched, e.g. when the choice was null.
                this$0.exerciseItem = null;
                this$0.superSerieItem = null;
                return;
            }
            // Any other caseIndex reads obj as a ScanIntentResult; a null or blank scan such as "
            // " is ignored, otherwise the scanned text goes to ParseQrRequestJob.
            default: {
                ScanIntentResult result5 = (ScanIntentResult) obj;
                int initialState = CreateWorkoutActivity.INITIAL_STATE;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                Intrinsics.checkNotNullParameter(result5, "result");
                String str = result5.getContents();
                if (str != null && !StringsKt.isBlank(str)) {
                    WorkoutViewModel viewModel = this$0.getViewModel();
                    ScreenComposables.launch(ViewModelKt.getViewModelScope(viewModel), null, null, new ParseQrRequestJob(viewModel, str), 3);
                    return;
                }
                return;
            }
        }
    }
}
