/*
 * Converts a rewards history entry into the UI RewardHistory, deriving from its type code whether
 * the points were earned.
 */
package com.zalnerix.common.entities.api.reward.history;

import com.zalnerix.common.entities.uimodel.rewards.RewardHistory;
import kotlin.jvm.internal.Intrinsics;

public final class RewardsHistoryItemKt {
    public static final RewardHistory toRewardHistory(RewardsHistoryItem rewardsHistoryItem) {
        boolean isEarned;
        Intrinsics.checkNotNullParameter(rewardsHistoryItem, "<this>");
        String reason = rewardsHistoryItem.getReason();
        String dateAction = rewardsHistoryItem.getDateAction();
        String observation = rewardsHistoryItem.getObservation();
        String staffAction = rewardsHistoryItem.getStaffAction();
        int points = rewardsHistoryItem.getPoints();
        int type = rewardsHistoryItem.getType();
        // Only types 0, 1 and 2 count as earned. Any other value, such as 3 or -1, yields false.
        if (type == 0 || type == 1 || type == 2) {
            isEarned = true;
        } else {
            isEarned = false;
        }
        return new RewardHistory(reason, dateAction, points, observation, staffAction, isEarned);
    }
}
