/*
 * Immutable value holding three flags for the biometric data screen: loading, isActivePermission
 * and initData. Equality, hashing and the text form cover all three flags, so two states with the
 * same flags compare equal.
 */
package app.onboarding;

//region needs app/core/ComposeHelpers.kt
import app.core.ComposeHelpers;
//endregion
//region needs app/ui/lambda/ArgsBundleUtils.kt
import app.ui.lambda.ArgsBundleUtils;
//endregion

public final class BiometricDataManagmentState {
    public final boolean initData;
    public final boolean isActivePermission;
    public final boolean loading;

    /**
     * Callers pass arguments in the order loading, isActivePermission, initData, which is not the
     * order the fields are declared in.
     */
    public BiometricDataManagmentState(boolean loading, boolean isActivePermission, boolean initData) {
        this.loading = loading;
        this.isActivePermission = isActivePermission;
        this.initData = initData;
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof BiometricDataManagmentState)) {
            return false;
        }
        BiometricDataManagmentState biometricDataManagmentState = (BiometricDataManagmentState) other;
        return this.loading == biometricDataManagmentState.loading && this.isActivePermission == biometricDataManagmentState.isActivePermission && this.initData == biometricDataManagmentState.initData;
    }

    //region needs app/ui/lambda/ArgsBundleUtils.kt
    public final int hashCode() {
        // The hash is built in the order loading, isActivePermission, initData. The running value
        // is multiplied by 31 before hashCombine mixes in the next flag.
        return Boolean.hashCode(this.initData) + ArgsBundleUtils.hashCombine(this.isActivePermission, Boolean.hashCode(this.loading) * 31, 31);
    }
    //endregion

    //region needs app/core/ComposeHelpers.kt
    public final String toString() {
        // Gives text such as BiometricDataManagmentState(loading=false, isActivePermission=true,
        // initData=true). The last flag and the closing ")" are passed to appendClosing.
        return ComposeHelpers.appendClosing(new StringBuilder("BiometricDataManagmentState(loading=").append(this.loading).append(", isActivePermission=").append(this.isActivePermission).append(", initData="), this.initData, ")");
    }
    //endregion
}
