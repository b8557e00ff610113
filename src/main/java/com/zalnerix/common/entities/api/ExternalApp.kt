/*
 * Pairs the packageAndroid string with an autologinUrl string; both are immutable and non-null.
 */
package com.zalnerix.common.entities.api

data class ExternalApp(val packageAndroid: String, val autologinUrl: String)
