/*
 * Login credentials and device id, serialized by Gson under the same JSON names.
 */
package com.zalnerix.common.entities.api

import com.google.gson.annotations.SerializedName

data class User(
  @SerializedName("nickname")
  val nickname: String,
  @SerializedName("password")
  val password: String,
  @SerializedName("deviceId")
  val deviceId: String
)
