/*
 * Carries an optional ProfessionalCategory navigation argument. fromBundle reads the category when
 * its key is present and otherwise yields null, so, unlike the required arguments of the other
 * argument classes, a missing category is not an error. equals, hashCode and toString compare and
 * print that single field.
 */
package app.chat2;

import androidx.navigation.NavArgs;

import android.os.Bundle;
import android.os.Parcelable;

import com.zalnerix.common.entities.uimodel.chat.ProfessionalCategory;

import java.io.Serializable;

import app.ui.lambda.ArgsBundleUtils;

import app.bodyfat.ScreenComposables;
import kotlin.jvm.internal.Intrinsics;

public final class ProfessionalForNewChatFragmentArgs implements NavArgs {

    /**
     * This value can be null in two ways: the bundle lacks the key, or the key maps to null.
     */
    public final com.zalnerix.common.entities.uimodel.chat.ProfessionalCategory category;

    public ProfessionalForNewChatFragmentArgs(com.zalnerix.common.entities.uimodel.chat.ProfessionalCategory professionalCategory) {
        this.category = professionalCategory;
    }

    /** The category whose professionals the screen lists (the screen reads it under this name). */
    public final com.zalnerix.common.entities.uimodel.chat.ProfessionalCategory getProfessionalCategory() {
        return this.category;
    }

    public static final ProfessionalForNewChatFragmentArgs fromBundle(android.os.Bundle bundle) {
        ProfessionalCategory professionalCategory;
        // An absent key is not an error here; the category simply becomes null.
        if (ArgsBundleUtils.containsArgument(bundle, "bundle", ProfessionalForNewChatFragmentArgs.class, "category")) {
            // The test depends only on the class, so it gives the same result on every call, and
            // it runs only when the key is present.
            if (Parcelable.class.isAssignableFrom(ProfessionalCategory.class) || Serializable.class.isAssignableFrom(ProfessionalCategory.class)) {
                // No null check follows this read, so a key stored with a null value also yields
                // null.
                professionalCategory = (ProfessionalCategory) bundle.get("category");
            } else {
                throw new UnsupportedOperationException(ProfessionalCategory.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
        } else {
            professionalCategory = null;
        }
        return new ProfessionalForNewChatFragmentArgs(professionalCategory);
    }

    @java.lang.Override
    public final boolean equals(java.lang.Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ProfessionalForNewChatFragmentArgs)) {
            return false;
        }
        ProfessionalForNewChatFragmentArgs other = (ProfessionalForNewChatFragmentArgs) obj;
        // Intrinsics.areEqual is null-safe, so two instances with null categories are equal.
        if (!Intrinsics.areEqual(this.category, other.category)) {
            return false;
        }
        return true;
    }

    @java.lang.Override
    public final int hashCode() {
        ProfessionalCategory professionalCategory = this.category;
        // A null category hashes to 0, which is consistent with equals treating two null
        // categories as equal.
        if (professionalCategory == null) {
            return 0;
        }
        return professionalCategory.hashCode();
    }

    @java.lang.Override
    public final java.lang.String toString() {
        return "ProfessionalForNewChatFragmentArgs(category=" + this.category + ")";
    }
}
