/*
 * Holds the suspended state of MealsState.runStage, keeping the resumed result and a state label.
 */
package network.client;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class StageContinuation extends ContinuationImpl {
    public final MealsState stage;
    public Object result;
    public int suspendState;

    public StageContinuation(MealsState mealsState, Continuation continuation) {
        super(continuation);
        this.stage = mealsState;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.suspendState |= Integer.MIN_VALUE;
        // runStage is re-entered with a null first argument, so values it needs after resuming
        // come from this frame.
        return this.stage.runStage(null, this);
    }
}
