/*
 * Base for coroutine-scoped sessions. It stores a context object, rejected when null at
 * construction, and leaves all its work to subclasses. Three abstract methods take a Continuation,
 * so Kotlin callers see them as suspending, while currentValue returns directly.
 */
package app.network2;

import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.CoroutineScope;

public abstract class BaseSuspendSession implements CoroutineScope {
    public final Object context;

    public BaseSuspendSession(Object obj) {
        Intrinsics.checkNotNullParameter(obj, "context");
        this.context = obj;
    }

    public abstract Object handle(Object value, Continuation continuation);

    public abstract Object currentValue();

    public abstract Object await(Continuation continuation);

    public abstract Object execute(Object value, Continuation continuation);
}
