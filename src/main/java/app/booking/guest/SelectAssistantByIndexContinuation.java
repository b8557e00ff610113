/*
 * Coroutine body that selects the assistant at a given position in the view model's current list.
 * It publishes the list with that profile as the selection and no index, without suspending.
 */
package app.booking.guest;

import com.zalnerix.common.entities.uimodel.icebreaker.MemberPublicProfile;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

public final class SelectAssistantByIndexContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
    public final OtherAssistantsViewModel owner;
    public final int index;

    /**
     * The index is fixed at creation, and create copies it into each new instance bound to a
     * continuation.
     */
    public SelectAssistantByIndexContinuation(OtherAssistantsViewModel viewModel, int index, Continuation continuation) {
        super(2, continuation);
        this.owner = viewModel;
        this.index = index;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new SelectAssistantByIndexContinuation(this.owner, this.index, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((SelectAssistantByIndexContinuation) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        kotlin.ResultKt.throwOnFailure(obj);
        OtherAssistantsViewModel otherAssistantsViewModel = this.owner;
        // Precondition: 0 ≤ index < list size, or get throws IndexOutOfBoundsException before
        // anything changes. Example: with three assistants, index 2 selects the third.
        // selectedIndex is not updated here.
        otherAssistantsViewModel.selectedProfile = (MemberPublicProfile) otherAssistantsViewModel.otherAssistants.get(this.index);
        OtherAssistantsUiState state = new OtherAssistantsUiState(otherAssistantsViewModel.otherAssistants, otherAssistantsViewModel.selectedProfile, null);
        otherAssistantsViewModel.uiState.setValue(state);
        return Unit.INSTANCE;
    }
}
