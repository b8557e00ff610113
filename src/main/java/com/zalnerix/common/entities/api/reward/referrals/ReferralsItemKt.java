/*
 * Converts a referral entry into ReferralData: the full guest name, a status mapped from the last
 * action code, and the QR code fields.
 */
package com.zalnerix.common.entities.api.reward.referrals;

import com.zalnerix.common.entities.uimodel.rewards.ReferralData;
import com.zalnerix.common.entities.uimodel.rewards.ReferralType;

import java.util.Arrays;
import kotlin.jvm.internal.Intrinsics;

public final class ReferralsItemKt {
    public static final ReferralData toReferrals(ReferralsItem referralsItem) {
        ReferralType referralType;
        Intrinsics.checkNotNullParameter(referralsItem, "<this>");
        // Names are joined with one space, and a null part prints as the text null.
        String format = String.format("%s %s", Arrays.copyOf(new Object[]{referralsItem.getGuestName(), referralsItem.getGuestLastName()}, 2));
        int lastAction = referralsItem.getLastAction();
        // Action 9 maps to PROOF_REQUESTED, 8 and 19 both map to DISCHARGE_CONFIRMED, and any
        // other code, for example 0, maps to PROOF_VALIDATED.
        if (lastAction == 9) {
            referralType = ReferralType.PROOF_REQUESTED;
        } else if (lastAction == 8) {
            referralType = ReferralType.DISCHARGE_CONFIRMED;
        } else if (lastAction == 19) {
            referralType = ReferralType.DISCHARGE_CONFIRMED;
        } else {
            referralType = ReferralType.PROOF_VALIDATED;
        }
        return new ReferralData(format, referralType, referralsItem.getQrCode(), referralsItem.getQrCodeLink());
    }
}
