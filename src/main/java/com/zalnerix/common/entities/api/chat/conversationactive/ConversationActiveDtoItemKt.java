/*
 * Maps one active-conversation entry from the chat API to a list-row model, seen from the user
 * given by userId. Every field taken from the opponent is read with a null check. A missing
 * opponent therefore yields empty strings, a null photo and online flag, and -1 as the opponent's
 * user id. The preview text prefers the first attachment's filename over the message body. The
 * new-message flag is cleared when the last message was written by that same user.
 */
package com.zalnerix.common.entities.api.chat.conversationactive;

import com.zalnerix.common.entities.api.chat.AvataDto;
import com.zalnerix.common.entities.api.chat.MediaDto;
import com.zalnerix.common.entities.api.chat.MessageDto;
import com.zalnerix.common.entities.api.chat.OpponentDto;
import com.zalnerix.common.entities.api.chat.ParticipantDto;
import com.zalnerix.common.entities.uimodel.chat.ConversationActive;

import java.util.Iterator;
import java.util.List;
import java.util.NoSuchElementException;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

public final class ConversationActiveDtoItemKt {
    public static final ConversationActive toConversationActive(ConversationActiveDtoItem conversationActiveDtoItem, int userId) {
        Intrinsics.checkNotNullParameter(conversationActiveDtoItem, "<this>");
        OpponentDto opponent = conversationActiveDtoItem.getOpponent();
        String friendlyname;
        if (opponent == null || (friendlyname = opponent.getFriendlyName()) == null) {
            friendlyname = "";
        }
        MessageDto lastMessage = conversationActiveDtoItem.getLastMessage();
        String lastMessageText;
        try {
            // Reads the first attachment. A null last message or null media list makes
            // checkNotNull throw, and an empty list makes first throw; both land in the catch
            // below. Example: media [a.jpg] gives "a.jpg", while a first attachment with a null
            // filename gives "", not the body.
            List<MediaDto> mediaItem = lastMessage != null ? lastMessage.getMedia() : null;
            Intrinsics.checkNotNull(mediaItem);
            String filename = ((MediaDto) CollectionsKt.first(mediaItem)).getFilename();
            lastMessageText = filename != null ? filename : "";
        } catch (Exception e) {
            // No attachment: fall back to the message body
            if (lastMessage != null) {
                lastMessageText = lastMessage.getBody();
                if (lastMessageText == null) {
                    lastMessageText = "";
                }
            } else {
                lastMessageText = "";
            }
        }
        boolean notified;
        if (conversationActiveDtoItem.getHasNewMessage()) {
            notified = true;
            try {
                MessageDto messageDto = conversationActiveDtoItem.getLastMessage();
                String idAuthorMedia = messageDto != null ? messageDto.getIdAuthor() : null;
                // Linear search for the participant whose idUser equals userId. When none matches,
                // the loop throws NoSuchElementException, and the catch below leaves notified
                // true. Example: with userId 7 and participants with idUser 3 and 7, a
                // last-message author equal to participant 7's identity gives false.
                Iterator<ParticipantDto> it = conversationActiveDtoItem.getParticipants().iterator();
                ParticipantDto participant;
                do {
                    if (!it.hasNext()) {
                        throw new NoSuchElementException("Collection contains no element matching the predicate.");
                    }
                    participant = it.next();
                } while (participant.getIdUser() != userId);
                // A message written by the user itself is not a new one for them
                if (Intrinsics.areEqual(idAuthorMedia, participant.getIdentity())) {
                    notified = false;
                }
            } catch (NoSuchElementException e2) {
                // User is not a participant: keep the flag as it is
            }
        } else {
            notified = false;
        }
        MessageDto dateMessage = conversationActiveDtoItem.getLastMessage();
        String msgCreateDate = dateMessage != null ? dateMessage.getCreateDate() : null;
        String id = conversationActiveDtoItem.getId();
        OpponentDto avatarOpponent = conversationActiveDtoItem.getOpponent();
        AvataDto avatar;
        String urlPhoto;
        // The photo URL falls back from opponent.avatar.url to opponent.urlPhoto, and is null only
        // when both are absent or there is no opponent.
        if (avatarOpponent == null || (avatar = avatarOpponent.getAvatar()) == null || (urlPhoto = avatar.getUrl()) == null) {
            OpponentDto photoOpponent = conversationActiveDtoItem.getOpponent();
            if (photoOpponent != null) {
                urlPhoto = photoOpponent.getUrlPhoto();
            } else {
                urlPhoto = null;
            }
        }
        OpponentDto onlineOpponent = conversationActiveDtoItem.getOpponent();
        Boolean isOnline = onlineOpponent != null ? onlineOpponent.isOnline() : null;
        OpponentDto identityOpponent = conversationActiveDtoItem.getOpponent();
        String identity;
        if (identityOpponent == null || (identity = identityOpponent.getIdentity()) == null) {
            identity = "";
        }
        // -1 fills the opponent user-id slot when there is no opponent; the two trailing boolean
        // arguments are the same constants for every row built here.
        OpponentDto userOpponent = conversationActiveDtoItem.getOpponent();
        return new ConversationActive(
                friendlyname,
                lastMessageText,
                urlPhoto,
                notified,
                msgCreateDate,
                id,
                isOnline,
                identity,
                userOpponent != null ? userOpponent.getIdUser() : -1,
                false,
                true
        );
    }
}
