package app.chat.tasks;

import androidx.lifecycle.ViewModel;

import api.ChatRepository;
import app.api2.SettingsRepository;
import app.bodyfat.ScreenComposables;
import flow.collect.MutableStateFlowFactory;

public final class ChatStatusViewModel extends ViewModel {

    /**
     * Both repositories are required arguments and are checked in declaration order.
     */
    public ChatStatusViewModel(SettingsRepository settingsRepository, ChatRepository conversationActiveRepository) {
        super();
        ScreenComposables.checkParameterNotNull(settingsRepository, "settingsRepository");
        ScreenComposables.checkParameterNotNull(conversationActiveRepository, "conversationActiveRepository");
        MutableStateFlowFactory.create(Boolean.FALSE);
    }

}
