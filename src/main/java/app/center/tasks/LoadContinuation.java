/*
 * Continuation frame for AccountViewModel.loadAccounts: on resume it stores the result, sets the
 * top bit of state and re-enters loadAccounts with itself.
 */
package app.center.tasks;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class LoadContinuation extends ContinuationImpl {
   public int state;
   public AccountViewModel owner;
   public Object result;
   public final AccountViewModel delegate;

   public LoadContinuation(AccountViewModel delegate, Continuation completion) {
      super(completion);
      this.delegate = delegate;
   }

   public final Object invokeSuspend(Object obj) {
      this.result = obj;
      state |= Integer.MIN_VALUE;
      return AccountViewModel.loadAccounts(delegate, this);
   }
}
