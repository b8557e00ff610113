package app.chat.vm;

import androidx.lifecycle.ViewModel;

import app.api2.SettingsRepository;
import app.coroutines.runs.CustomAppHelper;

/**
 * Base for the chat view model. It keeps the settings repository and the helper read from it.
 */
public abstract class ChatState extends ViewModel {

    public final SettingsRepository settingsRepository;
    public final CustomAppHelper customAppRepository;

    public ChatState(SettingsRepository settingsRepository) {
        // Read once at construction, so a later change to the repository's field is not seen here.
        CustomAppHelper customAppRepository = settingsRepository.customAppRepository;
        this.settingsRepository = settingsRepository;
        this.customAppRepository = customAppRepository;
    }

    /** The settings repository, under the name the conversation list rows read it by (MemberListItemRenderer kind 1). */
    public final SettingsRepository getSettings() {
        return settingsRepository;
    }

}
