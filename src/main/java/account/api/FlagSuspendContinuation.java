/*
 * Resumable state for OnBoardingPermissionChecker.checkActiveOnBoarding as a Kotlin coroutine: it
 * keeps the owner, a label and the last result, and invokeSuspend stores the result, sets the
 * label's sign bit and calls that method again with false and itself.
 */
package account.api;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class FlagSuspendContinuation extends ContinuationImpl {

  public final OnBoardingPermissionChecker owner;
  public int label;
  public Object result;

  public FlagSuspendContinuation(OnBoardingPermissionChecker onBoardingPermissionChecker, Continuation continuation) {
    super(continuation);
    this.owner = onBoardingPermissionChecker;
  }

  @Override
  public final Object invokeSuspend(Object obj) {
    this.result = obj;
    this.label |= Integer.MIN_VALUE;
    return this.owner.checkActiveOnBoarding(false, this);
  }
}
