/*
 * Coroutine body that republishes the view model's full stored professional list into its uiState,
 * undoing any filter. invoke builds a fresh instance through create and runs invokeSuspend, which
 * never suspends and returns Unit.
 */
package app.chat.vm;

import kotlin.Unit;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.ResultKt;

/**
 * Restaura la lista de profesionales completa a partir de la copia en memoria.
 */
public final class ReloadProfessionalsForNewChat extends SuspendLambda implements Function2<Object, Object, Object> {

    public final ProfessionalsForNewChatViewModel viewModel;

    public ReloadProfessionalsForNewChat(ProfessionalsForNewChatViewModel viewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = viewModel;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        // create ignores its scope argument.
        return new ReloadProfessionalsForNewChat(this.viewModel, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((ReloadProfessionalsForNewChat)
                this.create((CoroutineScope) scope, (Continuation) continuation))
                .invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object value) {
        Object coroutineSuspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        ResultKt.throwOnFailure(value);
        // The stored list itself goes into the state rather than a copy, and mask 2 clears
        // conversationNav; if the flow already holds an equal state, MutableStateFlow emits
        // nothing.
        this.viewModel.uiState.setValue(
                new ProfessionalForNewChatState(this.viewModel.professionalList, null, 2));
        return Unit.INSTANCE;
    }
}
