/*
 * Writes an edited series back into the view model's current exercise. The body builds a
 * WorkoutSeries from the EditSerieResult and finds the first series on currentExercise with the
 * same number. It copies the volume, intensity and effort values and types onto that series in
 * place and returns the changed exercise as the coroutine result. If no series matches, it throws
 * NoSuchElementException.
 */
package app.workout2;

import app.mytraining.ui.EditSerieResult;
import com.zalnerix.common.entities.uimodel.workout.workoutlist.WorkoutExerciseItem;
import com.zalnerix.common.entities.uimodel.workout.workoutlist.WorkoutSeries;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;

import java.util.NoSuchElementException;
import kotlin.ResultKt;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

public final class UpdateSeriesValuesCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Carries the series number to match and six replacement values; its idWorkoutExercise goes
     * into the temporary series but is never copied over.
     */
    public final EditSerieResult $seriesData;
    public final WorkoutExerciseViewModel this$0;

    public UpdateSeriesValuesCoroutine(WorkoutExerciseViewModel workoutExerciseViewModel,
            EditSerieResult editSerieResult,
            Continuation continuation) {
        super(2, continuation);
        this.this$0 = workoutExerciseViewModel;
        this.$seriesData = editSerieResult;
    }

    @Override
    public final Continuation create(Object obj,
            Continuation continuation) {
        return new UpdateSeriesValuesCoroutine(this.this$0, this.$seriesData,
                continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Returns the result of invokeSuspend, which is the updated exercise item, rather than
        // Unit.
        return ((UpdateSeriesValuesCoroutine) create((CoroutineScope) obj, (Continuation) obj2))
                .invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        EditSerieResult editSerieResult;
        Object coroutineSingletons = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        ResultKt.throwOnFailure(obj);
        // Read when the body runs; this same object is changed and returned.
        WorkoutExerciseItem workoutExerciseItem = this.this$0.currentExercise;
        editSerieResult = this.$seriesData;
        // Serves only to carry the values and is never added to the exercise.
        WorkoutSeries series = new WorkoutSeries(editSerieResult.idWorkoutExercise, editSerieResult.numberOfSerie,
                editSerieResult.volumenValue, editSerieResult.volumenType, editSerieResult.intensityValue, editSerieResult.intensityType,
                editSerieResult.effortValue, editSerieResult.effortType);
        // Copies the edited values onto the series with the same number.
        for (WorkoutSeries existingSeries : workoutExerciseItem.getSeries()) {
            // Matching is by series number only, and only the first match in list order is
            // updated. Example: numberOfSerie 2 updates the series whose getNumberSerie() is 2 and
            // leaves the others untouched.
            if (existingSeries.getNumberSerie() == series.getNumberSerie()) {
                existingSeries.setVolumenValue(series.getVolumenValue());
                existingSeries.setVolumenType(series.getVolumenType());
                existingSeries.setIntensityValue(series.getIntensityValue());
                existingSeries.setIntensityType(series.getIntensityType());
                existingSeries.setEffortValue(series.getEffortValue());
                existingSeries.setEffortType(series.getEffortType());
                // Returning here ends the scan at the first match.
                return workoutExerciseItem;
            }
        }
        // Reached when no series has that number, including an exercise with no series; nothing
        // has been changed at this point.
        throw new NoSuchElementException("Collection contains no element matching the predicate.");
    }
}
