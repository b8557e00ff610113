/*
 * Continuation that stands in for a ContinuationStack during coroutine dispatch and debugging. It
 * reads the owner's continuations array and index but keeps no frames of its own. getCallerFrame
 * walks that array downward, one slot per call; getContext borrows the context of the topmost
 * other continuation; resumeWith reports the outcome back to the owner.
 */
package app.network2;

import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.internal.Intrinsics;
import kotlin.coroutines.jvm.internal.CoroutineStackFrame;

public final class ContinuationStackFrame implements Continuation<Object>, CoroutineStackFrame {
    public final ContinuationStack owner;

    /**
     * Integer.MIN_VALUE means no walk is under way, so the next getCallerFrame call starts again
     * at owner.index.
     */
    public int stackIndex = Integer.MIN_VALUE;

    public ContinuationStackFrame(ContinuationStack continuationStack) {
        this.owner = continuationStack;
    }

    @Override
    public final CoroutineStackFrame getCallerFrame() {
        Continuation frame = EmptyContinuation.INSTANCE;
        if (this.stackIndex == Integer.MIN_VALUE) {
            this.stackIndex = this.owner.index;
        }
        int frameIndex = this.stackIndex;
        // With owner.index 2, successive calls return slots 2, 1 and 0. The -1 left behind then
        // returns null and resets the walk. A null slot keeps the fallback frame and leaves the
        // index where it was.
        if (frameIndex < 0) {
            this.stackIndex = Integer.MIN_VALUE;
            frame = null;
        } else {
            try {
                Continuation continuation = this.owner.continuations[frameIndex];
                if (continuation != null) {
                    this.stackIndex = frameIndex - 1;
                    frame = continuation;
                }
            } catch (Throwable unused) {
                // Keeps the fallback frame when the stack cannot be read.
            }
        }
        if (frame instanceof CoroutineStackFrame) {
            return (CoroutineStackFrame) frame;
        }
        return null;
    }

    @Override
    public final CoroutineContext getContext() {
        Continuation[] continuationArr = this.owner.continuations;
        ContinuationStack continuationStack = this.owner;
        Continuation continuation = continuationArr[continuationStack.index];
        // Skipping this object stops getContext from calling itself without end when this frame
        // fills the top slot.
        if (continuation != this && continuation != null) {
            return continuation.getContext();
        }
        for (int frameIndex = this.owner.index - 1; frameIndex >= 0; frameIndex--) {
            Continuation continuation2 = this.owner.continuations[frameIndex];
            if (continuation2 != this && continuation2 != null) {
                return continuation2.getContext();
            }
        }
        throw new IllegalStateException("Not started".toString());
    }

    @Override
    public final void resumeWith(Object obj) {
        // Failures are unwrapped through Zg.n_2.a and rewrapped with createFailure. Any other
        // result completes the owner with false.
        if (obj instanceof Zg.m_2) {
            Throwable exception = Zg.n_2.a(obj);
            Intrinsics.checkNotNull(exception);
            this.owner.completeWith(ResultKt.createFailure(exception));
            return;
        }
        this.owner.complete(false);
    }
}
