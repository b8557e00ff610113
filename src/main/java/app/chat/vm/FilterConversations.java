package app.chat.vm;

import java.util.ArrayList;

import com.zalnerix.common.entities.uimodel.chat.ConversationActive;

import velvevio.E_2;
import Zg.A_2;

/**
 * Filtra las conversaciones de la lista principal según el término de búsqueda.
 */
public final class FilterConversations extends fh.i_2 implements mh.e_2 {

    public final String query;
    public final ChatViewModel viewModel;

    /**
     * Filters the main conversation list for one query and returns the new ChatUiState.
     */
    public FilterConversations(ChatViewModel viewModel, String query, dh.e_2 continuation) {
        super(2, continuation);
        this.query = query;
        this.viewModel = viewModel;
    }

    @Override
    public final dh.e_2 create(Object value, dh.e_2 continuation) {
        String query = this.query;
        return new FilterConversations(this.viewModel, query, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((FilterConversations)
                this.create((E_2) scope, (dh.e_2) continuation))
                .invokeSuspend(A_2.a);
    }

    @Override
    public final Object invokeSuspend(Object value) {
        eh.a_2 coroutineSuspended = eh.a_2.COROUTINE_SUSPENDED;
        O5.a_2.S1(value);
        String query = this.query;
        // An empty query keeps all conversations in a new list. A non-empty query keeps only the
        // names the check accepts.
        int length = query.length();
        ArrayList filteredList;
        if (length > 0) {
            ArrayList conversations = this.viewModel.conversations;
            filteredList = new ArrayList();
            for (Object element : conversations) {
                ConversationActive conversation = (ConversationActive) element;
                if (vh.l_2.e1(conversation.getName(), query, true)) {
                    filteredList.add(element);
                }
            }
        } else {
            ArrayList conversations = this.viewModel.conversations;
            // A copy, so viewModel.conversations is not changed or shared.
            filteredList = new ArrayList(oh.a_2.l0(conversations, 10));
            for (Object next : conversations) {
                ConversationActive conversation = (ConversationActive) next;
                filteredList.add(conversation);
            }
        }
        // Mask 5 defaults loading and conversationEmpty to false and keeps the list and
        // filterEmpty. filterEmpty is true only for a non-empty query with no match.
        return new ChatUiState(
                5,
                filteredList,
                false,
                false,
                filteredList.isEmpty() && query.length() > 0
        );
    }
}
