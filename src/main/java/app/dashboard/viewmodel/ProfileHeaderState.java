/*
 * Immutable header snapshot for the profile screen: a required name and an optional photo string.
 * Both are compared and hashed by value, so ProfileViewModel's state flow treats an identical
 * header as no change.
 */
package app.dashboard.viewmodel;

import app.bodyfat.ScreenComposables;
import kotlin.jvm.internal.Intrinsics;

public final class ProfileHeaderState {
    public final String profileName;
    public final String profilePhoto;

    public ProfileHeaderState(String str, String str2) {
        // A null name throws here, while the photo may be null.
        Intrinsics.checkNotNullParameter(str, "profileName");
        this.profileName = str;
        this.profilePhoto = str2;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ProfileHeaderState)) {
            return false;
        }
        ProfileHeaderState profileHeaderState = (ProfileHeaderState) obj;
        if (!Intrinsics.areEqual(this.profileName, profileHeaderState.profileName)) {
            return false;
        }
        return Intrinsics.areEqual(this.profilePhoto, profileHeaderState.profilePhoto);
    }

    @Override
    public final int hashCode() {
        // Example: name "A" with a null photo hashes to 65 × 31 + 0 = 2015.
        int hashCode = this.profileName.hashCode() * 31;
        String str = this.profilePhoto;
        return hashCode + (str == null ? 0 : str.hashCode());
    }

    @Override
    public final String toString() {
        // The text is labelled State and shows a null photo as null.
        return new StringBuilder("State(profileName=").append(this.profileName).append(", profilePhoto=").append(this.profilePhoto).append(")").toString();
    }
}
