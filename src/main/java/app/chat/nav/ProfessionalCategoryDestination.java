/*
 * Chat destination that carries the professional category whose list of professionals should be
 * shown.
 */
package app.chat.nav;

import app.bodyfat.ScreenComposables;

import com.zalnerix.common.entities.uimodel.chat.ProfessionalCategory;
import kotlin.jvm.internal.Intrinsics;

/**
 * Navega a la lista de profesionales de una categoría.
 */
public final class ProfessionalCategoryDestination extends ChatDestination {
    public final ProfessionalCategory category;

    static {
        int stable = ProfessionalCategory.$stable;
    }

    public ProfessionalCategoryDestination(ProfessionalCategory professionalCategory) {
        // The null-check error names the argument "data". A null category throws here, so the
        // field is never null.
        Intrinsics.checkNotNullParameter(professionalCategory, "data");
        this.category = professionalCategory;
    }
}
