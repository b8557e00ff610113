package app.chat.vm;

import java.util.ArrayList;

import Bh.X_2;
import Bh.k0_2;
import app.api2.SettingsRepository;
import app.chat.ConversationSource;

/**
 * Holds the full category list that the filters read from. The state starts with mask 7: not
 * loading, the default list and the flag false.
 */
public final class ProfessionalCategoriesViewModel extends BaseProfessionalViewModel {

    public final ConversationSource chatRepository;
    public final ArrayList professionalCategories;
    public final k0_2 uiState;

    public ProfessionalCategoriesViewModel(SettingsRepository settingsRepository, ConversationSource chatRepository) {
        super(settingsRepository);
        this.chatRepository = chatRepository;
        // Starts empty. Filtering only reads it and never writes to it.
        this.professionalCategories = new ArrayList();
        this.uiState = X_2.c(
                new ProfessionalCategoriesUiState(false, null, false, 7));
    }
}
