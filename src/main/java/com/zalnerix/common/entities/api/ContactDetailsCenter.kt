/*
 * Contact details of a center; only facebook and instagram are nullable, and both default to null.
 */
package com.zalnerix.common.entities.api

data class ContactDetailsCenter(
    val email: String,
    val externalUrls: List<ExternalUrl>,
    val facebook: String? = null,
    val instagram: String? = null,
    val geolocation: Geolocation,
    val phone: String,
    val web: String
)
