/*
 * Conversation list view model that keeps the raw conversations in memory alongside a state flow
 * of ChatUiState for the screen.
 */
package app.chat.vm;

import java.util.ArrayList;

import kotlinx.coroutines.flow.MutableStateFlow;
import app.api2.ChatRepository;
import app.api2.SettingsRepository;
import app.prefs.ChatPrefs;
import kotlinx.coroutines.flow.StateFlowKt;

public final class ChatViewModel extends ChatState {

    public final ChatPrefs chatPreferences;
    public final ChatRepository conversationActiveRepository;
    public final MutableStateFlow uiState;
    public final ArrayList conversations;
    public ChatViewModel(SettingsRepository settingsRepository, ChatPrefs chatPreferences, ChatRepository conversationActiveRepository) {
        super(settingsRepository);
        this.chatPreferences = chatPreferences;
        this.conversationActiveRepository = conversationActiveRepository;
        // Mask 15 sets every default bit, so the first state is not loading, has an empty list and
        // both flags false; the null list is discarded.
        this.uiState = StateFlowKt.MutableStateFlow(new ChatUiState(15, null, false, false, false));
        this.conversations = new ArrayList();
    }

}
