/*
 * Converts a sign-up center into CentersData, copying its id, name, address, public token and both
 * profile flags.
 */
package com.zalnerix.common.entities.api.register;

import com.zalnerix.common.entities.api.CentersData;
import kotlin.jvm.internal.Intrinsics;

public final class SignUpCenterKt {
    public static final CentersData toCenterData(SignUpCenter signUpCenter) {
        Intrinsics.checkNotNullParameter(signUpCenter, "<this>");
        // The seventh argument is always false.
        return new CentersData(signUpCenter.getId(), signUpCenter.getName(), signUpCenter.getAddress(), signUpCenter.getPublicToken(), signUpCenter.isDefaultProfile(), signUpCenter.isRequiredMember2FA(), false);
    }
}
