/*
 * Builds an Account from a login account entry and the center it belongs to, taking user fields
 * from the entry and center fields from the center.
 */
package com.zalnerix.common.entities.api.login;

import com.zalnerix.common.entities.api.CentersData;

import java.util.Arrays;
import kotlin.jvm.internal.Intrinsics;

public final class LoginAccountsItemKt {
    public static final Account toAccount(LoginAccountsItem loginAccountsItem, CentersData centersData) {
        Intrinsics.checkNotNullParameter(loginAccountsItem, "<this>");
        Intrinsics.checkNotNullParameter(centersData, "center");
        int idUser = loginAccountsItem.getIdUser();
        // Joins name and last name with one space. A null part prints as the text null, so a
        // missing last name gives a value ending in " null".
        String format = String.format("%s %s", Arrays.copyOf(new Object[]{loginAccountsItem.getName(), loginAccountsItem.getLastname()}, 2));
        String photoURL = loginAccountsItem.getPhotoURL();
        String token = loginAccountsItem.getToken();
        // A null token becomes an empty string, so Account never receives null here.
        if (token == null) {
            token = "";
        }
        // The default-profile flag is set only when both the entry and the center are flagged as
        // default.
        return new Account(idUser, format, photoURL, token, centersData.getId(), centersData.getName(), centersData.isRequiredMember2FA(), loginAccountsItem.getCodeLanguage(), loginAccountsItem.isDefaultProfile() && centersData.isDefaultProfile(), loginAccountsItem.isEnabledTOTP2FA(), centersData.isDeviceBlocked());
    }
}
