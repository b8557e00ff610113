/*
 * Immutable state for the professional categories screen: loading flag, categories to show, and a
 * flag for a search that matched nothing. Defaults come from a constructor bit mask; equals and
 * hashCode cover all three fields.
 */
package app.chat.vm;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import kotlin.collections.CollectionsKt;

public final class ProfessionalCategoriesUiState {

    public final boolean loading;
	public final List professionalCategories;
	public final boolean notCategoriesFilter;

    // Cada bit de mask indica un argumento que toma su valor por defecto.
    public ProfessionalCategoriesUiState(boolean loading, ArrayList list, boolean notCategoriesFilter, int mask) {
	    List professionalCategories = list;
	    // Bit 1 resets loading, bit 2 the list to empty, bit 4 notCategoriesFilter. Mask 7 gives
	    // all defaults; mask 1 keeps the given list and flag.
	    if ((mask & 1) != 0) {
	        loading = false;
	    }
	    if ((mask & 2) != 0) {
	        professionalCategories = CollectionsKt.emptyList();
	    }
	    this.loading = loading;
	    this.professionalCategories = professionalCategories;
	    this.notCategoriesFilter = (mask & 4) != 0 ? false : notCategoriesFilter;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof ProfessionalCategoriesUiState)) {
            return false;
        }
        ProfessionalCategoriesUiState other = (ProfessionalCategoriesUiState) o;
        if (loading != other.loading) {
            return false;
        }
        if (!Objects.equals(professionalCategories, other.professionalCategories)) {
            return false;
        }
        return notCategoriesFilter == other.notCategoriesFilter;
    }

    @Override
    public final int hashCode() {
        int result = Boolean.hashCode(loading) * 31;
        // Chained as (loading*31 + list)*31 + flag; the list must be non-null, which bit 2 ensures
        // when null is passed.
        result = (professionalCategories.hashCode() + result) * 31;
        return Boolean.hashCode(notCategoriesFilter) + result;
    }

    @Override
    public final String toString() {
        return "ProfessionalCategoriesUiState(loading=" + loading
                + ", professionalCategories=" + professionalCategories
                + ", notCategoriesFilter=" + notCategoriesFilter
                + ")";
    }

}
