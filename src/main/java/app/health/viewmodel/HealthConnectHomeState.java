/*
 * Immutable snapshot of the health home screen: six flags plus today's activity and sleep values
 * keyed by metric. A view model replaces the whole snapshot in a state flow on every change
 * instead of mutating it. Value equality and hashing let a state flow treat a snapshot equal to
 * the current one as no change.
 */
package app.health.viewmodel;



import java.util.Map;
import kotlin.collections.MapsKt;
import kotlin.jvm.internal.Intrinsics;


public final class HealthConnectHomeState {
    public final boolean isConnected;
    public final boolean isLoading;
    public final boolean isPermissionRequested;
    public final boolean navToHealthConnectDownload;
    public final boolean navToSelectPermission;
    public final boolean onRequestPermission;
    public final Map todayActivityData;
    public final Map todaySleepData;

    /**
     * Bit 1 of mask forces isLoading to false, and every other field is false or an empty map; for
     * example, (true, 255) gives an all-false state with no data.
     */
    public HealthConnectHomeState(boolean isLoading, int mask) {
        this((mask & 1) != 0 ? false : isLoading, false, false, false, false, false, MapsKt.emptyMap(), MapsKt.emptyMap());
    }

    /** The all-default state, loading or not. */
    public HealthConnectHomeState(boolean isLoading) {
        // A mask of 0 keeps the caller's isLoading as passed.
        this(isLoading, 0);
    }

    /**
     * The arguments are positional and isConnected comes second, so check the order of the flag
     * arguments at each call.
     */
    public HealthConnectHomeState(boolean isLoading, boolean isConnected, boolean isPermissionRequested, boolean navToHealthConnectDownload, boolean navToSelectPermission, boolean onRequestPermission, Map todayActivityData, Map todaySleepData) {
        this.isLoading = isLoading;
        this.isConnected = isConnected;
        this.isPermissionRequested = isPermissionRequested;
        this.navToHealthConnectDownload = navToHealthConnectDownload;
        this.navToSelectPermission = navToSelectPermission;
        this.onRequestPermission = onRequestPermission;
        this.todayActivityData = todayActivityData;
        this.todaySleepData = todaySleepData;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof HealthConnectHomeState)) {
            return false;
        }
        HealthConnectHomeState healthConnectHomeState = (HealthConnectHomeState) obj;
        // Maps are compared by content through Intrinsics.areEqual, so two states built from
        // separate but equal maps are equal.
        return this.isLoading == healthConnectHomeState.isLoading && this.isConnected == healthConnectHomeState.isConnected && this.isPermissionRequested == healthConnectHomeState.isPermissionRequested && this.navToHealthConnectDownload == healthConnectHomeState.navToHealthConnectDownload && this.navToSelectPermission == healthConnectHomeState.navToSelectPermission && this.onRequestPermission == healthConnectHomeState.onRequestPermission && Intrinsics.areEqual(this.todayActivityData, healthConnectHomeState.todayActivityData) && Intrinsics.areEqual(this.todaySleepData, healthConnectHomeState.todaySleepData);
    }

    @Override
    public final int hashCode() {
        // Folds the fields in the same order as equals, each multiplied by 31; both maps must be
        // non-null because their hashCode is called directly.
        int result = Boolean.hashCode(this.isLoading) * 31;
        result = ((Boolean.hashCode(this.isConnected) + result) * 31);
        result = ((Boolean.hashCode(this.isPermissionRequested) + result) * 31);
        result = ((Boolean.hashCode(this.navToHealthConnectDownload) + result) * 31);
        result = ((Boolean.hashCode(this.navToSelectPermission) + result) * 31);
        result = ((Boolean.hashCode(this.onRequestPermission) + result) * 31);
        result = (this.todayActivityData.hashCode() + result) * 31;
        return this.todaySleepData.hashCode() + result;
    }

    @Override
    public final String toString() {
        boolean z = this.isLoading;
        boolean z2 = this.isConnected;
        boolean z3 = this.isPermissionRequested;
        boolean z4 = this.navToHealthConnectDownload;
        boolean z5 = this.navToSelectPermission;
        boolean z6 = this.onRequestPermission;
        Map map = this.todayActivityData;
        Map map2 = this.todaySleepData;
        // The output lists every field in declaration order for logging.
        StringBuilder sb = new StringBuilder("HealthConnectHomeState(isLoading=");
        sb.append(z);
        sb.append(", isConnected=");
        sb.append(z2);
        sb.append(", isPermissionRequested=");
        sb.append(z3);
        sb.append(", navToHealthConnectDonwload=");
        sb.append(z4);
        sb.append(", navToSelectPermission=");
        sb.append(z5);
        sb.append(", onRequestPermission=");
        sb.append(z6);
        sb.append(", todayActivityData=");
        sb.append(map);
        sb.append(", todaySleepData=");
        sb.append(map2);
        sb.append(")");
        return sb.toString();
    }
}
