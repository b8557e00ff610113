/*
 * Carries the navigation arguments for starting a new chat with a professional: a single
 * ProfessionalCategory that may be null. fromBundle treats the category as optional. equals and
 * hashCode compare only that field, and two null categories count as equal.
 */
package chat.navargs;

import app.bodyfat.ScreenComposables;

import androidx.navigation.NavArgs;

import android.os.Bundle;
import android.os.Parcelable;

import com.zalnerix.common.entities.uimodel.chat.ProfessionalCategory;

import java.io.Serializable;

import app.ui.lambda.ArgsBundleUtils;
import kotlin.jvm.internal.Intrinsics;

public final class ProfessionalForNewChatActivityArgs implements NavArgs {
    public final ProfessionalCategory category;

    static {
        int stable = ProfessionalCategory.$stable;
    }

    public ProfessionalForNewChatActivityArgs(ProfessionalCategory professionalCategory) {
        this.category = professionalCategory;
    }

    /**
     * Unlike the required arguments in the sibling classes, a missing "category" key yields null
     * instead of throwing. The Parcelable or Serializable check runs only when the key exists.
     */
    public static final ProfessionalForNewChatActivityArgs fromBundle(Bundle bundle) {
        ProfessionalCategory professionalCategory;
        if (ArgsBundleUtils.hasArgument(bundle, "bundle", ProfessionalForNewChatActivityArgs.class, "category")) {
            if (!Parcelable.class.isAssignableFrom(ProfessionalCategory.class) && !Serializable.class.isAssignableFrom(ProfessionalCategory.class)) {
                throw new UnsupportedOperationException(ProfessionalCategory.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
            // No null check follows, so a key that explicitly holds null also produces an instance
            // with a null category.
            professionalCategory = (ProfessionalCategory) bundle.get("category");
        } else {
            professionalCategory = null;
        }
        return new ProfessionalForNewChatActivityArgs(professionalCategory);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ProfessionalForNewChatActivityArgs)) {
            return false;
        }
        return Intrinsics.areEqual(this.category, ((ProfessionalForNewChatActivityArgs) obj).category);
    }

    @Override
    public final int hashCode() {
        ProfessionalCategory professionalCategory = this.category;
        // Null maps to 0, which matches equals treating two null categories as equal.
        if (professionalCategory == null) {
            return 0;
        }
        return professionalCategory.hashCode();
    }

    @Override
    public final String toString() {
        return "ProfessionalForNewChatActivityArgs(category=" + this.category + ")";
    }
}
