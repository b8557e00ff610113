package app.schedule2;

import com.zalnerix.common.entities.uimodel.services.SlotInTime;

import basics.Done;
import coroutine.Resumable;
import velvevio.LaunchScope;
import functions.TwoArgFunction;
import lambdas.SuspendBlock;
import runtime.ResultSupport;
import suspension.SuspendMarker;

/**
 * Coroutine body that selects a slot and asks the screen to confirm the booking.
 */
public final class SetSlotLambda extends SuspendBlock implements TwoArgFunction {
    public final SlotInTime $slotTime;
    public final DetailServiceViewModel this$0;

    @Override
    public final Resumable create(Object obj, Resumable continuation) {
        return new SetSlotLambda(this.this$0, this.$slotTime, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((SetSlotLambda) create((LaunchScope) scope, (Resumable) completion)).invokeSuspend(Done.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        SuspendMarker suspended = SuspendMarker.COROUTINE_SUSPENDED;
        ResultSupport.throwOnFailure(obj);
        // The slot is stored before the event is sent. BookServiceLambda later reads selectedSlot
        // for its pack prompts.
        this.this$0.selectedSlot = this.$slotTime;
        // Mask 2041 keeps only showConfirmationBook (true) and the slot. Every other field takes
        // its default.
        this.this$0.mutableUiEvent.setValue(new DetailServiceUiEvent(false, true, this.$slotTime, null, null, false, false, null, false, false, null, 2041));
        Done done = Done.INSTANCE;
        return done;
    }

    public SetSlotLambda(DetailServiceViewModel detailServiceViewModel, SlotInTime slotInTime, Resumable continuation) {
        super(2, continuation);
        this.this$0 = detailServiceViewModel;
        this.$slotTime = slotInTime;
    }
}
