/*
 * Immutable form state for the icebreaker profile screen: photo, nickname, instagram and tiktok
 * handles, public-profile visibility, and the config's public name. Each edit builds a new
 * instance, and value equality lets the state flow skip identical ones. The four strings are
 * checked for null, while the photo may be null.
 */
package app.icebreaker2;

import com.zalnerix.common.entities.api.BasicImage;

import app.bodyfat.ScreenComposables;
import app.ui.compose.StringFormatter;
import app.ui.lambda.ArgsBundleUtils;
import kotlin.jvm.internal.Intrinsics;

public final class IcebreakerProfileState {
    /**
     * Typed Object because it holds either a BasicImage built from the config or the Uri picked by
     * the user; null means no photo.
     */
    public final Object urlPhoto;
    public final String nickname;
    public final String instagram;
    public final String tiktok;
    public final boolean showMyPublicProfile;
    /**
     * Copied from the config's public name on each update, so it stays fixed while the user edits
     * the nickname.
     */
    public final String initPublicName;

    public IcebreakerProfileState(Object urlPhoto, String nickname, String instagram, String tiktok, boolean showMyPublicProfile, String initPublicName) {
        Intrinsics.checkNotNullParameter(nickname, "nickname");
        Intrinsics.checkNotNullParameter(instagram, "instagram");
        Intrinsics.checkNotNullParameter(tiktok, "tiktok");
        Intrinsics.checkNotNullParameter(initPublicName, "initPublicName");
        this.urlPhoto = urlPhoto;
        this.nickname = nickname;
        this.instagram = instagram;
        this.tiktok = tiktok;
        this.showMyPublicProfile = showMyPublicProfile;
        this.initPublicName = initPublicName;
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof IcebreakerProfileState)) {
            return false;
        }
        IcebreakerProfileState otherProfile = (IcebreakerProfileState) object;
        if (!Intrinsics.areEqual(this.urlPhoto, otherProfile.urlPhoto)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.nickname, otherProfile.nickname)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.instagram, otherProfile.instagram)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.tiktok, otherProfile.tiktok)) {
            return false;
        }
        if (this.showMyPublicProfile != otherProfile.showMyPublicProfile) {
            return false;
        }
        return Intrinsics.areEqual(this.initPublicName, otherProfile.initPublicName);
    }

    @Override
    public final int hashCode() {
        // A null photo adds 0, matching equals, which treats two null photos as equal.
        int result = 0;
        if (this.urlPhoto != null) {
            result = this.urlPhoto.hashCode();
        }
        // The photo hash is multiplied by 31 before the nickname is folded in, so swapping field
        // values changes the result.
        result = StringFormatter.combineHash(this.nickname, result * 31, 31);
        result = StringFormatter.combineHash(this.instagram, result, 31);
        result = StringFormatter.combineHash(this.tiktok, result, 31);
        result = ArgsBundleUtils.combineHash(this.showMyPublicProfile, result, 31);
        return result + this.initPublicName.hashCode();
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("IcebreakerProfileState(urlPhoto=").append(this.urlPhoto);
        sb.append(", nickname=").append(this.nickname);
        sb.append(", instagram=").append(this.instagram);
        sb.append(", tiktok=").append(this.tiktok);
        sb.append(", showMyPublicProfile=").append(this.showMyPublicProfile);
        sb.append(", initPublicName=");
        return sb.append(this.initPublicName).append(")").toString();
    }

    /**
     * Bits of i pick defaults: 1 gives a null photo, 2 an empty nickname, 16 a hidden profile and
     * 32 an empty public name. Bits 4 and 8 have no matching parameter, so the instagram and
     * tiktok handles always start empty. For example, LoadConfigCoroutine's mask 12 sets only
     * those two bits, so all four arguments are used.
     */
    public IcebreakerProfileState(BasicImage urlPhoto, String nickname, boolean showMyPublicProfile, String initPublicName, int i) {
        this(
                (i & 1) != 0 ? null : urlPhoto,
                (i & 2) != 0 ? "" : nickname,
                "",
                "",
                (i & 16) != 0 ? false : showMyPublicProfile,
                (i & 32) != 0 ? "" : initPublicName
        );
    }
}
