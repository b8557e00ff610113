package app.profile;

import java.util.List;

import Bh.S_2;
import Bh.X_2;
import Bh.k0_2;
import androidx.lifecycle.ViewModel;
import com.zalnerix.common.entities.uimodel.login.CountryPhoneCode;
import kotlin.collections.EmptyList;

import org.jetbrains.annotations.Nullable;

/**
 * Holds the country code picker state; the flow always starts with an empty list and no selection.
 */
public final class CountryCodeViewModel extends ViewModel {

    public final k0_2 stateFlow = X_2.c(new CountryCodeSelectedState(EmptyList.INSTANCE, null));
    public final S_2 state = new S_2(stateFlow);

    @Nullable
    public List<CountryPhoneCode> countryCodes;
    @Nullable
    public CountryPhoneCode selectedCountryCode;

    public final void publishState() {
        // A null code list is published as empty, keeping the state's list non-null.
        CountryCodeSelectedState selectedState = new CountryCodeSelectedState(
            countryCodes != null ? countryCodes : EmptyList.INSTANCE,
            selectedCountryCode
        );
        stateFlow.k(selectedState);
    }

}
