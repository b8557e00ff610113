/*
 * New-chat view model that keeps the full professional list passed in at construction, which the
 * filter and reload coroutines read, plus a state flow of ProfessionalForNewChatState.
 */
package app.chat.vm;

import java.util.List;

import kotlinx.coroutines.flow.MutableStateFlow;
import app.api2.ChatRepository;
import app.api2.SettingsRepository;
import kotlinx.coroutines.flow.StateFlowKt;

public final class ProfessionalsForNewChatViewModel extends BaseViewModel {

    public final List professionalList;
    public final ChatRepository conversationActiveRepository;
    public final MutableStateFlow uiState;

    public ProfessionalsForNewChatViewModel(List professionalList, SettingsRepository settingsRepository,
                                            app.api2.ChatRepository conversationActiveRepository) {
        super();

        this.professionalList = professionalList;
        this.conversationActiveRepository = conversationActiveRepository;
        // Mask 3 starts the flow with an empty list and no navigation target, not with
        // professionalList.
        this.uiState = StateFlowKt.MutableStateFlow(new ProfessionalForNewChatState(null, null, 3));
    }
}
