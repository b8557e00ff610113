package com.zalnerix.common.entities.api

import java.time.ZoneId
import java.util.TimeZone

data class TimeZoneData(
  val zone: String,
  val zoneIana: String
) {
  /**
   * ZoneId.of throws for an unknown or malformed zoneIana rather than falling back to GMT, so bad
   * data fails here.
   */
  fun getTimeZoneByIana(): TimeZone {
    return TimeZone.getTimeZone(ZoneId.of(zoneIana))
  }

  /** The same zone, for callers that read it as a property. */
  val timeZoneByIana: TimeZone
    @JvmName("timeZoneByIanaProperty") get() = getTimeZoneByIana()
}
