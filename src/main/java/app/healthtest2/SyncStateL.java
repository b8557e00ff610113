/*
 * Continuation state for HealthTestRepository.getWeightHistory, which takes only a continuation:
 * label and result carry its progress, and invokeSuspend resumes it by calling the method again.
 */
package app.healthtest2;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SyncStateL extends ContinuationImpl {
   public int label;
   public Object result;
   public final HealthTestRepository owner;

   public SyncStateL(HealthTestRepository owner, Continuation completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      // Saved before re-entry so the value delivered on resume is already in place.
      this.result = result;
      // Sign bit marks the call as resumed before re-entering the suspending method
      this.label |= Integer.MIN_VALUE;
      return this.owner.getWeightHistory(this);
   }
}
