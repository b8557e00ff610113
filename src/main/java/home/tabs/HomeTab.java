package home.tabs;

import com.zalnerix.common.entities.uimodel.customapp.NavCustomMenuSection;

import java.util.Objects;

/**
 * A home tab as a display name paired with its menu section.
 */
public final class HomeTab {
    public final String tabName;
    public final NavCustomMenuSection tabSection;

    public HomeTab(NavCustomMenuSection section, String name) {
        this.tabName = name;
        this.tabSection = section;
    }

    /** The tab's section under the name the home menu's title lookups read (as a menu item). */
    public final NavCustomMenuSection getSection() {
        return this.tabSection;
    }

    /** The tab's display name under the name the home menu's title lookups read. */
    public final String getTitle() {
        return this.tabName;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof HomeTab)) {
            return false;
        }
        final HomeTab other2 = (HomeTab) other;
        final String tabName = this.tabName;
        final String tabName2 = other2.tabName;
        // Names are compared null-tolerantly here, but hashCode below calls tabName.hashCode, so a
        // null name fails when hashed.
        if (!Objects.equals(tabName, tabName2)) {
            return false;
        }
        // Sections are compared by identity, not equals.
        if (this.tabSection != other2.tabSection) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Both fields must be non-null to hash.
        return this.tabName.hashCode() * 31 + this.tabSection.hashCode();
    }

    @Override
    public final String toString() {
        return "HomeTab(name=" + this.tabName + ", section=" + this.tabSection + ")";
    }
}
