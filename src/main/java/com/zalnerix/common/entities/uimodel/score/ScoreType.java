/*
 * Lists seven score categories, each with three int values exposed as a name id, a color and an
 * icon. Unlike in ReferralType, these fields are not final and can be reassigned through the
 * setters.
 */
package com.zalnerix.common.entities.uimodel.score;

public enum ScoreType {
    RISK_FACTORS(2131953406, 2131100365, 2131231101),
    HEALTH_PERCEPTION(2131952902, 2131100361, 2131231251),
    SLEEP_QUALITY(2131953515, 2131100363, 2131231200),
    MENTAL_HEALTH(2131953062, 2131100364, 2131231136),
    NUTRITION_DIET(2131953207, 2131100362, 2131231064),
    PHYSICAL_ACTIVITY(2131953264, 2131100359, 2131231226),
    PHYSICAL_CAPACITY(2131953266, 2131100360, 2131231149);

    private int nameId;
    private int resourceColor;
    private int resourceIcon;

    ScoreType(int nameId, int resourceColor, int resourceIcon) {
        this.nameId = nameId;
        this.resourceColor = resourceColor;
        this.resourceIcon = resourceIcon;
    }

    public final int getNameId() {
        return nameId;
    }

    public final int getResourceColor() {
        return resourceColor;
    }

    public final int getResourceIcon() {
        return resourceIcon;
    }

    /**
     * Each constant is a single shared instance, so a setter call changes the value for every
     * caller for the rest of the process. Nothing restores the value that was given to the
     * constructor.
     */
    public final void setNameId(int nameId) {
        this.nameId = nameId;
    }

    public final void setResourceColor(int resourceColor) {
        this.resourceColor = resourceColor;
    }

    public final void setResourceIcon(int resourceIcon) {
        this.resourceIcon = resourceIcon;
    }
}
