/*
 * Carries a member's avatar, public name, social handles and profile visibility flag.
 */
package com.zalnerix.common.entities.api.icebreaker

import com.zalnerix.common.entities.api.BasicImage

data class IcebreakerDto(
  val avatar: BasicImage?,
  val instagram: String?,
  val isVisiblePublicProfile: Boolean,
  val publicName: String?,
  val tiktok: String?,
)
