/*
 * Carries the suspended state of DiaryActivityLoader.loadDiaryActivity. When resumed,
 * invokeSuspend saves the result, sets the sign bit of state, and re-enters loadDiaryActivity
 * passing itself as the continuation.
 */
package app.repository2;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class DiaryActivityContinuation extends ContinuationImpl {
    public Object result;
    public final DiaryActivityLoader owner;
    public int state;

    public DiaryActivityContinuation(DiaryActivityLoader diaryActivityLoader, Continuation continuation) {
        super(continuation);
        this.owner = diaryActivityLoader;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.state |= Integer.MIN_VALUE;
        return this.owner.loadDiaryActivity(this);
    }
}
