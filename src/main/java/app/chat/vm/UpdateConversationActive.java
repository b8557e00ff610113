/*
 * Coroutine body that refreshes one conversation in the chat view model's in-memory list from the
 * repository. It finds the repository item whose id equals idConversation, converts it with the
 * settings locale, then finds the local conversation with the same idConversation and copies three
 * fields onto it in place. No new ChatUiState is set, so the flow emits nothing; states built by
 * FilterConversations hold the same objects and see the change.
 */
package app.chat.vm;

import java.util.Iterator;
import java.util.NoSuchElementException;
import java.util.Objects;

import com.zalnerix.common.entities.api.chat.conversationactive.ConversationActiveDtoItem;
import com.zalnerix.common.entities.api.chat.conversationactive.ConversationActiveDtoItemKt;
import com.zalnerix.common.entities.uimodel.chat.ConversationActive;

import app.api2.ChatRepository;
import kotlinx.coroutines.CoroutineScope;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.ResultKt;

/**
 * Lee la conversación recién actualizada desde el repositorio y actualiza la
 * copia local en memoria (último mensaje, indicador de mensaje nuevo y fecha).
 */
public final class UpdateConversationActive extends SuspendLambda implements Function2<Object, Object, Object> {

    public final ChatViewModel viewModel;
    public final String idConversation;

    public UpdateConversationActive(ChatViewModel viewModel, String idConversation, Continuation continuation) {
        super(2, continuation);
        this.viewModel = viewModel;
        this.idConversation = idConversation;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new UpdateConversationActive(this.viewModel, this.idConversation, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((UpdateConversationActive)
                this.create((CoroutineScope) scope, (Continuation) continuation))
                .invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object value) {
        Object coroutineSuspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        ResultKt.throwOnFailure(value);
        ChatViewModel viewModel = this.viewModel;
        ChatRepository repository = viewModel.conversationActiveRepository;
        Object obj = this.idConversation;
        ConversationActive updated = null;
        try {
            // Linear search for the first repository item with a matching id; if none matches, the
            // thrown NoSuchElementException is caught and updated stays null, so the call changes
            // nothing.
            Iterator it = repository.conversationActives.iterator();
            Object item;
            do {
                if (!it.hasNext())
                    throw new NoSuchElementException("Collection contains no element matching the predicate.");
                item = it.next();
            } while (!Objects.equals(((ConversationActiveDtoItem) item).getId(), obj));
            updated = ConversationActiveDtoItemKt.toConversationActive((ConversationActiveDtoItem) item,
                    repository.settingsRepository.settingsPreferences.getLocale());
        } catch (NoSuchElementException ignored) {
            // no encontrada: `updated` queda en null
        }
        if (updated != null) {
            // This second search sits outside the try: if the repository has the conversation but
            // the local list does not, NoSuchElementException propagates out of invokeSuspend.
            Iterator it2 = viewModel.conversations.iterator();
            ConversationActive existing;
            do {
                if (!it2.hasNext())
                    throw new NoSuchElementException("Collection contains no element matching the predicate.");
                existing = (ConversationActive) it2.next();
            } while (!Objects.equals(existing.getIdConversation(), updated.getIdConversation()));
            // Only last message, new-message flag and date are copied; every other field of the
            // local object keeps its value.
            existing.setLastMessage(updated.getLastMessage());
            existing.setNewMessage(updated.isNewMessage());
            existing.setDate(updated.getDate());
        }
        return Unit.INSTANCE;
    }
}
