/*
 * Saved state for a suspended WeightMeasurementsSender.fetchWeightPro call: invokeSuspend stores
 * the resumed result, sets the top bit of label, then calls fetchWeightPro again with itself as
 * the continuation.
 */
package app.continuations;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class DelegatingContinuation extends ContinuationImpl {
   public WeightMeasurementsSender sender;
   public final WeightMeasurementsSender owner;
   public int label;
   public Object result;

   public DelegatingContinuation(WeightMeasurementsSender owner, Continuation completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.label |= Integer.MIN_VALUE;
      return this.owner.fetchWeightPro(null, this);
   }
}
