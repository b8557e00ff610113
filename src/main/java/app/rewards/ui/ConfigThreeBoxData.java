/*
 * Groups a left, center and right ConfigBoxData into one value, equal to another only when all
 * three boxes are equal in turn.
 */
package app.rewards.ui;

import kotlin.jvm.internal.Intrinsics;

public final class ConfigThreeBoxData {
    public final ConfigBoxData centerBox;
    public final ConfigBoxData leftBox;
    public final ConfigBoxData rightBox;

    /**
     * Nothing is checked here, yet hashCode calls each box directly, so all three must be set
     * before the value is hashed.
     */
    public ConfigThreeBoxData(ConfigBoxData leftBox2, ConfigBoxData centerBox2, ConfigBoxData rightBox2) {
        this.leftBox = leftBox2;
        this.centerBox = centerBox2;
        this.rightBox = rightBox2;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ConfigThreeBoxData)) {
            return false;
        }
        ConfigThreeBoxData configThreeBoxData = (ConfigThreeBoxData) other;
        if (!Intrinsics.areEqual(this.leftBox, configThreeBoxData.leftBox)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.centerBox, configThreeBoxData.centerBox)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.rightBox, configThreeBoxData.rightBox)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Expands to left * 961 + center * 31 + right; box hashes 1, 2 and 3 give 961 + 62 + 3 =
        // 1026.
        return this.rightBox.hashCode() + ((this.centerBox.hashCode() + (this.leftBox.hashCode() * 31)) * 31);
    }

    @Override
    public final String toString() {
        return "ConfigThreeBoxData(leftBox=" + this.leftBox + ", centerBox=" + this.centerBox + ", rightBox=" + this.rightBox + ")";
    }
}
