/*
 * Holds the resume state for ExerciseEditorViewModel.execute. When resumed, invokeSuspend stores
 * the delivered result, marks label with its sign bit and calls execute again with a null first
 * argument and this continuation.
 */
package app.devicesync;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SettingsSuspendContinuation extends ContinuationImpl {

    public final ExerciseEditorViewModel owner;

    public Object result;
    public int label;

    public SettingsSuspendContinuation(
            ExerciseEditorViewModel owner,
            Continuation cont
    ) {
        super(cont);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return owner.execute(null, this);
    }
}
