/*
 * Replaces a selected exercise in the view model's workout list with one picked from the exercise
 * bank. The work is delegated to the shared editor, and the list it produces is returned as the
 * coroutine's result. Nothing is written back to the view model here.
 */
package workout;

import com.zalnerix.common.entities.api.workout.exercisesbank.ExerciseBankItem;
import com.zalnerix.common.entities.uimodel.workout.workoutlist.WorkoutExerciseItem;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.ResultKt;

public final class ExerciseBankCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {

    public final WorkoutEditorViewModel this$0;
    public final WorkoutExerciseItem $selected;
    public final ExerciseBankItem $newExercise;

    public ExerciseBankCoroutine(WorkoutEditorViewModel $this, WorkoutExerciseItem workoutExerciseItem, ExerciseBankItem exerciseBankItem, Continuation $completion) {
        super(2, $completion);
        this.this$0 = $this;
        this.$selected = workoutExerciseItem;
        this.$newExercise = exerciseBankItem;
    }


    @Override
    public final Continuation create(Object value, Continuation<?> $completion) {
        // A fresh instance keeps the same selection and bank item, so a re-created coroutine
        // performs the same replacement.
        return new ExerciseBankCoroutine(this.this$0, this.$selected, this.$newExercise, $completion);
    }


    @Override
    public final Object invoke(Object p1, Object p2) {
        return ((ExerciseBankCoroutine) create(p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure($result);
        // The exercises are read when the body runs, so changes made to the list after launch but
        // before this line are included.
        return this.this$0.manager.replaceExercise(this.$selected, this.$newExercise, this.this$0.exercises);
    }
};
