/*
 * Records the given slot on the detail view model and asks the screen to confirm the booking. It
 * does this by setting an event with showConfirmationBook true and that slot, and it runs in one
 * pass without suspending.
 */
package app.schedule2;

import com.zalnerix.common.entities.uimodel.services.SlotInTime;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.ResultKt;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

public final class SetSlotLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    public final SlotInTime $slotTime;
    public final DetailServiceViewModel this$0;

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new SetSlotLambda(this.this$0, this.$slotTime, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((SetSlotLambda) create((CoroutineScope) scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        ResultKt.throwOnFailure(obj);
        // selectedSlot is set first and survives clearEvent, which does not touch it. Some booking
        // error events reuse it for the subscribe-or-buy dialog.
        this.this$0.selectedSlot = this.$slotTime;
        // Mask 2041 clears bits 2 and 4, so only the confirmation flag and the slot come from
        // here; every other field takes its default.
        this.this$0.mutableUiEvent.setValue(new DetailServiceUiEvent(false, true, this.$slotTime, null, null, false, false, null, false, false, null, 2041));
        Unit done = Unit.INSTANCE;
        return done;
    }

    public SetSlotLambda(DetailServiceViewModel detailServiceViewModel, SlotInTime slotInTime, Continuation continuation) {
        super(2, continuation);
        this.this$0 = detailServiceViewModel;
        this.$slotTime = slotInTime;
    }
}
