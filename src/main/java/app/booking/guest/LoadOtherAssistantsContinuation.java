/*
 * Coroutine body that fills an OtherAssistantsViewModel from its assistantsData once, at
 * construction. It copies the selected member and the assistant list into the view model's mutable
 * fields, then finds the selected member's position by id. It finally publishes an
 * OtherAssistantsUiState with the list and the selection but no index. The body never suspends.
 */
package app.booking.guest;

import com.zalnerix.common.entities.uimodel.booking.OtherAssistantsData;
import com.zalnerix.common.entities.uimodel.icebreaker.MemberPublicProfile;

import kotlin.collections.EmptyList;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.ResultKt;
import kotlin.Unit;
import app.bodyfat.ScreenComposables;

import java.util.Iterator;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

public final class LoadOtherAssistantsContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
    public final OtherAssistantsViewModel owner;

    public LoadOtherAssistantsContinuation(OtherAssistantsViewModel viewModel, Continuation continuation) {
        super(2, continuation);
        this.owner = viewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new LoadOtherAssistantsContinuation(this.owner, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((LoadOtherAssistantsContinuation) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        List list;
        Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        kotlin.ResultKt.throwOnFailure(obj);
        OtherAssistantsViewModel otherAssistantsViewModel = this.owner;
        OtherAssistantsData otherAssistantsData = otherAssistantsViewModel.assistantsData;
        // Null data leaves no selected profile.
        otherAssistantsViewModel.selectedProfile = otherAssistantsData != null ? otherAssistantsData.getMemberSelected() : null;
        OtherAssistantsData otherAssistantsData2 = otherAssistantsViewModel.assistantsData;
        // With null data or a null list the field gets the empty list, so otherAssistants is never
        // null afterwards.
        if (otherAssistantsData2 == null || (list = otherAssistantsData2.getOtherAssistants()) == null) {
            list = EmptyList.INSTANCE;
        }
        otherAssistantsViewModel.otherAssistants = list;
        // Stays 0 when there is no data; -1 when the selected member is not in the list.
        int index = 0;
        if (otherAssistantsData2 != null) {
            List<MemberPublicProfile> assistants = otherAssistantsData2.getOtherAssistants();
            if (assistants != null) {
                // The search matches by id with areEqual, so a null selected profile matches the
                // first assistant whose id is null. Example: ids [a, b, c] with b selected give
                // index 1, and d gives -1. An empty list gives -1 because the loop exits at once,
                // while null data or a null list leaves 0.
                Iterator<MemberPublicProfile> it = assistants.iterator();
                while (true) {
                    if (!it.hasNext()) {
                        index = -1;
                        break;
                    }
                    String id = it.next().getId();
                    MemberPublicProfile selected = otherAssistantsViewModel.selectedProfile;
                    if (Intrinsics.areEqual(id, selected != null ? selected.getId() : null)) {
                        break;
                    }
                    index++;
                }
            }
        }
        // The index is stored on the view model only; the published state gets null in its index
        // slot.
        otherAssistantsViewModel.selectedIndex = index;
        OtherAssistantsUiState state = new OtherAssistantsUiState(otherAssistantsViewModel.otherAssistants, otherAssistantsViewModel.selectedProfile, null);
        otherAssistantsViewModel.uiState.setValue(state);
        return Unit.INSTANCE;
    }
}
