/*
 * Coroutine body that moves CalendarViewModel2's controlDay back one month and then refreshes the
 * view model. The steps run in that order so the refresh reads the moved date.
 */
package app.activity;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlin.ResultKt;

public final class PreviousMonthLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    public final CalendarViewModel2 viewModel;

    public PreviousMonthLambda(CalendarViewModel2 calendarViewModel2, Continuation continuation) {
        super(2, continuation);
        this.viewModel = calendarViewModel2;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Continuation create(Object obj, Continuation continuation) {
        return new PreviousMonthLambda(this.viewModel, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        PreviousMonthLambda previousMonthLambda = (PreviousMonthLambda) create(obj, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        previousMonthLambda.invokeSuspend(unit);
        return unit;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        // Field 2 is MONTH. January steps back to December of the previous year, and the day
        // clamps to the shorter month, so a 31st in March becomes the last day of February.
        this.viewModel.controlDay.add(2, -1);
        this.viewModel.refresh();
        return Unit.INSTANCE;
    }
}
