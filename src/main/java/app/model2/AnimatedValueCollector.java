/*
 * A three-argument suspend lambda that, for each value it receives, launches a ValueCollectorJob
 * in its captured scope. The job gets that value along with the captured state, items, key,
 * threshold and callback. invoke builds a fresh collector for each call, runs its body at once and
 * returns Unit without waiting for the job.
 */
package app.model2;

import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlinx.coroutines.CoroutineScope;
import kotlin.ResultKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public final class AnimatedValueCollector extends SuspendLambda implements Function3 {
    public final Function1 $block;
    public final Object $key;
    public final List $items;
    public final float $threshold;
    public final u.d_2 $state;
    /**
     * The only input that changes per call; invoke sets it before the body runs.
     */
    public float value;
    public final CoroutineScope scope;

    public AnimatedValueCollector(CoroutineScope coroutineScope, u.d_2 animatedState, List list, Object obj, float f, Function1 callback, Continuation continuation) {
        super(3, continuation);
        this.$state = animatedState;
        this.$items = list;
        this.$key = obj;
        this.$threshold = f;
        this.$block = callback;
        this.scope = coroutineScope;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        // The new collector keeps this collector's scope, not the one passed in
        AnimatedValueCollector animatedValueCollector = new AnimatedValueCollector(this.scope, this.$state, this.$items, this.$key, this.$threshold, this.$block, (Continuation) obj3);
        // The second argument must be a Number; for example, an Integer 3 arrives as 3.0f, and
        // anything else throws ClassCastException. The first argument is ignored.
        animatedValueCollector.value = ((Number) obj2).floatValue();
        animatedValueCollector.invokeSuspend(Unit.INSTANCE);
        return Unit.INSTANCE;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Object obj2 = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        // launch returns at once, and the job runs under this.scope rather than under the caller's
        // scope.
        BuildersKt.launch(this.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ValueCollectorJob(this.$state, this.value, this.$items, this.$key, this.$threshold, this.$block, null));
        return Unit.INSTANCE;
    }
}
