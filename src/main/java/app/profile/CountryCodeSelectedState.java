/*
 * Immutable value that holds the list of country phone codes and the selected code, which may be
 * null; equals, hashCode and toString cover both fields.
 */
package app.profile;

import java.util.List;

import com.zalnerix.common.entities.uimodel.login.CountryPhoneCode;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class CountryCodeSelectedState {

    @NotNull
    public final List countryCodes;
    @Nullable
    public final CountryPhoneCode selectedCountryCode;

    /**
     * The list must not be null, while a null code means nothing is selected.
     */
    public CountryCodeSelectedState(@NotNull List list, @Nullable CountryPhoneCode countryPhoneCode) {
        Intrinsics.checkNotNullParameter(list, "countryCodeList");
        this.countryCodes = list;
        this.selectedCountryCode = countryPhoneCode;
    }

    @Override
    public boolean equals(@Nullable Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof CountryCodeSelectedState)) {
            return false;
        }
        CountryCodeSelectedState that = (CountryCodeSelectedState) object;
        // Lists compare by content, so two states built from different list objects with equal
        // entries are equal.
        return Intrinsics.areEqual(this.countryCodes, that.countryCodes)
                && Intrinsics.areEqual(this.selectedCountryCode, that.selectedCountryCode);
    }

    @Override
    public int hashCode() {
        // A missing selection adds 0. With an empty list, whose hash is 1 by the List contract,
        // and no selection, the hash is 1 * 31 = 31.
        int result = this.countryCodes.hashCode() * 31;
        CountryPhoneCode countryPhoneCode = this.selectedCountryCode;
        return result + (countryPhoneCode == null ? 0 : countryPhoneCode.hashCode());
    }

    @NotNull
    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("CountryCodeSeledtedState(countryCodeList=");
        sb.append(this.countryCodes);
        sb.append(", countryCodeSelected=");
        sb.append(this.selectedCountryCode);
        sb.append(')');
        return sb.toString();
    }
}
