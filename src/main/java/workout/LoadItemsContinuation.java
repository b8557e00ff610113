/*
 * Holds the saved state of the view model's updateExercisesSuspend between suspensions and
 * re-enters that method when resumed. The label, result, flag and L$ fields keep progress and
 * values across a suspension.
 */
package workout;

import java.util.Iterator;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class LoadItemsContinuation extends ContinuationImpl {

    public WorkoutEditorViewModel L$2;
    public boolean Z$0;
    public Object result;
    public int label;
    public WorkoutEditorViewModel L$0;
    public Iterator L$1;
    public final WorkoutEditorViewModel this$0;

    public LoadItemsContinuation(WorkoutEditorViewModel $this, Continuation $completion) {
        super($completion);
        this.this$0 = $this;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        // marks the call as a resumption of this continuation
        this.label |= Integer.MIN_VALUE;
        // This continuation is passed back in, and its label is already flagged, so the call is
        // seen as a resumption.
        return WorkoutEditorViewModel.updateExercisesSuspend(this.this$0, null, false, this);
    }
};
