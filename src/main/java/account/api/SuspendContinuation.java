/*
 * Resumable state for AccountDeleter.deleteAccount as a Kotlin coroutine: invokeSuspend saves the
 * resume result, sets the label's sign bit and calls deleteAccount again with this continuation.
 */
package account.api;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendContinuation extends ContinuationImpl {

  public final AccountDeleter owner;
  public int label;
  public Object result;

  public SuspendContinuation(AccountDeleter accountDeleter, Continuation continuation) {
    super(continuation);
    this.owner = accountDeleter;
  }

  @Override
  public final Object invokeSuspend(Object obj) {
    this.result = obj;
    this.label |= Integer.MIN_VALUE;
    return this.owner.deleteAccount(this);
  }
}
