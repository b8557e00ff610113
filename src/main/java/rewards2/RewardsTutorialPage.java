/*
 * Immutable value of four ints for one tutorial page, with equality, hashing and text built from
 * all four.
 */
package rewards2;

import app.ui.compose3.Padder;

import app.ui2.HashCombiner;

/**
 * RewardsTutorialPage data model for rewards screens.
 */
public final class RewardsTutorialPage {

    public final int title;
    public final int subtitle;
    public final int icon;
    public final int message;

    public RewardsTutorialPage(int title, int subtitle, int icon, int message) {
        this.title = title;
        this.subtitle = subtitle;
        this.icon = icon;
        this.message = message;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof RewardsTutorialPage)) {
            return false;
        } else {
            RewardsTutorialPage that = (RewardsTutorialPage) other;
            // Fields are compared in declaration order and the first mismatch returns false, so
            // pages that differ only in message are unequal.
            if (this.title != that.title) {
                return false;
            } else if (this.subtitle != that.subtitle) {
                return false;
            } else if (this.icon != that.icon) {
                return false;
            } else if (this.message != that.message) {
                return false;
            } else {
                return true;
            }
        }
    }

    @Override
    public final int hashCode() {
        // Folds title, subtitle and icon in that order through HashCombiner.combine with 31 as its
        // last argument, then adds message's hash, so all four fields that equals compares feed
        // the result.
        return Integer.hashCode(this.message)
            + HashCombiner.combine(
                this.icon,
                HashCombiner.combine(this.subtitle, Integer.hashCode(this.title) * 31, 31), 31
        );
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("RewardsTutorialPage(title=");
        sb.append(this.title);
        sb.append(", subtitle=");
        sb.append(this.subtitle);
        sb.append(", icon=");
        sb.append(this.icon);
        sb.append(", message=");
        // Padder.appendLast receives the builder, message and the closing ")", and its result is
        // returned as the string.
        return Padder.appendLast(sb, this.message, ")");
    }
}
