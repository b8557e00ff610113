package app.chat.vm;

import java.util.ArrayList;

import com.zalnerix.common.entities.uimodel.chat.ProfessionalForNewChat;

import Bh.k0_2;
import velvevio.E_2;
import Zg.A_2;

/**
 * Filtra la lista de profesionales mantenida en memoria según el término de búsqueda.
 */
public final class FilterProfessionalsForNewChat extends fh.i_2 implements mh.e_2 {

    public final String query;
    public final ProfessionalsForNewChatViewModel viewModel;

    /**
     * Filters the in-memory professionals by the query and pushes the result into uiState. It
     * returns nothing to the caller.
     */
    public FilterProfessionalsForNewChat(ProfessionalsForNewChatViewModel viewModel, String query, dh.e_2 continuation) {
        super(2, continuation);
        this.viewModel = viewModel;
        this.query = query;
    }

    @Override
    public final dh.e_2 create(Object value, dh.e_2 continuation) {
        return new FilterProfessionalsForNewChat(this.viewModel, this.query, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((FilterProfessionalsForNewChat)
                this.create((E_2) scope, (dh.e_2) continuation))
                .invokeSuspend(A_2.a);
    }

    @Override
    public final Object invokeSuspend(Object value) {
        eh.a_2 coroutineSuspended = eh.a_2.COROUTINE_SUSPENDED;
        O5.a_2.S1(value);
        k0_2 stateFlow = this.viewModel.uiState;
        String query = this.query;
        // An empty query gives a copy of the full list. A non-empty query keeps only the names the
        // check accepts, with true as the third argument.
        int length = query.length();
        ArrayList finalList;
        if (length > 0) {
            Iterable<ProfessionalForNewChat> source = this.viewModel.professionalList;
            finalList = new ArrayList();
            for (Object element : source) {
                ProfessionalForNewChat professional = (ProfessionalForNewChat) element;
                if (vh.l_2.e1(professional.getName(), query, true)) {
                    finalList.add(element);
                }
            }
        } else {
            Iterable<ProfessionalForNewChat> source = this.viewModel.professionalList;
            // A new list, so professionalList itself is never changed by filtering.
            finalList = new ArrayList<>(oh.a_2.l0(source, 10));
            for (Object next : source) {
                ProfessionalForNewChat professional = (ProfessionalForNewChat) next;
                finalList.add(professional);
            }
        }
        // Mask 2 sets conversationNav to null on every filter, so any pending navigation value is
        // dropped.
        stateFlow.k(new ProfessionalForNewChatState(finalList, null, 2));
        return A_2.a;
    }
}
