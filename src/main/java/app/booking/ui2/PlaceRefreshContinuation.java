/*
 * Coroutine body that acts only when the UI state has no index to scroll to. In that case it reads
 * the pager's current page and launches SelectAssistantByIndexContinuation with that page in the
 * view model's own scope. It also launches BookingSlotSync in the captured scope with the pager,
 * the captured index and offset, the list state and the mutable state. Both launches are
 * fire-and-forget, so the body returns Unit right away. create copies every captured field into a
 * new instance for each run.
 */
package app.booking.ui2;

import androidx.lifecycle.ViewModelKt;
import app.booking.guest.CustomAppViewModel;
import app.booking.guest.OtherAssistantsUiState;
import app.booking.guest.OtherAssistantsViewModel;
import app.booking.guest.SelectAssistantByIndexContinuation;
import app.bodyfat.ScreenComposables;
import app.ui.screens.LazyListState;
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

public final class PlaceRefreshContinuation extends SuspendLambda implements Function2 {

    public final int index;
    public final LazyListState listState;
    public final CustomAppViewModel store;
    public final float offset;
    public final PagerState navigator;
    public final MutableState callbacks;
    public final CoroutineScope scope;
    public final StateHolder stateFlow;

    public PlaceRefreshContinuation(CustomAppViewModel store, PagerState navigator, CoroutineScope scope, StateHolder stateFlow, int index, float offset, LazyListState listState, MutableState callbacks, Continuation continuation) {
        super(2, continuation);
        this.store = store;
        this.navigator = navigator;
        this.scope = scope;
        this.stateFlow = stateFlow;
        this.index = index;
        this.offset = offset;
        this.listState = listState;
        this.callbacks = callbacks;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        LazyListState listState = this.listState;
        MutableState callbacks = this.callbacks;
        return new PlaceRefreshContinuation(store, navigator, scope, stateFlow, index, offset, listState, callbacks, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        PlaceRefreshContinuation continuation = (PlaceRefreshContinuation) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        continuation.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Object coroutineSingletons = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        kotlin.ResultKt.throwOnFailure(obj);
        // This is the opposite condition to PlaceIndexContinuation: a non-null indexToScroll skips
        // both launches here.
        if (((OtherAssistantsUiState) stateFlow.getValue()).indexToScroll == null) {
            // The page is read once, before launching, so the selection uses the page at this
            // moment even if the pager moves later; for example, page 2 passes 2 to the selection.
            int currentPage = this.navigator.currentPage();
            CustomAppViewModel store = this.store;
            ((OtherAssistantsViewModel) store).getClass();
            // This coroutine runs in viewModelScope, so it is tied to the view model's lifetime
            // rather than to the captured scope.
            BuildersKt.launch(ViewModelKt.getViewModelScope((OtherAssistantsViewModel) store), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SelectAssistantByIndexContinuation((OtherAssistantsViewModel) store, currentPage, null));
            float f = this.offset;
            LazyListState lazyListState = this.listState;
            PagerState pagerState = this.navigator;
            int i = this.index;
            MutableState mutableState = this.callbacks;
            // The sync gets the pager, then the captured index and offset, then the list state and
            // the mutable state, in this order.
            BookingSlotSync block2 = new BookingSlotSync(pagerState, i, f, lazyListState, mutableState, null);
            BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, block2);
        }
        return Unit.INSTANCE;
    }
}
