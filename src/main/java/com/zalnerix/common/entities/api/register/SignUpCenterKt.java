package com.zalnerix.common.entities.api.register;

import app.bodyfat.ScreenComposables;

import com.zalnerix.common.entities.api.CentersData;

public final class SignUpCenterKt {
    public static final CentersData toCenterData(SignUpCenter signUpCenter) {
        ScreenComposables.checkParameterNotNull(signUpCenter, "<this>");
        // The seventh argument is always false. The trailing 64 and null are passed straight
        // through to the constructor.
        return new CentersData(signUpCenter.getId(), signUpCenter.getName(), signUpCenter.getAddress(), signUpCenter.getPublicToken(), signUpCenter.isDefaultProfile(), signUpCenter.isRequiredMember2FA(), false, 64, null);
    }
}
