/*
 * Builds a pair made of one exercise's block detail and the block details of the other exercises
 * in a given super-serie, then hands the pair to a callback. It works only on the captured
 * super-serie's own exercises and reads no view model state. The chosen exercise is dropped by
 * equality, and the rest keep their order. The body returns Unit, and the pair reaches the caller
 * only through the callback.
 */
package workout;

import com.zalnerix.common.entities.api.workout.WorkoutBlockDetail;
import com.zalnerix.common.entities.uimodel.workout.workoutlist.WorkoutExerciseItem;
import com.zalnerix.common.entities.uimodel.workout.workoutlist.WorkoutSuperSerieItem;
import app.bodyfat.ScreenComposables;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;
import kotlin.ResultKt;
import kotlin.collections.CollectionsKt;

public final class SuperSerieBlockCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Function1<Pair<WorkoutBlockDetail, List<WorkoutBlockDetail>>, Unit> $onResult;
    public final WorkoutExerciseItem $exerciseItem;
    public final WorkoutSuperSerieItem $superSerieItem;

    public SuperSerieBlockCoroutine(Function1<Pair<WorkoutBlockDetail, List<WorkoutBlockDetail>>, Unit> callback, WorkoutExerciseItem workoutExerciseItem, WorkoutSuperSerieItem workoutSuperSerieItem, Continuation $completion) {
        super(2, $completion);
        this.$onResult = callback;
        this.$exerciseItem = workoutExerciseItem;
        this.$superSerieItem = workoutSuperSerieItem;
    }


    @Override
    public final Continuation create(Object value, Continuation<?> $completion) {
        return new SuperSerieBlockCoroutine(this.$onResult, this.$exerciseItem, this.$superSerieItem, $completion);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        return ((SuperSerieBlockCoroutine) create(p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure($result);
        // The chosen exercise's own detail is built even if it is not in the super-serie.
        WorkoutBlockDetail blockDetail = $exerciseItem.toWorkoutBlockDetail();
        Iterable $this$filterTo$iv$iv = $superSerieItem.getExercises();
        Collection destination$iv$iv = new ArrayList();
        for (Object element$iv$iv : $this$filterTo$iv$iv) {
            WorkoutExerciseItem it = (WorkoutExerciseItem) element$iv$iv;
            // areEqual is a null-safe equals, so all entries equal to the chosen exercise are
            // dropped. For example, super-serie [A, B, C] with chosen B gives the pair (B, [A,
            // C]).
            if (!Intrinsics.areEqual(it, $exerciseItem)) {
                destination$iv$iv.add(element$iv$iv);
            }
        }
        // Presized from the filtered list, which is always a Collection here.
        Collection $this$mapTo$iv$iv = new ArrayList(CollectionsKt.collectionSizeOrDefault(destination$iv$iv, 10));
        for (Object item$iv$iv : destination$iv$iv) {
            WorkoutExerciseItem it2 = (WorkoutExerciseItem) item$iv$iv;
            $this$mapTo$iv$iv.add(it2.toWorkoutBlockDetail());
        }
        Pair pair = new Pair(blockDetail, (List) $this$mapTo$iv$iv);
        // The callback runs on whatever thread executes this body, and it is skipped if a failed
        // resume value was rethrown above.
        $onResult.invoke(pair);
        return Unit.INSTANCE;
    }
}
