/*
 * Turns the outcome of a booking attempt into the detail screen's next step. On success it starts
 * a schedule reload through InitServiceIdLambda. On failure it maps the BookingException carried
 * by the error result to one DetailServiceUiEvent and sets it on the view model's mutableUiEvent.
 * It never suspends: it runs in one pass and returns Unit.
 */
package app.schedule2;

import com.zalnerix.common.entities.api.signalr.BookingException;
import com.zalnerix.common.entities.uimodel.services.BookResponseTypes;

import kotlin.Unit;
import kotlin.Pair;
import app.bodyfat.ScreenComposables;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import app.result.ErrorResult;
import app.result.Result;
import app.result.SuccessResult;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.ResultKt;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

public final class BookServiceLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Result $bookingResult;
    public Object p$;
    public final DetailServiceViewModel this$0;

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // The copy keeps the captured result and view model, and stores the scope in p$, which
        // invokeSuspend uses as the parent for the success-path launch.
        BookServiceLambda bookServiceLambda = new BookServiceLambda(this.$bookingResult, this.this$0, continuation);
        bookServiceLambda.p$ = obj;
        return bookServiceLambda;
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((BookServiceLambda) create((CoroutineScope) scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        ResultKt.throwOnFailure(obj);
        CoroutineScope coroutineScope = (CoroutineScope) this.p$;
        Result bookingResult = this.$bookingResult;
        BookingException bookingException = null;
        DetailServiceViewModel detailServiceViewModel = this.this$0;
        if (bookingResult instanceof SuccessResult) {
            // The reload runs as a child of this coroutine's scope. Passing null as the id makes
            // InitServiceIdLambda leave serviceId and slotIds unchanged.
            BuildersKt.launch(coroutineScope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new InitServiceIdLambda(detailServiceViewModel, null, null));
        } else if (bookingResult instanceof ErrorResult) {
            // A present payload must be a BookingException, since any other type makes the cast
            // throw; a null payload falls through to the generic error event.
            Object data = ((ErrorResult) bookingResult).data;
            if (data != null) {
                bookingException = (BookingException) data;
            }
            MutableStateFlow mutableUiEvent = detailServiceViewModel.mutableUiEvent;
            DetailServiceUiEvent detailServiceUiEvent;
            if (bookingException != null) {
                // Codes are checked in a fixed order: BLOCKED_RESERVE, SUBSCRIBE_OR_BUY_PACK,
                // SUBSCRIBE, INSUFFICIENT_CREDITS, then whether a fee and credits are present.
                // Mask 991 leaves only showNoWay and the message explicit, giving the no-way
                // notice with the server message.
                if (bookingException.getCode() == BookResponseTypes.BLOCKED_RESERVE.getId()) {
                    detailServiceUiEvent = new DetailServiceUiEvent(false, false, null, null, null, true, false, null, false, false, bookingException.getMessage(), 991);
                } else {
                    int code = bookingException.getCode();
                    int id = BookResponseTypes.SUBSCRIBE_OR_BUY_PACK.getId();
                    String idService = detailServiceViewModel.idService;
                    if (code == id) {
                        // Mask 2035 keeps bits 4 and 8 clear, so the selected slot and the
                        // subscribe-or-buy pair are used. Bit 1024 is set, so this event carries
                        // no message.
                        detailServiceUiEvent = new DetailServiceUiEvent(false, false, detailServiceViewModel.selectedSlot, new Pair(Boolean.TRUE, idService), null, false, false, null, false, false, null, 2035);
                    } else if (bookingException.getCode() == BookResponseTypes.SUBSCRIBE.getId()) {
                        detailServiceUiEvent = new DetailServiceUiEvent(false, false, null, null, new Pair(Boolean.TRUE, idService), false, false, null, false, false, bookingException.getMessage(), 1007);
                    } else if (bookingException.getCode() == BookResponseTypes.INSUFFICIENT_CREDITS.getId()) {
                        // Mask 959 makes only showInsufficientCredits and the message explicit.
                        // The same event is built again below when only credits are present.
                        detailServiceUiEvent = new DetailServiceUiEvent(false, false, null, null, null, false, true, null, false, false, bookingException.getMessage(), 959);
                    } else if (bookingException.getActionFee() != null && bookingException.getActionCredits() != null) {
                        Pair subOrBuyCreditsPack = new Pair(Boolean.TRUE, idService);
                        String message = bookingException.getMessage();
                        detailServiceUiEvent = new DetailServiceUiEvent(false, false, detailServiceViewModel.selectedSlot, subOrBuyCreditsPack, null, false, false, null, false, false, message, 1011);
                    } else if (bookingException.getActionCredits() != null) {
                        detailServiceUiEvent = new DetailServiceUiEvent(false, false, null, null, null, false, true, null, false, false, bookingException.getMessage(), 959);
                    } else if (bookingException.getActionFee() != null) {
                        detailServiceUiEvent = new DetailServiceUiEvent(false, false, null, null, new Pair(Boolean.TRUE, idService), false, false, null, false, false, bookingException.getMessage(), 1007);
                    } else {
                        // Mask 511 leaves responseError and the message explicit, giving a plain
                        // error. The null-exception branch uses the same mask with no message.
                        detailServiceUiEvent = new DetailServiceUiEvent(false, false, null, null, null, false, false, null, false, true, bookingException.getMessage(), 511);
                    }
                }
            } else {
                detailServiceUiEvent = new DetailServiceUiEvent(false, false, null, null, null, false, false, null, false, true, null, 511);
            }
            mutableUiEvent.setValue(detailServiceUiEvent);
        }
        return Unit.INSTANCE;
    }

    public BookServiceLambda(Result result, DetailServiceViewModel detailServiceViewModel, Continuation continuation) {
        super(2, continuation);
        this.$bookingResult = result;
        this.this$0 = detailServiceViewModel;
    }
}
