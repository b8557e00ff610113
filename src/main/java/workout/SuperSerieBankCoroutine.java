/*
 * Replaces a selected exercise inside a given super-serie with one picked from the exercise bank.
 * The super-serie, selection and bank item are handed to the shared editor together with the view
 * model's current list. The editor's resulting list becomes the coroutine's result. Nothing is
 * stored on the view model here.
 */
package workout;

import com.zalnerix.common.entities.api.workout.exercisesbank.ExerciseBankItem;
import com.zalnerix.common.entities.uimodel.workout.workoutlist.WorkoutExerciseItem;
import com.zalnerix.common.entities.uimodel.workout.workoutlist.WorkoutSuperSerieItem;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.ResultKt;

public final class SuperSerieBankCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {

    public final WorkoutEditorViewModel this$0;
    public final WorkoutSuperSerieItem $editInSuperSerie;
    public final WorkoutExerciseItem $selected;
    public final ExerciseBankItem $newExercise;

    public SuperSerieBankCoroutine(WorkoutEditorViewModel $this, WorkoutSuperSerieItem workoutSuperSerieItem, WorkoutExerciseItem workoutExerciseItem, ExerciseBankItem exerciseBankItem, Continuation $completion) {
        super(2, $completion);
        this.this$0 = $this;
        this.$editInSuperSerie = workoutSuperSerieItem;
        this.$selected = workoutExerciseItem;
        this.$newExercise = exerciseBankItem;
    }

    @Override
    public final Continuation create(Object value, Continuation<?> $completion) {
        // A re-created instance carries all three captured values, so it edits the same
        // super-serie entry.
        return new SuperSerieBankCoroutine(this.this$0, this.$editInSuperSerie, this.$selected, this.$newExercise, $completion);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        return ((SuperSerieBankCoroutine) create(p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure($result);
        // The exercises are read when the body runs. The super-serie and selection are passed as
        // captured, so they must still describe an entry of that list for the editor to act on.
        return this.this$0.manager.replaceExerciseInSuperSerie(this.$editInSuperSerie, this.$selected, this.$newExercise, this.this$0.exercises);
    }
};
