/*
 * Groups eight required, non-null customization parts into one value, so a caller must supply
 * every part to construct it.
 */
package com.zalnerix.common.entities.api.customapp

data class CustomAppDto (
    val appearance: CustomAppearance,
    val center: CenterCustomization,
    val profile: ProfileCustomization,
    val start: HomeCustomization,
    val chat: ChatCustomization,
    val memberPermissions: CustomMemberPermission,
    val tabs: NavMenuSections,
    val qrs: QrsCustomizationData
)
