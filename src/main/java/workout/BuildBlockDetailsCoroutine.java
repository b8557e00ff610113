/*
 * Builds a pair made of one chosen exercise's block detail and the block details of every other
 * exercise in the view model's workout list, then hands the pair to a callback instead of
 * returning it. The list is flattened first, so exercises nested in super-series count alongside
 * top-level ones. The chosen exercise is then dropped by equality, and the rest are converted in
 * list order. create copies the captured callback, exercise and view model into a fresh instance,
 * and invoke runs that copy's body at once with Unit as the resume value.
 */
package workout;

import com.zalnerix.common.entities.api.workout.WorkoutBlockDetail;
import com.zalnerix.common.entities.uimodel.workout.workoutlist.WorkoutExerciseItem;
import com.zalnerix.common.entities.uimodel.workout.workoutlist.WorkoutItem;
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

public final class BuildBlockDetailsCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Function1<Pair<WorkoutBlockDetail, List<WorkoutBlockDetail>>, Unit> $onResult;
    public final WorkoutExerciseItem $exercise;
    public final WorkoutEditorViewModel this$0;

    public BuildBlockDetailsCoroutine(Function1<Pair<WorkoutBlockDetail, List<WorkoutBlockDetail>>, Unit> callback, WorkoutExerciseItem workoutExerciseItem, WorkoutEditorViewModel $this, Continuation $completion) {
        super(2, $completion);
        this.$onResult = callback;
        this.$exercise = workoutExerciseItem;
        this.this$0 = $this;
    }


    @Override
    public final Continuation create(Object value, Continuation<?> $completion) {
        return new BuildBlockDetailsCoroutine(this.$onResult, this.$exercise, this.this$0, $completion);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        return ((BuildBlockDetailsCoroutine) create(p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed resume value is rethrown here, so the callback does not fire in that case.
        ResultKt.throwOnFailure($result);

        WorkoutBlockDetail blockDetail = $exercise.toWorkoutBlockDetail();
        // flattens super-series so every exercise of the workout is listed
        List<WorkoutExerciseItem> allExercises = new ArrayList<>();
        // The view model's list is read when the body runs, not when the coroutine is created. For
        // example, [A, super-serie(B, C), D] flattens to [A, B, C, D].
        for (WorkoutItem item : this.this$0.exercises) {
            if (item instanceof WorkoutSuperSerieItem) {
                for (WorkoutExerciseItem exercise : ((WorkoutSuperSerieItem) item).getExercises()) {
                    allExercises.add(exercise);
                }
            }
            // An item that is neither a super-serie nor an exercise item adds nothing.
            if (item instanceof WorkoutExerciseItem) {
                WorkoutExerciseItem workoutItem = (WorkoutExerciseItem) item;
                allExercises.add(workoutItem);
            }
        }
        Collection $this$filterTo$iv$iv = new ArrayList();
        for (Object element$iv$iv : allExercises) {
            WorkoutExerciseItem workoutExerciseItem = (WorkoutExerciseItem) element$iv$iv;
            // areEqual is a null-safe equals, so every entry equal to the chosen exercise is
            // dropped, duplicates included. If the chosen exercise is absent, nothing is dropped.
            // With chosen C, [A, B, C, D] leaves [A, B, D].
            if (!Intrinsics.areEqual(workoutExerciseItem, this.$exercise)) {
                $this$filterTo$iv$iv.add(element$iv$iv);
            }
        }
        // Presized from the filtered list, which is always a Collection here.
        Collection $this$mapTo$iv$iv = new ArrayList(CollectionsKt.collectionSizeOrDefault($this$filterTo$iv$iv, 10));
        for (Object item$iv$iv : $this$filterTo$iv$iv) {
            WorkoutExerciseItem it = (WorkoutExerciseItem) item$iv$iv;
            $this$mapTo$iv$iv.add(it.toWorkoutBlockDetail());
        }
        Pair pair = new Pair(blockDetail, (List) $this$mapTo$iv$iv);
        // The result goes out only through the callback, on whatever thread runs this body.
        this.$onResult.invoke(pair);
        return Unit.INSTANCE;
    }
}
