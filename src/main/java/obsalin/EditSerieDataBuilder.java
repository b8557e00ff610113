/*
 * Builds the edit-series payload for the exercise held by the fragment's shared view model. It is
 * a coroutine body with no suspension points, so it runs to completion in a single invokeSuspend
 * call. create and invoke give each launch a fresh instance bound to the same fragment, and
 * invokeSuspend copies the exercise's values into a list of EditSerie rows wrapped in an
 * EditSerieData.
 */
package obsalin;

import kotlin.ResultKt;
import kotlin.Unit;

import com.zalnerix.common.entities.api.training.Exercise;
import com.zalnerix.common.entities.api.training.series.EditSerie;
import com.zalnerix.common.entities.api.training.series.EditSerieData;
import com.zalnerix.common.entities.api.training.series.EditSerieList;
import com.zalnerix.training.obsalin.fragment.ObsaLinExerciseDetailsFragment;

import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class EditSerieDataBuilder extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ObsaLinExerciseDetailsFragment fragment;

    public EditSerieDataBuilder(ObsaLinExerciseDetailsFragment obsaLinExerciseDetailsFragment, Continuation continuation) {
        super(2, continuation);
        this.fragment = obsaLinExerciseDetailsFragment;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new EditSerieDataBuilder(this.fragment, continuation);
    }

    @Override
    public final Object invoke(Object coroutineScope, Object continuation) {
        // Each invoke builds a new instance through create, so runs share no state; the scope
        // argument is only cast and create does not use it.
        return ((EditSerieDataBuilder) create((CoroutineScope) coroutineScope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Rethrows when the incoming result is a failure, so nothing is built after a failed
        // resumption.
        ResultKt.throwOnFailure(obj);
        EditSerieList editSerieList = new EditSerieList();
        final ObsaLinExerciseDetailsFragment obsaLinExerciseDetailsFragment = this.fragment;
        // The exercise is read when the coroutine runs, not when the builder is constructed.
        Exercise exercise = obsaLinExerciseDetailsFragment.getSharedViewModel().exerciseInfo.getExercise();
        // A negative numberSerie skips the loop entirely and the result holds an empty list.
        int numberSerie = exercise.getNumberSerie();
        // One serie is added for every index from 0 up to and including numberSerie.
        if (numberSerie >= 0) {
            int index = 0;
            while (true) {
                int distance = exercise.getDistance();
                int timeDuration = exercise.getTimeDuration();
                int idWorkoutHeader = exercise.getIdWorkoutHeader();
                long idExerciseDetail = exercise.getIdExerciseDetail();
                double weight = exercise.getWeight();
                double weightKg = exercise.getWeightKg();
                String numberRepetition = exercise.getNumberRepetition();
                // Series numbers are 1-based, and the same value becomes the next index at the
                // bottom of the loop: index 0 builds serie 1, and index then becomes 1.
                int serieNumber = index + 1;
                int heartRate = exercise.getHeartRate();
                String rhythm = exercise.getRhythm();
                int timeRestSeconds = exercise.getTimeRestSeconds();
                // Every row copies the same exercise values; only serieNumber differs between
                // rows, and the first constructor argument is an empty string each time.
                editSerieList.add(new EditSerie("", distance, timeDuration, idWorkoutHeader, idExerciseDetail, weight, weightKg, numberRepetition, serieNumber, heartRate, timeRestSeconds, rhythm));
                if (index == numberSerie) {
                    break;
                }
                index = serieNumber;
            }
        }
        // The first field of the result is left null; only the list is filled here.
        return new EditSerieData(null, editSerieList);
    }
}
