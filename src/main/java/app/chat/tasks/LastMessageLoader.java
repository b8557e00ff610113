/*
 * Coroutine body that finds the newest message of the view model's conversation in the
 * repository's cached active conversations and maps it to a UI Message. It finds the conversation
 * by id, takes the last entry of its message list, and converts that entry with toMessage. Any
 * failure, such as no match, an empty message list or a mapping error, yields null instead of an
 * exception.
 */
package app.chat.tasks;

import com.zalnerix.common.entities.api.chat.MessageDto;
import com.zalnerix.common.entities.api.chat.MessageDtoKt;
import com.zalnerix.common.entities.api.chat.conversationactive.ConversationActiveDtoItem;

import java.util.Iterator;
import java.util.NoSuchElementException;

import app.api2.ChatRepository;
import app.bodyfat.ScreenComposables;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

public final class LastMessageLoader extends SuspendLambda implements Function2<Object, Object, Object> {

    public final ConversationViewModel chat;

    public LastMessageLoader(ConversationViewModel chat, Continuation completion) {
        super(2, completion);
        this.chat = chat;
    }

    @Override
    public final Continuation create(Object obj, Continuation completion) {
        return new LastMessageLoader(this.chat, completion);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((LastMessageLoader) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Object coroutineSuspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        kotlin.ResultKt.throwOnFailure(obj);
        // It reads the view model's repository and id when the coroutine runs, so it sees the
        // cached list as it is at that moment.
        ConversationViewModel conversationViewModel = this.chat;
        ChatRepository chatRepository = conversationViewModel.conversationRepository;
        String str = conversationViewModel.conversationId;
        Intrinsics.checkNotNullParameter(str, "idConversation");
        try {
            Iterator it = chatRepository.conversations.iterator();
            Object match = null;
            while (it.hasNext()) {
                Object next = it.next();
                if (Intrinsics.areEqual(((ConversationActiveDtoItem) next).getId(), str)) {
                    match = next;
                    break;
                }
            }
            if (match != null) {
                // Example: messages [a, b, c] return c mapped to a Message. CollectionsKt.last
                // throws on an empty list, and the catch turns that into null, the same as a
                // missing conversation.
                return MessageDtoKt.toMessage((MessageDto) CollectionsKt.last(((ConversationActiveDtoItem) match).getMessages()));
            }
            // Matches Kotlin's first { } when no id matches; it is caught just below and becomes
            // null.
            throw new NoSuchElementException("Collection contains no element matching the predicate.");
        } catch (Exception unused) {
            return null;
        }
    }
}
