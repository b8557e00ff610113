/*
 * Continuation for ExerciseEditorViewModel.write. It holds the OutputStream and state label across
 * suspension. On resume it stores the result, sets the label's sign bit to mark a resumed call,
 * and calls write again with this continuation.
 */
package network;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

import java.io.IOException;
import java.io.OutputStream;

public final class StreamWriteContinuation extends ContinuationImpl {

    public OutputStream outputStream;
    public Object result;
    public int label;

    public StreamWriteContinuation(Continuation continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) throws IOException {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return ExerciseEditorViewModel.write(null, null, null, this);
    }
}
