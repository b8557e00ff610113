/*
 * Immutable UI state for rating a poll experience: a star count, feedback text, an optional chosen
 * staff member and the staff list to pick from. Changes go through copy$default, which builds a
 * new instance. equals, hashCode and toString use all four fields.
 */
package app.dashboard;

import app.ui.compose.StringFormatter;
import app.ui.lambda.ArgsBundleUtils;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.CollectionsKt;

public final class PollExperienceRewardsUiState {
    public final String feedbackText;
    public final int starSelected;
    public final List staffList;
    public final String staffSelected;

    /**
     * The default is 0 stars, empty feedback, no staff chosen and an empty staff list.
     */
    public PollExperienceRewardsUiState() {
        this(0, "", null, CollectionsKt.emptyList());
    }

    /** The state with the fields whose mask bit is clear replaced, as copy$default. */
    public static PollExperienceRewardsUiState copy(PollExperienceRewardsUiState state, int starSelected, String feedbackText, String staffSelected, List staffList, int mask) {
        return copy$default(state, starSelected, feedbackText, staffSelected, staffList, mask);
    }

    /**
     * Bits 1, 2, 4 and 8 keep starSelected, feedbackText, staffSelected and staffList from the
     * source. Example: mask 14 (2|4|8) with starSelected 4 gives a copy in which only the stars
     * change, to 4.
     */
    public static PollExperienceRewardsUiState copy$default(PollExperienceRewardsUiState pollExperienceRewardsUiState, int starSelected, String str, String str2, List list, int mask) {
        if ((mask & 1) != 0) {
            starSelected = pollExperienceRewardsUiState.starSelected;
        }
        if ((mask & 2) != 0) {
            str = pollExperienceRewardsUiState.feedbackText;
        }
        if ((mask & 4) != 0) {
            str2 = pollExperienceRewardsUiState.staffSelected;
        }
        if ((mask & 8) != 0) {
            list = pollExperienceRewardsUiState.staffList;
        }
        // The checks run after substitution, so a null feedbackText or staffList argument passes
        // when its bit is set and throws when it is clear.
        Intrinsics.checkNotNullParameter(str, "feedbackText");
        Intrinsics.checkNotNullParameter(list, "staffList");
        return new PollExperienceRewardsUiState(starSelected, str, str2, list);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PollExperienceRewardsUiState)) {
            return false;
        }
        PollExperienceRewardsUiState pollExperienceRewardsUiState = (PollExperienceRewardsUiState) obj;
        return this.starSelected == pollExperienceRewardsUiState.starSelected && Intrinsics.areEqual(this.feedbackText, pollExperienceRewardsUiState.feedbackText) && Intrinsics.areEqual(this.staffSelected, pollExperienceRewardsUiState.staffSelected) && Intrinsics.areEqual(this.staffList, pollExperienceRewardsUiState.staffList);
    }

    @Override
    public final int hashCode() {
        // Combines stars, feedback, staffSelected (0 when null) and the staff list in that order,
        // with 31 as the multiplier; the staff list hash is added last without a multiplier.
        int feedbackHash = StringFormatter.addHash(this.feedbackText, Integer.hashCode(this.starSelected) * 31, 31);
        String str = this.staffSelected;
        return this.staffList.hashCode() + ((feedbackHash + (str == null ? 0 : str.hashCode())) * 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("PollExperienceRewardsUiState(starSelected=");
        sb.append(this.starSelected);
        sb.append(", feedbackText=");
        sb.append(this.feedbackText);
        sb.append(", staffSelected=");
        sb.append(this.staffSelected);
        sb.append(", staffList=");
        return ArgsBundleUtils.appendAndFinish(sb, this.staffList, ")");
    }

    public PollExperienceRewardsUiState(int starSelected, String str, String str2, List list) {
        // Only staffSelected may be null.
        Intrinsics.checkNotNullParameter(str, "feedbackText");
        Intrinsics.checkNotNullParameter(list, "staffList");
        this.starSelected = starSelected;
        this.feedbackText = str;
        this.staffSelected = str2;
        this.staffList = list;
    }

    /** The stars given, under the name the poll results screen reads (PollResultsItem: answered once above 0). */
    public final int getSelectedCount() {
        return this.starSelected;
    }
}
