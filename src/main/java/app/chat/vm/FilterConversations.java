/*
 * Coroutine body that turns the chat view model's in-memory conversations into a new ChatUiState
 * for a search string. invoke builds a fresh instance through create and runs invokeSuspend, which
 * never suspends and returns the state instead of publishing it, so the caller must store it.
 */
package app.chat.vm;

import java.util.ArrayList;

import com.zalnerix.common.entities.uimodel.chat.ConversationActive;

import kotlinx.coroutines.CoroutineScope;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.text.StringsKt;
import kotlin.ResultKt;

/**
 * Filtra las conversaciones de la lista principal según el término de búsqueda.
 */
public final class FilterConversations extends SuspendLambda implements Function2<Object, Object, Object> {

    public final String query;
    public final ChatViewModel viewModel;

    public FilterConversations(ChatViewModel viewModel, String query, Continuation continuation) {
        super(2, continuation);
        this.query = query;
        this.viewModel = viewModel;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        String query = this.query;
        return new FilterConversations(this.viewModel, query, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        // create ignores its scope argument and copies only the query and view model, so each
        // invocation runs on a new instance.
        return ((FilterConversations)
                this.create((CoroutineScope) scope, (Continuation) continuation))
                .invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object value) {
        Object coroutineSuspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        ResultKt.throwOnFailure(value);
        String query = this.query;
        int length = query.length();
        ArrayList filteredList;
        if (length > 0) {
            ArrayList conversations = this.viewModel.conversations;
            filteredList = new ArrayList();
            for (Object element : conversations) {
                ConversationActive conversation = (ConversationActive) element;
                // Case-insensitive substring test: query "an" keeps "Ana" and "JUAN" but drops
                // "Eva".
                if (StringsKt.contains(conversation.getName(), query, true)) {
                    filteredList.add(element);
                }
            }
        } else {
            ArrayList conversations = this.viewModel.conversations;
            // Empty query keeps every conversation; capacity is the list size, since
            // collectionSizeOrDefault falls back to 10 only for non-collections.
            filteredList = new ArrayList(CollectionsKt.collectionSizeOrDefault(conversations, 10));
            for (Object next : conversations) {
                ConversationActive conversation = (ConversationActive) next;
                filteredList.add(conversation);
            }
        }
        // Mask 5 defaults loading and conversationEmpty to false. filterEmpty is true only for a
        // non-empty query with no matches, e.g. "zz" over three names; an empty query over an
        // empty list leaves it false.
        return new ChatUiState(
                5,
                filteredList,
                false,
                false,
                filteredList.isEmpty() && query.length() > 0
        );
    }
}
