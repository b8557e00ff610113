/*
 * Turns the chosen exercise into a WorkoutBlockDetail, builds details for the other exercises of
 * the same super series in their order, and passes both to the callback as a Pair. create rebuilds
 * the instance from its three captured values. invoke runs it at once and returns Unit, and the
 * body completes without suspending.
 */
package app.workout2;

import app.bodyfat.ScreenComposables;
import com.zalnerix.common.entities.api.workout.WorkoutBlockDetail;
import com.zalnerix.common.entities.uimodel.workout.workoutlist.WorkoutExerciseItem;
import com.zalnerix.common.entities.uimodel.workout.workoutlist.WorkoutSuperSerieItem;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.Pair;
import kotlin.Unit;

import java.util.ArrayList;
import java.util.Iterator;
import kotlin.jvm.internal.Intrinsics;
import kotlin.ResultKt;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

public final class BuildSuperSerieDetailsCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Function1 $callback;
    public final WorkoutExerciseItem $exercise;
    /**
     * Only its getExercises() list is read, as the source of the sibling exercises.
     */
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
        // The scope argument is not used by create, and Unit is returned whatever invokeSuspend
        // yields.
        BuildSuperSerieDetailsCoroutine coroutine = (BuildSuperSerieDetailsCoroutine) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Object coroutineSingletons = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        ResultKt.throwOnFailure(obj);
        WorkoutBlockDetail workoutBlockDetail = this.$exercise.toWorkoutBlockDetail();
        Iterable<WorkoutExerciseItem> exercises = this.$superSerie.getExercises();
        WorkoutExerciseItem workoutExerciseItem = this.$exercise;
        ArrayList arrayList = new ArrayList();
        for (WorkoutExerciseItem workoutExerciseItem2 : exercises) {
            // Equality decides exclusion, so every entry equal to $exercise is dropped. Example:
            // series [B, C, E] with $exercise = C gives siblings [B, E]. A one-exercise series
            // gives an empty list.
            if (!Intrinsics.areEqual(workoutExerciseItem2, workoutExerciseItem)) {
                arrayList.add(workoutExerciseItem2);
            }
        }
        ArrayList arrayList2 = new ArrayList(CollectionsKt.collectionSizeOrDefault(arrayList, 10));
        Iterator it = arrayList.iterator();
        while (it.hasNext()) {
            arrayList2.add(((WorkoutExerciseItem) it.next()).toWorkoutBlockDetail());
        }
        // The callback runs inside the body, so an exception it throws propagates out of
        // invokeSuspend.
        this.$callback.invoke(new Pair(workoutBlockDetail, arrayList2));
        return Unit.INSTANCE;
    }
}
