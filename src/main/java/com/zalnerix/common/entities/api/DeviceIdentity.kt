/*
 * Pairs a device id with a device model string; both are immutable and non-null.
 */
package com.zalnerix.common.entities.api

data class DeviceIdentity(val deviceId : String, val deviceModel: String)
