/*
 * Coroutine body that selects a given profile, but only when an assistant with the same id is in
 * the view model's current list. It then publishes the list, the selection and the found index. If
 * no match is found, no field or state changes. The body never suspends.
 */
package app.booking.guest;

import com.zalnerix.common.entities.uimodel.icebreaker.MemberPublicProfile;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.ResultKt;
import kotlin.Unit;
import app.bodyfat.ScreenComposables;

import java.util.Iterator;
import kotlin.jvm.internal.Intrinsics;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

public final class SelectAssistantProfileContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
    public final OtherAssistantsViewModel owner;
    public final MemberPublicProfile profile;

    public SelectAssistantProfileContinuation(OtherAssistantsViewModel viewModel, MemberPublicProfile profile, Continuation continuation) {
        super(2, continuation);
        this.owner = viewModel;
        this.profile = profile;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new SelectAssistantProfileContinuation(this.owner, this.profile, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((SelectAssistantProfileContinuation) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        kotlin.ResultKt.throwOnFailure(obj);
        OtherAssistantsViewModel otherAssistantsViewModel = this.owner;
        // Linear search by id from the start. Example: ids [a, b, c] and a profile with id c give
        // index 2; id z gives -1. An empty list gives -1.
        Iterator it = otherAssistantsViewModel.otherAssistants.iterator();
        MemberPublicProfile memberPublicProfile = this.profile;
        int index = 0;
        while (true) {
            if (!it.hasNext()) {
                index = -1;
                break;
            }
            if (Intrinsics.areEqual(((MemberPublicProfile) it.next()).getId(), memberPublicProfile.getId())) {
                break;
            }
            index++;
        }
        if (index >= 0) {
            // The argument is stored, not the matching list entry, so fields other than id come
            // from the caller's profile. selectedIndex is not updated here.
            otherAssistantsViewModel.selectedProfile = memberPublicProfile;
            Integer num = new Integer(index);
            // Unlike the other two continuations, this state carries the found index as its third
            // value.
            OtherAssistantsUiState state = new OtherAssistantsUiState(otherAssistantsViewModel.otherAssistants, otherAssistantsViewModel.selectedProfile, num);
            otherAssistantsViewModel.uiState.setValue(state);
        }
        return Unit.INSTANCE;
    }
}
