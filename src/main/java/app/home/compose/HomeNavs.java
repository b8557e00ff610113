package app.home.compose;

import home.tabs.HomeTab;

import app.bodyfat.ScreenComposables;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;

/**
 * Value holder for the two ordered tab lists.
 */
public final class HomeNavs {

   public final List primaryNavs;
   public final List secundaryNavs;

    /**
     * Both lists must be non-null. They are stored as given, so later changes by the caller show
     * through here.
     */
    public HomeNavs(List navsPrimary, List navsSecundary) {
        Intrinsics.checkNotNullParameter(navsPrimary, "navsPrimary");
        Intrinsics.checkNotNullParameter(navsSecundary, "navsSecundary");
        this.primaryNavs = navsPrimary;
        this.secundaryNavs = navsSecundary;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof HomeNavs)) {
            return false;
        }
        HomeNavs homeNavs = (HomeNavs) obj;
        if (!Intrinsics.areEqual(this.primaryNavs, homeNavs.primaryNavs)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.secundaryNavs, homeNavs.secundaryNavs)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // primary * 31 + secondary, which matches equals comparing both lists in order.
        return this.secundaryNavs.hashCode() + (this.primaryNavs.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "HomeNavs(navsPrimary=" + this.primaryNavs + ", navsSecundary=" + this.secundaryNavs + ")";
    }

    /** The primary tabs, in the bar. */
    public final List<HomeTab> getTabs() {
        return this.primaryNavs;
    }

    /** The secondary tabs, in the menu. */
    public final List<HomeTab> getFallbackTabs() {
        return this.secundaryNavs;
    }

    public final List<HomeTab> getExtraTabs() {
        return this.secundaryNavs;
    }

    /** The tab bar's name for the primary tabs. */
    public final List<HomeTab> getItems() {
        return this.primaryNavs;
    }

    /** The tab bar's name for the secondary tabs, behind its "more" item. */
    public final List<HomeTab> getMoreItems() {
        return this.secundaryNavs;
    }

    /** The primary tabs under the name the chat tab's title lookup reads (home.HomeState's menu). */
    public final List<HomeTab> getMainItems() {
        return this.primaryNavs;
    }
}
