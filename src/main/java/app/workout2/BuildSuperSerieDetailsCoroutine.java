package app.workout2;

import app.bodyfat.ScreenComposables;
import collectionops.CollectionSizes;
import com.zalnerix.common.entities.api.workout.WorkoutBlockDetail;
import com.zalnerix.common.entities.uimodel.workout.workoutlist.WorkoutExerciseItem;
import com.zalnerix.common.entities.uimodel.workout.workoutlist.WorkoutSuperSerieItem;
import coroutinecore.Continuation;
import coroutineintrinsics.CoroutineSingletons;
import coroutinejvm.SuspendLambda;
import velvevio.CoroutineScope;
import kotlin.jvm.functions.Function1;
import functions.TwoArgFunction;
import support.ResultHelpers;
import core.Pair;
import core.Unit;

import java.util.ArrayList;
import java.util.Iterator;
import kotlin.jvm.internal.Intrinsics;

/**
 * Like the block details for a whole workout, but limited to the exercises of one super series.
 */
public final class BuildSuperSerieDetailsCoroutine extends SuspendLambda implements TwoArgFunction {
    public final Function1 $callback;
    public final WorkoutExerciseItem $exercise;
    public final WorkoutSuperSerieItem $superSerie;

    public BuildSuperSerieDetailsCoroutine(Function1 function1,
            WorkoutExerciseItem workoutExerciseItem,
            WorkoutSuperSerieItem workoutSuperSerieItem,
            Continuation continuation) {
        super(2, continuation);
        this.$callback = function1;
        this.$exercise = workoutExerciseItem;
        this.$superSerie = workoutSuperSerieItem;
    }

    @Override
    public final Continuation create(Object obj,
            Continuation continuation) {
        return new BuildSuperSerieDetailsCoroutine(this.$callback, this.$exercise,
                this.$superSerie, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        BuildSuperSerieDetailsCoroutine coroutine = (BuildSuperSerieDetailsCoroutine) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultHelpers.throwOnFailure(obj);
        // The chosen exercise need not belong to the super series. If it does not, every member of
        // the super series is sent.
        WorkoutBlockDetail workoutBlockDetail = this.$exercise.toWorkoutBlockDetail();
        Iterable<WorkoutExerciseItem> exercises = this.$superSerie.getExercises();
        WorkoutExerciseItem workoutExerciseItem = this.$exercise;
        ArrayList arrayList = new ArrayList();
        for (WorkoutExerciseItem workoutExerciseItem2 : exercises) {
            // Equality decides the exclusion, so members equal to the chosen exercise are all left
            // out.
            if (!Intrinsics.areEqual(workoutExerciseItem2, workoutExerciseItem)) {
                arrayList.add(workoutExerciseItem2);
            }
        }
        ArrayList arrayList2 = new ArrayList(CollectionSizes.collectionSizeOrDefault(arrayList, 10));
        Iterator it = arrayList.iterator();
        while (it.hasNext()) {
            arrayList2.add(((WorkoutExerciseItem) it.next()).toWorkoutBlockDetail());
        }
        // The callback receives the chosen detail first, then the others in super series order.
        this.$callback.invoke(new Pair(workoutBlockDetail, arrayList2));
        return Unit.INSTANCE;
    }
}
