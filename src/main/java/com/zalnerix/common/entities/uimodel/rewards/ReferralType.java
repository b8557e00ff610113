/*
 * Lists three referral states, each carrying three fixed ints that the getters return as an icon,
 * a color and a text value. The fields are final, so unlike ScoreType these values cannot change
 * once the constants are created.
 */
package com.zalnerix.common.entities.uimodel.rewards;

public enum ReferralType {
    DISCHARGE_CONFIRMED(2131231047, 2131099771, 2131952737),
    PROOF_REQUESTED(2131231135, 2131100381, 2131953301),
    PROOF_VALIDATED(2131231134, 2131100378, 2131953302);

    private final int resourceIcon;
    private final int colorResource;
    private final int resourceText;

    ReferralType(int resourceIcon, int colorResource, int resourceText) {
        this.resourceIcon = resourceIcon;
        this.colorResource = colorResource;
        this.resourceText = resourceText;
    }

    public final int getColorResource() {
        return colorResource;
    }

    public final int getResourceIcon() {
        return resourceIcon;
    }

    public final int getResourceText() {
        return resourceText;
    }
}
