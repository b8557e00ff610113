/*
 * Keeps the saved state of the view model's sendQrMachineRequest between suspensions. On resume it
 * stores the result and re-enters that method.
 */
package workout;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class LoadWorkoutContinuation extends ContinuationImpl {

    public int label;
    public WorkoutEditorViewModel L$0;
    public Object result;
    public final WorkoutEditorViewModel this$0;

    public LoadWorkoutContinuation(WorkoutEditorViewModel $this, Continuation $completion) {
        super($completion);
        this.this$0 = $this;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        // marks the call as a resumption of this continuation
        this.label |= Integer.MIN_VALUE;
        // Passing this continuation lets the method read back its label, result and L$0.
        return WorkoutEditorViewModel.sendQrMachineRequest(this.this$0, null, this);
    }
};
