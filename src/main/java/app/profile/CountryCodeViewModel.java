/*
 * ViewModel that owns the country code picker state: callers set countryCodes and
 * selectedCountryCode, then call publishState to push a new CountryCodeSelectedState into the flow
 * read through state.
 */
package app.profile;

import java.util.List;

import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.MutableStateFlow;
import androidx.lifecycle.ViewModel;
import com.zalnerix.common.entities.uimodel.login.CountryPhoneCode;
import kotlin.collections.EmptyList;

import org.jetbrains.annotations.Nullable;
import kotlinx.coroutines.flow.StateFlowKt;
import kotlinx.coroutines.flow.FlowKt;

public final class CountryCodeViewModel extends ViewModel {

    public final MutableStateFlow stateFlow = StateFlowKt.MutableStateFlow(new CountryCodeSelectedState(EmptyList.INSTANCE, null));
    public final StateFlow state = FlowKt.asStateFlow(stateFlow);

    @Nullable
    public List<CountryPhoneCode> countryCodes;
    @Nullable
    public CountryPhoneCode selectedCountryCode;

    /**
     * A null list is published as an empty list. A StateFlow ignores a value equal to its current
     * one, so publishing again with unchanged fields notifies no collectors.
     */
    public final void publishState() {
        CountryCodeSelectedState selectedState = new CountryCodeSelectedState(
            countryCodes != null ? countryCodes : EmptyList.INSTANCE,
            selectedCountryCode
        );
        stateFlow.setValue(selectedState);
    }

}
