package com.zalnerix.common.entities.api.reward.redeemAvailable;

import app.bodyfat.ScreenComposables;

import com.zalnerix.common.entities.uimodel.rewards.redeem.RewardRedeemProduct;

import text.StringUtils;

public final class RedeemAvailableItemKt {
    public static final RewardRedeemProduct toRewardRedeemProduct(RedeemAvailableItem redeemAvailableItem) {
        ScreenComposables.checkParameterNotNull(redeemAvailableItem, "<this>");
        String url = redeemAvailableItem.getImageReward().getUrl();
        // A null or blank image URL is replaced by the fixed no-photo image, so the product always
        // carries a non-empty URL.
        return new RewardRedeemProduct(redeemAvailableItem.getId(), redeemAvailableItem.getName(), redeemAvailableItem.getPointsRequired(), redeemAvailableItem.getAmoutOfUnits(), redeemAvailableItem.getDescription(), url == null || StringUtils.isBlank(url) ? "https://images.example/tasks/no-photo.jpg" : redeemAvailableItem.getImageReward().getUrl());
    }
}
