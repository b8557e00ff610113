/*
 * View model for picking one of a booking's other assistants. It holds the input data, the
 * published state, the current list, the selected profile and that profile's index. The
 * constructor sets an empty first state and then launches LoadOtherAssistantsContinuation to fill
 * these fields from the data. The two selection continuations later change selectedProfile and
 * publish new states through the same uiState.
 */
package app.booking.guest;

import com.zalnerix.common.entities.uimodel.booking.OtherAssistantsData;
import com.zalnerix.common.entities.uimodel.icebreaker.MemberPublicProfile;

import androidx.lifecycle.ViewModelKt;
import kotlin.collections.EmptyList;
import kotlinx.coroutines.flow.MutableStateFlow;
import app.api2.SettingsRepository;
import app.bodyfat.ScreenComposables;

import java.util.List;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.flow.StateFlowKt;

public final class OtherAssistantsViewModel extends CustomAppViewModel {

    public final MutableStateFlow uiState;

    /**
     * May be null; the loader treats null as no selection and an empty list.
     */
    public final OtherAssistantsData assistantsData;

    /**
     * Written by the loader and read by both selection continuations, which look up and index into
     * this list.
     */
    public List otherAssistants;

    public MemberPublicProfile selectedProfile;

    /**
     * Starts at -1 and is set only by the loader.
     */
    public int selectedIndex;

    public OtherAssistantsViewModel(OtherAssistantsData otherAssistantsData, SettingsRepository settingsRepository) {
        super(settingsRepository);
        Intrinsics.checkNotNullParameter(settingsRepository, "settingsRepository");
        this.assistantsData = otherAssistantsData;
        this.uiState = StateFlowKt.MutableStateFlow(new OtherAssistantsUiState(EmptyList.INSTANCE, null, null));
        this.selectedIndex = -1;
        this.otherAssistants = EmptyList.INSTANCE;
        // The launch comes last, after every field has its initial value, because the coroutine
        // reads and overwrites these fields.
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new LoadOtherAssistantsContinuation(this, null));
    }
}
