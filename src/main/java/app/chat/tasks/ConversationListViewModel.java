package app.chat.tasks;

import androidx.lifecycle.ViewModel;

import java.util.ArrayList;

import app.api2.CenterRepository;
import api.ChatRepository;
import api.LoginRepository;
import app.api2.SettingsRepository;
import app.bodyfat.ScreenComposables;
import flow.collect.MutableStateFlowFactory;
import app.prefs.ChatPrefs;
import app.chat.ConversationSource;

/**
 * View model for the conversation list. Its state flow starts from a default ChatUiState: not
 * loading, no error, empty lists.
 */
public final class ConversationListViewModel extends ViewModel {

    /**
     * All six repositories are required and are checked in parameter order before anything else is
     * built.
     */
    public ConversationListViewModel(SettingsRepository settingsRepository, ChatPrefs chatPreferences, ConversationSource chatRepository, ChatRepository conversationActiveRepository, LoginRepository loginRepository, CenterRepository centersRepository) {
        super();
        ScreenComposables.checkParameterNotNull(settingsRepository, "settingsRepository");
        ScreenComposables.checkParameterNotNull(chatPreferences, "chatPreferences");
        ScreenComposables.checkParameterNotNull(chatRepository, "chatRepository");
        ScreenComposables.checkParameterNotNull(conversationActiveRepository, "conversationActiveRepository");
        ScreenComposables.checkParameterNotNull(loginRepository, "loginRepository");
        ScreenComposables.checkParameterNotNull(centersRepository, "centersRepository");
        MutableStateFlowFactory.create(new ChatUiState());
        new ArrayList();
        new ArrayList();
    }

}
