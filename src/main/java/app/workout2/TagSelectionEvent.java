/*
 * Carries the selected tags map as a value-style event whose equality, hash and string all come
 * from that map.
 */
package app.workout2;

import java.util.Map;

import app.bodyfat.ScreenComposables;
import kotlin.jvm.internal.Intrinsics;

public final class TagSelectionEvent {

    public final Map selectedTags;

    public TagSelectionEvent(Map map) {
        // A null map is rejected here, which is why hashCode can call the map without a null
        // check.
        ScreenComposables.checkParameterIsNotNull(map, "selectedTags");
        this.selectedTags = map;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TagSelectionEvent)) {
            return false;
        }
        return Intrinsics.areEqual(this.selectedTags, ((TagSelectionEvent) obj).selectedTags);
    }

    @Override
    public final int hashCode() {
        return this.selectedTags.hashCode();
    }

    @Override
    public final String toString() {
        // The string is labelled UiEvent, not with the class name, so log output shows that label.
        return "UiEvent(selectedTags=" + this.selectedTags + ')';
    }
}
