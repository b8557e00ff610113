/*
 * Keeps the suspended state of CenterChanger.changeCenter and re-enters that call with this
 * continuation when it resumes.
 */
package app.dialog.continuation;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ShowDialogContinuation extends ContinuationImpl {

    public int label;
    public Object result;
    public final CenterChanger centerChanger;

    public ShowDialogContinuation(CenterChanger centerChanger, Continuation continuation) {
        super(continuation);
        this.centerChanger = centerChanger;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit flags a resumption, so the call continues from the saved label.
        this.label |= Integer.MIN_VALUE;
        return this.centerChanger.changeCenter(null, this);
    }
}
