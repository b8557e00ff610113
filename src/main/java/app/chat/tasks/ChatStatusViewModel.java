/*
 * A view model built from the settings and active-conversation repositories. The constructor
 * checks that neither is null and then creates a state flow seeded with false.
 */
package app.chat.tasks;

import androidx.lifecycle.ViewModel;

import app.api2.ChatRepository;
import app.api2.SettingsRepository;
import app.bodyfat.ScreenComposables;
import kotlinx.coroutines.flow.StateFlowKt;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.flow.StateFlowKt;

public final class ChatStatusViewModel extends ViewModel {

    public ChatStatusViewModel(SettingsRepository settingsRepository, ChatRepository conversationActiveRepository) {
        super();
        // Each check throws with the parameter name, so a missing repository fails when the view
        // model is built.
        Intrinsics.checkNotNullParameter(settingsRepository, "settingsRepository");
        Intrinsics.checkNotNullParameter(conversationActiveRepository, "conversationActiveRepository");
        StateFlowKt.MutableStateFlow(Boolean.FALSE);
    }

}
