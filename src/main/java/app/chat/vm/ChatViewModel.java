package app.chat.vm;

import java.util.ArrayList;

import Bh.X_2;
import Bh.k0_2;
import app.api2.ChatRepository;
import app.api2.SettingsRepository;
import app.prefs.ChatPrefs;

/**
 * Keeps the full conversation list that the filter and update read. The initial state uses mask
 * 15, so every field takes its default.
 */
public final class ChatViewModel extends ChatState {

    public final ChatPrefs chatPreferences;
    public final ChatRepository conversationActiveRepository;
    public final k0_2 uiState;
    public final ArrayList conversations;
    public ChatViewModel(SettingsRepository settingsRepository, ChatPrefs chatPreferences, ChatRepository conversationActiveRepository) {
        super(settingsRepository);
        this.chatPreferences = chatPreferences;
        this.conversationActiveRepository = conversationActiveRepository;
        this.uiState = X_2.c(new ChatUiState(15, null, false, false, false));
        // Starts empty. Conversation updates change its elements in place.
        this.conversations = new ArrayList();
    }

}
