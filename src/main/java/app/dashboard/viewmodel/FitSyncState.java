/*
 * Immutable snapshot of the dashboard: loading and error flags, the last weight, the profile tab
 * customization and the SoltaNixData, all set once by a constructor. FitSyncViewModel builds one
 * in publishState and sets it on its state flow, and LoadingStateCoroutine builds a loading-only
 * one through the short constructors. equals and hashCode cover the same five fields. Because of
 * that, a MutableStateFlow given an equal snapshot treats it as no change and does not notify
 * observers.
 */
package app.dashboard.viewmodel;

import app.bodyfat.ScreenComposables;
import app.ui.lambda.ArgsBundleUtils;

import com.zalnerix.common.entities.api.home.CurrentWeightData;
import com.zalnerix.common.entities.uimodel.customapp.ProfileTabCustomization;
import com.zalnerix.common.entities.uimodel.profile.SoltaNixData;
import kotlin.jvm.internal.Intrinsics;

public final class FitSyncState {
    public final SoltaNixData googleSoltaNixData;
    /**
     * publishState always passes false here; LoadingStateCoroutine gets true through the mask
     * constructor.
     */
    public final boolean loading;
    public final boolean errorRequest;
    public final CurrentWeightData lastWeightData;
    /**
     * Non-null in snapshots from publishState, which substitutes an empty customization; null in
     * snapshots from the mask constructors.
     */
    public final ProfileTabCustomization tabProfile;

    /**
     * Mask constructor: bit 1 of i forces loading to false, otherwise z is kept; every other bit
     * is ignored, and errorRequest and the three references are false or null. Traced: (false, 31)
     * has bit 1 set, so loading is false; (true, 30) has it clear, so loading is true; (x, 0)
     * keeps x.
     */
    public FitSyncState(boolean z, int i) {
        this((i & 1) != 0 ? false : z, false, null, null, null);
    }

    /** The loading snapshot LoadWeightCoroutine publishes before its request: loading as given, the rest defaulted. */
    public FitSyncState(boolean loading) {
        this(loading, 0);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof FitSyncState)) {
            return false;
        }
        FitSyncState fitSyncState = (FitSyncState) obj;
        // The two booleans are compared first, then the three nullable references with null-aware
        // equality, so two nulls count as equal.
        if (this.loading != fitSyncState.loading) {
            return false;
        }
        if (this.errorRequest != fitSyncState.errorRequest) {
            return false;
        }
        if (!Intrinsics.areEqual(this.lastWeightData, fitSyncState.lastWeightData)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.tabProfile, fitSyncState.tabProfile)) {
            return false;
        }
        return Intrinsics.areEqual(this.googleSoltaNixData, fitSyncState.googleSoltaNixData);
    }

    @Override
    public final int hashCode() {
        int i = 0;
        // Starts from loading's hash times 31 and mixes in errorRequest through
        // ArgsBundleUtils.combineHash. Each nullable field then adds its hash, or 0 when null,
        // before the next multiply by 31.
        int c = ArgsBundleUtils.combineHash(this.errorRequest, Boolean.hashCode(this.loading) * 31, 31);
        CurrentWeightData currentWeightData = this.lastWeightData;
        int hashCode = (c + (currentWeightData == null ? 0 : currentWeightData.hashCode())) * 31;
        ProfileTabCustomization profileTabCustomization = this.tabProfile;
        int hashCode2 = (hashCode + (profileTabCustomization == null ? 0 : profileTabCustomization.hashCode())) * 31;
        SoltaNixData soltaNixData = this.googleSoltaNixData;
        if (soltaNixData != null) {
            i = soltaNixData.hashCode();
        }
        return hashCode2 + i;
    }

    @Override
    public final String toString() {
        // The text is labelled State and lists the fields in the same order equals compares them.
        return "State(loading=" + this.loading + ", errorRequest=" + this.errorRequest + ", lastWeightData=" + this.lastWeightData + ", tabProfile=" + this.tabProfile + ", googleSoltaNixData=" + this.googleSoltaNixData + ")";
    }

    /**
     * Field-for-field constructor used by publishState; it stores the given references as they are
     * and checks nothing, so nulls pass straight through.
     */
    public FitSyncState(boolean z, boolean z2, CurrentWeightData currentWeightData, ProfileTabCustomization profileTabCustomization, SoltaNixData soltaNixData) {
        this.loading = z;
        this.errorRequest = z2;
        this.lastWeightData = currentWeightData;
        this.tabProfile = profileTabCustomization;
        this.googleSoltaNixData = soltaNixData;
    }
}
