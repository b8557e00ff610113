package app.login;

import kotlinx.coroutines.flow.MutableStateFlow;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

// Holds the suspended state of the manual code load.
public final class AuthInstructionsContinuation extends ContinuationImpl {
   public Object result;
   public int label;
   public Object firstResult;
   public MutableStateFlow stateFlow;
   public final Auth2FAViewModel owner;

   public AuthInstructionsContinuation(Auth2FAViewModel owner, Continuation completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // Setting the sign bit marks this as a resumed call, as the compiler's own frame does; the
      // Kotlin loadManualCode resumes only that frame from its label and starts over with this one.
      this.label |= Integer.MIN_VALUE;
      return this.owner.loadManualCode$TgApp(this);
   }
}
