/*
 * Continuation for a suspended SignUpRepository.sendVerificationCode call. When resumed, it saves
 * the incoming result, flags label and calls sendVerificationCode again with itself. The
 * repository's state machine reads result and label to continue after its last suspension point.
 */
package signup;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

public final class SendVerificationCodeContinuation extends ContinuationImpl {
    public int label;
    public Object result;
    public final SignUpRepository repository;

    public SendVerificationCodeContinuation(SignUpRepository repository, Continuation continuation) {
        super(continuation);
        this.repository = repository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Marks the call as a resumption of the suspended call.
        this.label |= Integer.MIN_VALUE;
        return this.repository.sendVerificationCode(null, null, this);
    }
}
