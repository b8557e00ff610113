/*
 * Immutable snapshot for the Health Connect connect screen, made of a loading flag and four
 * navigation or action flags. Snapshots are replaced whole and compared by value.
 */
package app.health.viewmodel;



public final class HealthConnectState {
    public final boolean loading;
    public final boolean navToHealthConnectDownload;
    public final boolean navToSelectPermission;
    public final boolean onCloseActivity;
    public final boolean onRequestPermission;

    /**
     * loading and navToSelectPermission are always false here, and bits 2, 8 and 16 reset the
     * other three; mask 31 gives an all-false state.
     */
    public HealthConnectState(boolean navToHealthConnectDownload, boolean onCloseActivity, boolean onRequestPermission, int mask) {
        this(false, (mask & 2) != 0 ? false : navToHealthConnectDownload, false, (mask & 8) != 0 ? false : onCloseActivity, (mask & 16) != 0 ? false : onRequestPermission);
    }

    /**
     * Positional flags in field order: loading, download, select permission, close activity,
     * request permission.
     */
    public HealthConnectState(boolean z, boolean z2, boolean z3, boolean z4, boolean z5) {
        this.loading = z;
        this.navToHealthConnectDownload = z2;
        this.navToSelectPermission = z3;
        this.onCloseActivity = z4;
        this.onRequestPermission = z5;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof HealthConnectState)) {
            return false;
        }
        HealthConnectState healthConnectState = (HealthConnectState) obj;
        return this.loading == healthConnectState.loading && this.navToHealthConnectDownload == healthConnectState.navToHealthConnectDownload && this.navToSelectPermission == healthConnectState.navToSelectPermission && this.onCloseActivity == healthConnectState.onCloseActivity && this.onRequestPermission == healthConnectState.onRequestPermission;
    }

    @Override
    public final int hashCode() {
        // Folds the five flags in equals order with a multiplier of 31.
        int result = Boolean.hashCode(this.loading) * 31;
        result = ((Boolean.hashCode(this.navToHealthConnectDownload) + result) * 31);
        result = ((Boolean.hashCode(this.navToSelectPermission) + result) * 31);
        result = ((Boolean.hashCode(this.onCloseActivity) + result) * 31);
        return Boolean.hashCode(this.onRequestPermission) + result;
    }

    @Override
    public final String toString() {
        return new StringBuilder("HealthConnectState(loading=").append(this.loading).append(", navToHealthConnectDonwload=").append(this.navToHealthConnectDownload).append(", navToSelectPermission=").append(this.navToSelectPermission).append(", onCloseActivity=").append(this.onCloseActivity).append(", onRequestPermission=").append(this.onRequestPermission).append(")").toString();
    }
}
