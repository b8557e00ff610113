/*
 * Holds one immutable snapshot of the diary tab screen: loading and error flags, ad and poll data,
 * three feature flags, a scroll target and the tab customization. The constructor takes a bit mask
 * that resets chosen arguments to defaults. equals, hashCode and toString all cover the same ten
 * fields, so two snapshots built from equal inputs compare equal and hash alike.
 */
package app.dashboard;

import com.zalnerix.common.entities.api.ads.AdsData;
import com.zalnerix.common.entities.api.polls.PollDataItem;
import com.zalnerix.common.entities.uimodel.customapp.HomeTabCustomization;

import app.bodyfat.ScreenComposables;
import app.ui.lambda.ArgsBundleUtils;
import app.ui2.HashCombiner;
import kotlin.jvm.internal.Intrinsics;

public final class TabDiaryState {
    public final boolean loading;
    public final AdsData adsData;
    public final boolean showRewardsTutorial;
    public final boolean showFaceRecognition;
    public final boolean showPublicProfile;
    public final PollDataItem pollData;
    public final boolean isEmptyPolls;
    public final boolean error;
    /**
     * Always -1 as set by the constructor.
     */
    public final int scrollToPosition;
    public final HomeTabCustomization homeTabData;

    /**
     * The isEmptyPolls, error and scrollToPosition fields have no parameters and are always set to
     * false, false and -1.
     */
    public TabDiaryState(boolean loading, AdsData adsData, boolean showRewardsTutorial, boolean showFaceRecognition, boolean showPublicProfile, PollDataItem pollData, HomeTabCustomization homeTabData, int mask) {
        // each set bit of mask replaces the matching argument by its default value
        HomeTabCustomization homeTab = (mask & 0x200) != 0 ? new HomeTabCustomization(null, null, -1, kotlin.collections.CollectionsKt.emptyList()) : homeTabData;
        // When bit 0x200 is clear a null homeTabData makes this check throw, so homeTabData is
        // never null after construction, which hashCode relies on.
        Intrinsics.checkNotNullParameter(homeTab, "homeTabData");
        // Bits 1, 2, 4, 8, 0x10 and 0x20 map in order to loading, adsData, showRewardsTutorial,
        // showFaceRecognition, showPublicProfile and pollData; for example mask 0x21 keeps
        // everything but sets loading to false and pollData to null.
        this.loading = (mask & 1) != 0 ? false : loading;
        this.adsData = (mask & 2) != 0 ? null : adsData;
        this.showRewardsTutorial = (mask & 4) != 0 ? false : showRewardsTutorial;
        this.showFaceRecognition = (mask & 8) != 0 ? false : showFaceRecognition;
        this.showPublicProfile = (mask & 0x10) != 0 ? false : showPublicProfile;
        this.pollData = (mask & 0x20) != 0 ? null : pollData;
        this.isEmptyPolls = false;
        this.error = false;
        this.scrollToPosition = -1;
        this.homeTabData = homeTab;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof TabDiaryState)) {
            return false;
        }
        TabDiaryState other = (TabDiaryState) o;
        if (loading != other.loading) {
            return false;
        }
        // areEqual treats two nulls as equal, so snapshots with no ads still compare equal.
        if (!Intrinsics.areEqual(adsData, other.adsData)) {
            return false;
        }
        if (showRewardsTutorial != other.showRewardsTutorial) {
            return false;
        }
        if (showFaceRecognition != other.showFaceRecognition) {
            return false;
        }
        if (showPublicProfile != other.showPublicProfile) {
            return false;
        }
        if (!Intrinsics.areEqual(pollData, other.pollData)) {
            return false;
        }
        if (isEmptyPolls != other.isEmptyPolls) {
            return false;
        }
        if (error != other.error) {
            return false;
        }
        if (scrollToPosition != other.scrollToPosition) {
            return false;
        }
        if (!Intrinsics.areEqual(homeTabData, other.homeTabData)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Folds fields in declaration order, multiplying by 31 between steps, so the same values
        // in other fields give different hashes.
        int result = Boolean.hashCode(loading) * 31;
        AdsData ads = adsData;
        // A null adsData contributes 0, matching equals where two null values are equal.
        int result1 = (result + (ads == null ? 0 : ads.hashCode())) * 31;
        int hashLoadingTutorial = ArgsBundleUtils.hashCombine(showRewardsTutorial, result1, 31);
        int hashFace = ArgsBundleUtils.hashCombine(showFaceRecognition, hashLoadingTutorial, 31);
        int hashPublic = ArgsBundleUtils.hashCombine(showPublicProfile, hashFace, 31);
        PollDataItem poll = pollData;
        int result2 = (hashPublic + (poll != null ? poll.hashCode() : 0)) * 31;
        int hashEmpty = ArgsBundleUtils.hashCombine(isEmptyPolls, result2, 31);
        int hashError = ArgsBundleUtils.hashCombine(error, hashEmpty, 31);
        int hashScroll = HashCombiner.hashCombine(scrollToPosition, hashError, 31);
        // homeTabData is added last without a further multiply; the constructor guarantees it is
        // non-null.
        return homeTabData.hashCode() + hashScroll;
    }

    @Override
    public final String toString() {
        return "TabDiaryState(loading=" + loading + ", adsData=" + adsData + ", showRewardsTutorial=" + showRewardsTutorial + ", showFaceRecognition=" + showFaceRecognition + ", showPublicProfile=" + showPublicProfile + ", pollData=" + pollData + ", isEmptyPolls=" + isEmptyPolls + ", error=" + error + ", scrollToPosition=" + scrollToPosition + ", homeTabData=" + homeTabData + ")";
    }
}
