/*
 * Maps each contact kind to a numeric code and Android string and drawable resource ids for its
 * label and icon.
 */
package com.zalnerix.common.entities.api

import com.zalnerix.common.R

enum class TypeContact(val value: Int, val resourceString: Int? = null, val resourceImage: Int) {
  CALL(1, R.string.phone, R.drawable.ic_baseline_local_phone_24),
  LOCATION(2, R.string.common_location, R.drawable.ic_placeholder),
  DATE_TECNICAL(3, R.string.date_technical, R.drawable.ic_technician),
  SEND_EMAIL(4, R.string.email, R.drawable.ic_mail),
  WEBSITE(5, R.string.website, R.drawable.ic_web),
  FACEBOOK(7, R.string.facebook, R.drawable.ic_facebook),
  INSTAGRAM(8, R.string.instagram, R.drawable.ic_instagram),
  /**
   * The only entry without a label string, so resourceString is null here.
   */
  EXTERNAL_LINK(101, resourceImage = R.drawable.ic_link)
}
