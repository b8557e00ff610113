/*
 * Lists seven muscle groups, each tied to a fixed int that is handed to its constructor and read
 * back through getResourceName.
 */
package com.zalnerix.common.entities.uimodel.healthtest;

public enum MuscleGroup {
    CHEST(2131953089),
    WAIST(2131953094),
    NECK(2131953092),
    BACK(2131953088),
    LEGS(2131953091),
    SHOULDER(2131953093),
    ARM(2131953087);

    private int resourceName;

    MuscleGroup(int resourceName) {
        this.resourceName = resourceName;
    }

    public final int getResourceName() {
        return resourceName;
    }

    /**
     * Each enum constant is one shared instance, so a value set here replaces the original for
     * every caller of that constant.
     */
    public final void setResourceName(int resourceName) {
        this.resourceName = resourceName;
    }
}
