/*
 * View model for choosing a professional to start a chat with. It keeps its own list holding the
 * given professionals, which ProfessionalSearch filters. It also creates three single-shot event
 * streams, and the filtered results go to filteredProfessionals.
 */
package app.chat.tasks;

import androidx.lifecycle.ViewModel;

import java.util.ArrayList;
import java.util.List;

import app.api2.ChatRepository;
import app.api2.SettingsRepository;
import app.bodyfat.ScreenComposables;
import app.notification2.SingleLiveEvent;
import kotlin.jvm.internal.Intrinsics;

public final class ChatViewModel extends ViewModel {

    public final SettingsRepository settingsRepository;

    public final ChatRepository conversationActiveRepository;

    /**
     * Receives the new list that each ProfessionalSearch run posts.
     */
    public final SingleLiveEvent filteredProfessionals;

    public final SingleLiveEvent searching;

    public final SingleLiveEvent notifyError;

    public final ArrayList professionals;

    public ChatViewModel(List listProfessionals, SettingsRepository settingsRepository, ChatRepository conversationActiveRepository) {
        Intrinsics.checkNotNullParameter(listProfessionals, "listProfessionals");
        Intrinsics.checkNotNullParameter(settingsRepository, "settingsRepository");
        Intrinsics.checkNotNullParameter(conversationActiveRepository, "conversationActiveRepository");
        this.settingsRepository = settingsRepository;
        this.conversationActiveRepository = conversationActiveRepository;
        this.filteredProfessionals= new SingleLiveEvent();
        this.searching = new SingleLiveEvent();
        this.notifyError = new SingleLiveEvent();
        // A fresh ArrayList holds the caller's items, so later changes to the caller's list do not
        // change what the search filters.
        ArrayList arrayList = new ArrayList<>();
        arrayList.clear();
        arrayList.addAll(listProfessionals);
        this.professionals = arrayList;
    }

}
