/*
 * Immutable state for a code-entry screen: the entered digits, whether the code is valid, whether
 * verification failed and whether a request is loading. The constructor takes a bit mask that can
 * replace any argument with a default, and the CodeVerificationViewModel coroutines build every
 * new state through it. equals and hashCode cover all four fields, and toString labels the value
 * PartnerVerifyCodeState.
 */
package app.signup;

import java.util.ArrayList;
import java.util.List;

import app.bodyfat.ScreenComposables;
import app.core.ComposeHelpers;
import app.ui.lambda.ArgsBundleUtils;
import kotlin.collections.EmptyList;
import kotlin.collections.CollectionsKt;

public final class VerifyCodeState {
    public final boolean codeValid;
    public final List digits;
    public final boolean errorVerification;
    public final boolean loading;

    /**
     * Bit 1 swaps digitList for an empty list, bit 2 forces codeValid false, bit 4
     * errorVerification false and bit 8 loading false; e.g. mask 12 keeps the given digits and
     * codeValid and ignores the last two arguments.
     */
    public VerifyCodeState(int mask, ArrayList digitList, boolean codeValidArg, boolean errorVerificationArg, boolean loadingArg) {
        List digits = digitList;
        if ((mask & 1) != 0) {
            digits = CollectionsKt.emptyList();
        }
        // Checked after the mask is applied, so a null digitList is accepted when bit 1 is set.
        ScreenComposables.checkParameterNotNull(digits, "digits");
        this.digits = digits;
        boolean codeValidValue;
        if ((mask & 2) != 0) {
            codeValidValue = false;
        } else {
            codeValidValue = codeValidArg;
        }
        this.codeValid = codeValidValue;
        boolean errorVerificationValue;
        if ((mask & 4) != 0) {
            errorVerificationValue = false;
        } else {
            errorVerificationValue = errorVerificationArg;
        }
        this.errorVerification = errorVerificationValue;
        boolean loading = (mask & 8) != 0 ? false : loadingArg;
        this.loading = loading;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof VerifyCodeState)) {
            return false;
        }
        VerifyCodeState other = (VerifyCodeState) obj;
        if (!ScreenComposables.areEqual(this.digits, other.digits)) {
            return false;
        }
        if (this.codeValid != other.codeValid) {
            return false;
        }
        if (this.errorVerification != other.errorVerification) {
            return false;
        }
        return this.loading == other.loading;
    }

    @Override
    public final int hashCode() {
        // Folds the fields in the order digits, codeValid, errorVerification, loading, passing 31
        // at each step, so equal states give equal hashes.
        int result = ArgsBundleUtils.combineHash(this.codeValid, this.digits.hashCode() * 31, 31);
        result = ArgsBundleUtils.combineHash(this.errorVerification, result, 31);
        return Boolean.hashCode(this.loading) + result;
    }

    @Override
    public final String toString() {
        return ComposeHelpers.appendWithSuffix(new StringBuilder("PartnerVerifyCodeState(digits=").append(this.digits)
                .append(", codeValid=").append(this.codeValid)
                .append(", errorVerification=").append(this.errorVerification)
                .append(", loading="), this.loading, ")");
    }
}
