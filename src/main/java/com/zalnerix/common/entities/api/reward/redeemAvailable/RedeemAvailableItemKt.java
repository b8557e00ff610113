/*
 * Converts an available reward into a RewardRedeemProduct and uses a placeholder image when no URL
 * is set.
 */
package com.zalnerix.common.entities.api.reward.redeemAvailable;

import com.zalnerix.common.entities.uimodel.rewards.redeem.RewardRedeemProduct;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class RedeemAvailableItemKt {
    public static final RewardRedeemProduct toRewardRedeemProduct(RedeemAvailableItem redeemAvailableItem) {
        Intrinsics.checkNotNullParameter(redeemAvailableItem, "<this>");
        String url = redeemAvailableItem.getImageReward().getUrl();
        // A null, empty or whitespace-only URL takes the placeholder. getImageReward() is
        // dereferenced twice, so it must not return null.
        return new RewardRedeemProduct(redeemAvailableItem.getId(), redeemAvailableItem.getName(), redeemAvailableItem.getPointsRequired(), redeemAvailableItem.getAmoutOfUnits(), redeemAvailableItem.getDescription(), url == null || StringsKt.isBlank(url) ? "https://images.example/tasks/no-photo.jpg" : redeemAvailableItem.getImageReward().getUrl());
    }
}
