/*
 * Runs, as a one-step coroutine body, the addition of an exercise picked from the bank to a
 * WorkoutViewModel's workout list. The constructor captures the view model, the target super-serie
 * item, the exercise item and the chosen bank exercise. create clones this job with a fresh
 * continuation, and invoke builds that clone and runs it at once. invokeSuspend passes all of
 * these, together with the view model's current workoutItems list, to
 * WorkoutItemEditor.addExerciseFromBank and returns whatever that call returns.
 */
package app.workout2;

import com.zalnerix.common.entities.api.workout.exercisesbank.ExerciseBankItem;
import com.zalnerix.common.entities.uimodel.workout.workoutlist.WorkoutExerciseItem;
import com.zalnerix.common.entities.uimodel.workout.workoutlist.WorkoutSuperSerieItem;

import java.util.List;
import java.util.Objects;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import workout.editing.WorkoutItemEditor;
import kotlin.ResultKt;

public final class ExerciseBankAddJob extends SuspendLambda implements Function2<Object, Object, Object> {
    public final WorkoutViewModel this$0;
    public final WorkoutSuperSerieItem $superSerieItem;
    public final WorkoutExerciseItem $exerciseItem;
    public final ExerciseBankItem $selectedExercise;

    public ExerciseBankAddJob(WorkoutViewModel workoutViewModel, WorkoutSuperSerieItem workoutSuperSerieItem, WorkoutExerciseItem workoutExerciseItem, ExerciseBankItem exerciseBankItem, Continuation continuation) {
        super(2, continuation);
        this.this$0 = workoutViewModel;
        this.$superSerieItem = workoutSuperSerieItem;
        this.$exerciseItem = workoutExerciseItem;
        this.$selectedExercise = exerciseBankItem;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new ExerciseBankAddJob(this.this$0, this.$superSerieItem, this.$exerciseItem, this.$selectedExercise, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ExerciseBankAddJob) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Throws a failure passed in on resumption; the Unit that invoke passes carries no
        // failure, so nothing is thrown on that path.
        ResultKt.throwOnFailure(obj);
        WorkoutViewModel workoutViewModel = this.this$0;
        WorkoutItemEditor workoutItemEditor = workoutViewModel.manager;
        // The list is read when the body runs, not when the job is built, so changes made in
        // between are seen by the editor.
        List workoutItems = workoutViewModel.workoutItems;
        // Throws NullPointerException when the view model has no manager, before the editor is
        // called.
        Objects.requireNonNull(workoutItemEditor);
        return WorkoutItemEditor.addExerciseFromBank(this.$superSerieItem, this.$exerciseItem, this.$selectedExercise, workoutItems);
    }
}
