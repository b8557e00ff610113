/*
 * Coroutine body that reads the current UI state. When the state carries an index to scroll to, it
 * launches a BookingCapacityLoader in the captured scope, passing the pager state, that index, the
 * view model, the captured index and the mutable state. The body never suspends itself and returns
 * Unit right after launching, while the loader runs on its own. create copies the captured fields
 * into a new instance for each run, and invoke builds one and runs it.
 */
package app.booking.ui2;

import app.booking.guest.CustomAppViewModel;
import app.booking.guest.OtherAssistantsUiState;
import app.bodyfat.ScreenComposables;
import state.MutableState;
import state.StateHolder;
import kotlin.coroutines.Continuation;
import intrinsics.CoroutineSingletons;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import results.ResultKt;
import base.Unit;
import pager.PagerState;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

public final class PlaceIndexContinuation extends SuspendLambda implements Function2 {

    public final StateHolder state;
    public final CoroutineScope scope;
    public final PagerState navigator;
    public final CustomAppViewModel store;
    public final int index;
    public final MutableState callbacks;

    public PlaceIndexContinuation(StateHolder state, CoroutineScope scope, PagerState navigator, CustomAppViewModel store, int index, MutableState callbacks, Continuation continuation) {
        super(2, continuation);
        this.state = state;
        this.scope = scope;
        this.navigator = navigator;
        this.store = store;
        this.index = index;
        this.callbacks = callbacks;
    }

    /**
     * The obj argument is ignored: the new instance keeps the scope captured at construction, not
     * the scope passed in.
     */
    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        int i = this.index;
        MutableState mutableState = this.callbacks;
        return new PlaceIndexContinuation(state, scope, navigator, store, i, mutableState, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The arguments are cast to CoroutineScope and Continuation, the body runs at once, and
        // Unit is returned whatever invokeSuspend yields.
        PlaceIndexContinuation continuation = (PlaceIndexContinuation) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        continuation.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Object coroutineSingletons = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        // Rethrows if the resume value is a failure result, before the state is read.
        kotlin.ResultKt.throwOnFailure(obj);
        Number number = ((OtherAssistantsUiState) state.getValue()).indexToScroll;
        // When indexToScroll is null, nothing is launched and only Unit is returned.
        if (number != null) {
            int intValue = number.intValue();
            int i = this.index;
            MutableState mutableState = this.callbacks;
            PagerState pagerState = this.navigator;
            CustomAppViewModel customAppViewModel = this.store;
            // The loader gets two indices, first the one read from the state and then the one
            // captured at construction. For example, state index 3 with captured index 0 passes 3
            // and then 0.
            BookingCapacityLoader block2 = new BookingCapacityLoader(pagerState, intValue, customAppViewModel, i, mutableState, null);
            // An empty context with default start means the child inherits the scope's context and
            // is scheduled at once; this body does not wait for it.
            BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, block2);
        }
        return Unit.INSTANCE;
    }
}
