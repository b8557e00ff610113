/*
 * Immutable state for a tag-filter screen, holding a loading flag, tag data, an optional
 * fitness-goal configuration, the selected tags and whether the screen opened with a filter.
 * Instances compare by content over all five fields through equals and hashCode.
 */
package app.workout2;

import com.zalnerix.common.entities.api.workout.tags.TagList;
import com.zalnerix.common.entities.uimodel.workout.FilterConfigData;

import java.util.Map;

import app.core.ComposeHelpers;
import app.bodyfat.ScreenComposables;
import tagmaps.TagMap;
import kotlin.jvm.internal.Intrinsics;

public final class FilterByUiState {
    public final boolean loading;
    public final TagList data;
    public final FilterConfigData fitnessGoals;
    public final Map selectedTags;
    public final boolean isInitWithFilter;

    /**
     * The last argument is a mask of defaults: bit 1 forces loading to false, bit 2 swaps the
     * given tag list for a new TagList, and bit 4 makes fitnessGoals null; isInitWithFilter has no
     * default. For example, mask 6 keeps z but ignores both tagList and filterConfigData.
     */
    public FilterByUiState(boolean z, TagList tagList, FilterConfigData filterConfigData, boolean z2, int i) {
        z = (i & 1) != 0 ? false : z;
        tagList = (i & 2) != 0 ? new TagList() : tagList;
        // selectedTags is always a newly constructed TagMap; no argument sets it.
        Map createMapBuilder = new TagMap();
        // The null check runs after default substitution, so a null tagList only throws when bit 2
        // is clear.
        Intrinsics.checkNotNullParameter(tagList, "data");
        filterConfigData = (i & 4) != 0 ? null : filterConfigData;
        this.loading = z;
        this.data = tagList;
        this.fitnessGoals = filterConfigData;
        this.selectedTags = createMapBuilder;
        this.isInitWithFilter = z2;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof FilterByUiState)) {
            return false;
        }
        FilterByUiState filterByUiState = (FilterByUiState) obj;
        return this.loading == filterByUiState.loading && Intrinsics.areEqual(this.data, filterByUiState.data) &&
                Intrinsics.areEqual(this.fitnessGoals, filterByUiState.fitnessGoals) && Intrinsics.areEqual(this.selectedTags, filterByUiState.selectedTags) &&
                this.isInitWithFilter == filterByUiState.isInitWithFilter;
    }

    public final int hashCode() {
        // Fields are folded in declaration order with multiplier 31, and a null fitnessGoals
        // counts as 0.
        int hashCode = (this.data.hashCode() + (Boolean.hashCode(this.loading) * 31)) * 31;
        FilterConfigData filterConfigData = this.fitnessGoals;
        return Boolean.hashCode(this.isInitWithFilter) + ((this.selectedTags.hashCode() + ((hashCode + (filterConfigData == null ? 0 : filterConfigData.hashCode())) * 31)) * 31);
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("FilterByUiState(loading=");
        sb.append(this.loading);
        sb.append(", data=");
        sb.append(this.data);
        sb.append(", fitnessGoals=");
        sb.append(this.fitnessGoals);
        sb.append(", selectedTags=");
        sb.append(this.selectedTags);
        sb.append(", isInitWithFilter=");
        return ComposeHelpers.finishString(sb, this.isInitWithFilter, ")");
    }
}
