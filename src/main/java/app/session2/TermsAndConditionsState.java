/*
 * Immutable snapshot of seven flags for the terms screen: for notifications, LOPD and biometry,
 * whether each is active and whether it is shown, plus whether saving is enabled. copy builds a
 * changed snapshot, and equals, hashCode and toString cover every flag, so a MutableStateFlow
 * holding it treats an equal snapshot as no change.
 */
package app.session2;

/**
 * UI state of the terms and conditions screen.
 */
public final class TermsAndConditionsState {
    public final boolean isNotificationActive;
    public final boolean isVisibleNotifications;
    public final boolean isLOPDActive;
    public final boolean isVisibleLOPD;
    public final boolean isBiometricActive;
    public final boolean isVisibleBiometry;
    public final boolean enableSaveButton;

    /**
     * Arguments are stored as given, in active/visible pairs followed by the save flag; swapping
     * two booleans still compiles, so keep the order.
     */
    public TermsAndConditionsState(boolean isNotificationActive, boolean isVisibleNotifications, boolean isLOPDActive, boolean isVisibleLOPD, boolean isBiometricActive, boolean isVisibleBiometry, boolean enableSaveButton) {
        this.isNotificationActive = isNotificationActive;
        this.isVisibleNotifications = isVisibleNotifications;
        this.isLOPDActive = isLOPDActive;
        this.isVisibleLOPD = isVisibleLOPD;
        this.isBiometricActive = isBiometricActive;
        this.isVisibleBiometry = isVisibleBiometry;
        this.enableSaveButton = enableSaveButton;
    }

    /**
     * Each of the four settable flags comes from its argument unless its mask bit is set, in which
     * case it comes from state: bit 1 notification, bit 4 LOPD, bit 16 biometric, bit 64 save. The
     * three visibility flags are always copied, so bits 2, 8 and 32 change nothing. Example: mask
     * 63 keeps the first three and takes enableSaveButton from the argument; mask 0 takes all four
     * arguments.
     */
    public static TermsAndConditionsState copy(TermsAndConditionsState state, boolean isNotificationActive, boolean isLOPDActive, boolean isBiometricActive, boolean enableSaveButton, int mask) {
        boolean notificationActive = (mask & 1) != 0 ? state.isNotificationActive : isNotificationActive;
        boolean visibleNotif = state.isVisibleNotifications;
        boolean lopdActive = (mask & 4) != 0 ? state.isLOPDActive : isLOPDActive;
        boolean visibleLOPD = state.isVisibleLOPD;
        boolean bioActive = (mask & 16) != 0 ? state.isBiometricActive : isBiometricActive;
        boolean visibleBio = state.isVisibleBiometry;
        boolean enableSave = (mask & 64) != 0 ? state.enableSaveButton : enableSaveButton;
        return new TermsAndConditionsState(notificationActive, visibleNotif, lopdActive, visibleLOPD, bioActive, visibleBio, enableSave);
    }

    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof TermsAndConditionsState)) return false;
        TermsAndConditionsState that = (TermsAndConditionsState) o;
        if (this.isNotificationActive != that.isNotificationActive) return false;
        if (this.isVisibleNotifications != that.isVisibleNotifications) return false;
        if (this.isLOPDActive != that.isLOPDActive) return false;
        if (this.isVisibleLOPD != that.isVisibleLOPD) return false;
        if (this.isBiometricActive != that.isBiometricActive) return false;
        if (this.isVisibleBiometry != that.isVisibleBiometry) return false;
        return this.enableSaveButton == that.enableSaveButton;
    }

    /**
     * Folds all seven flags with 31 in declaration order, the same fields equals compares.
     */
    public int hashCode() {
        int result = Boolean.hashCode(this.isNotificationActive);
        result = 31 * result + Boolean.hashCode(this.isVisibleNotifications);
        result = 31 * result + Boolean.hashCode(this.isLOPDActive);
        result = 31 * result + Boolean.hashCode(this.isVisibleLOPD);
        result = 31 * result + Boolean.hashCode(this.isBiometricActive);
        result = 31 * result + Boolean.hashCode(this.isVisibleBiometry);
        result = 31 * result + Boolean.hashCode(this.enableSaveButton);
        return result;
    }

    public String toString() {
        return "TermsAndConditionsState(isNotificationActive=" + this.isNotificationActive + ", isVisibleNotifications=" + this.isVisibleNotifications + ", isLOPDActive=" + this.isLOPDActive + ", isVisibleLOPD=" + this.isVisibleLOPD + ", isBiometricActive=" + this.isBiometricActive + ", isVisibleBiometry=" + this.isVisibleBiometry + ", enableSaveButton=" + this.enableSaveButton + ")";
    }
}
