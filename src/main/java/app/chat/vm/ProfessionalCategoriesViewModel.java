/*
 * Categories view model holding the in-memory category list that FilterProfessionalCategories
 * reads, a conversation source, and a state flow of ProfessionalCategoriesUiState.
 */
package app.chat.vm;

import java.util.ArrayList;

import kotlinx.coroutines.flow.MutableStateFlow;
import app.api2.SettingsRepository;
import app.chat.ConversationSource;
import kotlinx.coroutines.flow.StateFlowKt;

public final class ProfessionalCategoriesViewModel extends BaseProfessionalViewModel {

    public final ConversationSource chatRepository;
    public final ArrayList professionalCategories;
    public final MutableStateFlow uiState;

    public ProfessionalCategoriesViewModel(SettingsRepository settingsRepository, ConversationSource chatRepository) {
        super(settingsRepository);
        this.chatRepository = chatRepository;
        this.professionalCategories = new ArrayList();
        // Mask 7 makes every field default: not loading, empty list, flag false.
        this.uiState = StateFlowKt.MutableStateFlow(
                new ProfessionalCategoriesUiState(false, null, false, 7));
    }
}
