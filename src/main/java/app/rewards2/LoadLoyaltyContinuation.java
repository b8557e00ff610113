/*
 * Holds the state of a suspended MealsState.load call across suspension: the resume result, the
 * step label and a saved MealsState.
 */
package app.rewards2;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class LoadLoyaltyContinuation extends ContinuationImpl {
    public int label;
    public MealsState viewModel;
    public Object result;
    public final MealsState owner;

    public LoadLoyaltyContinuation(MealsState mealsState, Continuation continuation) {
        super(continuation);
        this.owner = mealsState;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the sign bit of label before re-entering load with this continuation. The lower
        // bits keep the saved step.
        this.label |= Integer.MIN_VALUE;
        return MealsState.load(this.owner, this);
    }
}
