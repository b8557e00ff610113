package coroutine;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Continuation object for a suspended upload call; it carries the repository, the resume label and
 * the last result between suspension points.
 */
public final class SuspendContinuation extends ContinuationImpl {
    public final FaceRecognitionRepository repository;

    // The sign bit marks the call as a resumption of the suspended function.
    public int label;

    public Object result;

    public SuspendContinuation(FaceRecognitionRepository faceRecognitionRepository, Continuation continuation) {
        super(continuation);
        this.repository = faceRecognitionRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit makes upload treat this object as a resumption rather than a fresh
        // call.
        this.label |= Integer.MIN_VALUE;
        return this.repository.upload(null, this);
    }
}
