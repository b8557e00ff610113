/*
 * Converts a redeem record into RedeemViewData and uses a placeholder image when its reward image
 * URL is null or blank.
 */
package com.zalnerix.common.entities.api.reward.rewardsSettings;

import com.zalnerix.common.entities.uimodel.rewards.home.RedeemViewData;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class RedeemKt {
    public static final RedeemViewData toRedeemViewData(Redeem redeem) {
        Intrinsics.checkNotNullParameter(redeem, "<this>");
        String reward = redeem.getReward();
        String date = redeem.getDate();
        String idRedeem = redeem.getIdRedeem();
        String idReward = redeem.getIdReward();
        String description = redeem.getDescription();
        int points = redeem.getPoints();
        String url = redeem.getImageReward().getUrl();
        // The reward name is read first but passed sixth, after points, because the constructor
        // order differs from the read order. getImageReward() must not return null.
        return new RedeemViewData(date, idRedeem, idReward, description, points, reward, url == null || StringsKt.isBlank(url) ? "https://images.example/tasks/no-photo.jpg" : redeem.getImageReward().getUrl());
    }
}
