/*
 * Describes a center's plan and promotion: text fields, image names each paired with a separate
 * URL, a premium-service flag and a Double price; every field is required and non-null.
 */
package com.zalnerix.common.entities.api.wallet

data class SubscriptionCenter(
    val descriptionPromotion: String,
    val idCenter: Int,
    val idPlan: String,
    val imagePlan: String,
    val imagePlanUrl: String,
    val imagePromotion: String,
    val imagePromotionUrl: String,
    val isActiveServicePremium: Boolean,
    val subscriptionPrice: Double,
    val subtitlePromotion: String,
    val titlePromotion: String
)
