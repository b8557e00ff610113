/*
 * View model for the list of a member's conversations. It takes six collaborators and throws if
 * any is null, but it keeps only the active-conversation repository. Its UI state flow starts at
 * the idle ChatUiState: not loading, both lists empty, no error.
 */
package app.chat.tasks;

import androidx.lifecycle.ViewModel;

import java.util.ArrayList;

import app.api2.CenterRepository;
import app.api2.ChatRepository;
import app.api2.LoginRepository;
import app.api2.SettingsRepository;
import app.bodyfat.ScreenComposables;
import kotlinx.coroutines.flow.StateFlowKt;
import app.prefs.ChatPrefs;
import app.chat.ConversationSource;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.flow.StateFlowKt;

public final class ConversationListViewModel extends ViewModel {

    /** The chat list's state: loading, the member's conversations, a failed load. */
    public final kotlinx.coroutines.flow.MutableStateFlow uiState;

    /** The conversations' repository the list is loaded from. */
    public final ChatRepository conversationActiveRepository;

    public ConversationListViewModel(SettingsRepository settingsRepository, ChatPrefs chatPreferences, ConversationSource chatRepository, ChatRepository conversationActiveRepository, LoginRepository loginRepository, CenterRepository centersRepository) {
        super();
        // Each check throws with the parameter name, so a missing dependency fails at construction
        // rather than on first use.
        Intrinsics.checkNotNullParameter(settingsRepository, "settingsRepository");
        Intrinsics.checkNotNullParameter(chatPreferences, "chatPreferences");
        Intrinsics.checkNotNullParameter(chatRepository, "chatRepository");
        Intrinsics.checkNotNullParameter(conversationActiveRepository, "conversationActiveRepository");
        Intrinsics.checkNotNullParameter(loginRepository, "loginRepository");
        Intrinsics.checkNotNullParameter(centersRepository, "centersRepository");
        // Because the flow is seeded with the no-argument ChatUiState, collectors read an empty,
        // non-loading state before any load runs, never null.
        this.uiState = StateFlowKt.MutableStateFlow(new ChatUiState());
        this.conversationActiveRepository = conversationActiveRepository;
        new ArrayList();
        new ArrayList();
    }

}
