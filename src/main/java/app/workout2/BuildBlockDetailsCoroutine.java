/*
 * Builds the detail data for one workout exercise and for every other exercise in the workout,
 * then hands both to a callback. create copies the three captured values into a fresh instance for
 * each run. invoke runs that instance at once and returns Unit, and invokeSuspend finishes in one
 * pass without suspending. The workout list is read from the view model when the body runs, not
 * when it is constructed.
 */
package app.workout2;

import app.bodyfat.ScreenComposables;
import com.zalnerix.common.entities.api.workout.WorkoutBlockDetail;
import com.zalnerix.common.entities.uimodel.workout.workoutlist.WorkoutExerciseItem;
import com.zalnerix.common.entities.uimodel.workout.workoutlist.WorkoutItem;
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
import java.util.List;
import kotlin.jvm.internal.Intrinsics;
import kotlin.ResultKt;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

public final class BuildBlockDetailsCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Receives a Pair made of the chosen exercise's detail and the list of the other exercises'
     * details; it is called once per successful run.
     */
    public final Function1 $callback;
    public final WorkoutExerciseItem $exercise;
    /**
     * View model whose workoutItems list supplies every exercise in the workout.
     */
    public final WorkoutViewModel this$0;

    public BuildBlockDetailsCoroutine(Function1 function1,
            WorkoutExerciseItem workoutExerciseItem,
            WorkoutViewModel workoutViewModel,
            Continuation continuation) {
        super(2, continuation);
        this.$callback = function1;
        this.$exercise = workoutExerciseItem;
        this.this$0 = workoutViewModel;
    }

    @Override
    public final Continuation create(Object obj,
            Continuation continuation) {
        return new BuildBlockDetailsCoroutine(this.$callback, this.$exercise,
                this.this$0, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // create ignores the scope argument, and the result of invokeSuspend is dropped so that
        // Unit is returned in its place.
        BuildBlockDetailsCoroutine coroutine = (BuildBlockDetailsCoroutine) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Object coroutineSingletons = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        // Rethrows when the resume value carries a failure, so a failed start never reaches the
        // callback.
        ResultKt.throwOnFailure(obj);
        WorkoutBlockDetail workoutBlockDetail = this.$exercise.toWorkoutBlockDetail();
        WorkoutViewModel workoutViewModel = this.this$0;
        Iterable list = workoutViewModel.workoutItems;
        // Flattens super series into their exercises.
        ArrayList arrayList = new ArrayList();
        Iterator it = list.iterator();
        while (it.hasNext()) {
            Object next = it.next();
            WorkoutItem workoutItem = (WorkoutItem) next;
            // The two checks are separate ifs, so an item that is neither a super series nor an
            // exercise adds nothing.
            if (workoutItem instanceof WorkoutSuperSerieItem) {
                Iterator it2 = ((WorkoutSuperSerieItem) workoutItem).getExercises().iterator();
                while (it2.hasNext()) {
                    arrayList.add((WorkoutExerciseItem) it2.next());
                }
            }
            if (workoutItem instanceof WorkoutExerciseItem) {
                arrayList.add(workoutItem);
            }
        }
        List<WorkoutExerciseItem> list2 = arrayList;
        WorkoutExerciseItem workoutExerciseItem = this.$exercise;
        ArrayList arrayList2 = new ArrayList();
        for (WorkoutExerciseItem workoutExerciseItem2 : list2) {
            // Exclusion goes by equals, not identity, and drops every equal entry. Example: items
            // [A, SuperSerie(B, C), D] with $exercise = C flatten to [A, B, C, D] and leave [A, B,
            // D]. If $exercise is absent, all four remain.
            if (!Intrinsics.areEqual(workoutExerciseItem2, workoutExerciseItem)) {
                arrayList2.add(workoutExerciseItem2);
            }
        }
        // The list is presized to the filtered count, since the input is a Collection, and the
        // mapping keeps the workout order.
        ArrayList arrayList3 = new ArrayList(CollectionsKt.collectionSizeOrDefault(arrayList2, 10));
        Iterator it3 = arrayList2.iterator();
        while (it3.hasNext()) {
            arrayList3.add(((WorkoutExerciseItem) it3.next()).toWorkoutBlockDetail());
        }
        // The first element of the pair is built before the loops, so it is present even when the
        // workout list is empty.
        this.$callback.invoke(new Pair(workoutBlockDetail, arrayList3));
        return Unit.INSTANCE;
    }
}
