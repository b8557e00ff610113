package app.chat.vm;

import Zg.A_2;
import velvevio.E_2;

/**
 * Restaura la lista de profesionales completa a partir de la copia en memoria.
 */
public final class ReloadProfessionalsForNewChat extends fh.i_2 implements mh.e_2 {

    public final ProfessionalsForNewChatViewModel viewModel;

    /**
     * Resets the state to the full stored list with no navigation value.
     */
    public ReloadProfessionalsForNewChat(ProfessionalsForNewChatViewModel viewModel, dh.e_2 continuation) {
        super(2, continuation);
        this.viewModel = viewModel;
    }

    @Override
    public final dh.e_2 create(Object value, dh.e_2 continuation) {
        return new ReloadProfessionalsForNewChat(this.viewModel, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((ReloadProfessionalsForNewChat)
                this.create((E_2) scope, (dh.e_2) continuation))
                .invokeSuspend(A_2.a);
    }

    @Override
    public final Object invokeSuspend(Object value) {
        eh.a_2 coroutineSuspended = eh.a_2.COROUTINE_SUSPENDED;
        O5.a_2.S1(value);
        // Passes professionalList itself, not a copy, so the state and the view model share one
        // list. Mask 2 clears conversationNav.
        this.viewModel.uiState.k(
                new ProfessionalForNewChatState(this.viewModel.professionalList, null, 2));
        return A_2.a;
    }
}
