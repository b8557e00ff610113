/*
 * Immutable snapshot of the centers screen: loading and error flags, the full and filtered center
 * lists, and the chosen center. The constructor takes a default mask along with the values.
 * equals, hashCode and toString all cover the same five fields, so states with equal values
 * compare equal.
 */
package app.profile;

import com.zalnerix.common.entities.api.CentersData;
import com.zalnerix.common.entities.api.CentersDataList;

import app.ui.lambda.ArgsBundleUtils;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class CentersState {
    public final boolean loading;
    public final boolean requestError;
    public final CentersDataList listCenters;
    public final CentersDataList filterCenters;
    @Nullable
    public final CentersData selectedCenter;

    static {
        int stable = CentersDataList.$stable;
    }

    /**
     * Each set bit of i10 discards its argument in favour of a default: 1 sets loading false, 2
     * sets requestError false, 4 sets listCenters null, 8 sets filterCenters null and 16 sets
     * selectedCenter null. Example: mask 6 keeps loading, filterCenters and selectedCenter but
     * forces requestError false and listCenters null, while mask 31 yields the all-default state.
     */
    public CentersState(boolean z, boolean z2, CentersDataList centersDataList, CentersDataList centersDataList2, CentersData centersData, int i10) {
        this.loading = (i10 & 1) != 0 ? false : z;
        this.requestError = (i10 & 2) != 0 ? false : z2;
        this.listCenters = (i10 & 4) != 0 ? null : centersDataList;
        this.filterCenters = (i10 & 8) != 0 ? null : centersDataList2;
        this.selectedCenter = (i10 & 16) != 0 ? null : centersData;
    }

    @Override
    public boolean equals(@Nullable Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CentersState)) {
            return false;
        }
        CentersState that = (CentersState) obj;
        return this.loading == that.loading
            && this.requestError == that.requestError
            && Intrinsics.areEqual(this.listCenters, that.listCenters)
            && Intrinsics.areEqual(this.filterCenters, that.filterCenters)
            && Intrinsics.areEqual(this.selectedCenter, that.selectedCenter);
    }

    @Override
    public int hashCode() {
        int result = Boolean.hashCode(this.loading);
        // requestError is folded in by the helper, starting from the running value already
        // multiplied by 31.
        result = ArgsBundleUtils.combineHash(this.requestError, result * 31, 31);

        CentersDataList listCentersDataList = this.listCenters;
        // Null lists and a null selected center add 0, so an all-default state hashes only its two
        // flags.
        result = (result + (listCentersDataList == null ? 0 : listCentersDataList.hashCode())) * 31;

        CentersDataList filterCentersDataList = this.filterCenters;
        result = (result + (filterCentersDataList == null ? 0 : filterCentersDataList.hashCode())) * 31;

        CentersData centersData = this.selectedCenter;
        result += centersData != null ? centersData.hashCode() : 0;
        return result;
    }

    @NotNull
    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("State(loading=");
        sb.append(this.loading);
        sb.append(", requestError=");
        sb.append(this.requestError);
        sb.append(", listCenters=");
        sb.append(this.listCenters);
        sb.append(", filterCenters=");
        sb.append(this.filterCenters);
        sb.append(", cencterSelected=");
        sb.append(this.selectedCenter);
        sb.append(')');
        return sb.toString();
    }
}
