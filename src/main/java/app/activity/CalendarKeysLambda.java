/*
 * Coroutine body that returns the keys of CalendarViewModel2's events map as a list.
 */
package app.activity;


import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlin.ResultKt;
import kotlin.collections.CollectionsKt;

public final class CalendarKeysLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    public final CalendarViewModel2 viewModel;

    public CalendarKeysLambda(CalendarViewModel2 calendarViewModel2, Continuation continuation) {
        super(2, continuation);
        this.viewModel = calendarViewModel2;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Continuation create(Object obj, Continuation continuation) {
        return new CalendarKeysLambda(this.viewModel, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        return ((CalendarKeysLambda) create(obj, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        // toList copies the keys, so the returned list does not change when events is modified
        // later. An empty map gives an empty list, and the order follows the iteration of the key
        // set.
        return CollectionsKt.toList(this.viewModel.events.keySet());
    }
}
