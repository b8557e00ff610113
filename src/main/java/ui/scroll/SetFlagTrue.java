package ui.scroll;

import androidx.compose.runtime.MutableState;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/**
 * Coroutine body that sets the given MutableState to true when it runs. Because it is Compose
 * state, the write causes readers of that state to recompose.
 */
public final class SetFlagTrue extends SuspendLambda implements Function2<Object, Object, Object> {
   public final MutableState onScrolled;

   public SetFlagTrue(MutableState onScrolled, Continuation continuation) {
      super(2, continuation);
      this.onScrolled = onScrolled;
   }

   @Override
   public final Continuation create(Object value, Continuation continuation) {
      // Each start gets a fresh instance sharing the same state object.
      return new SetFlagTrue(this.onScrolled, continuation);
   }

   @Override
   public final Object invoke(Object scope, Object continuation) {
      return ((SetFlagTrue)this.create((CoroutineScope)scope, (Continuation)continuation)).invokeSuspend(Unit.INSTANCE);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      // A failed resume is rethrown here, so the flag is not set.
      ResultKt.throwOnFailure(result);
      this.onScrolled.setValue(Boolean.TRUE);
      return Unit.INSTANCE;
   }
}
