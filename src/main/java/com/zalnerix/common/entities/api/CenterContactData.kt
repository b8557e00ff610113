/*
 * Holds one center contact: a required TypeContact plus optional phone, email, coordinates, name,
 * social and site fields.
 */
package com.zalnerix.common.entities.api

data class CenterContactData (
    var typeContact: TypeContact,
    var phoneNumber: String? = null,
    var email: String? = null,
    var lat: String? = null,
    var lng: String? = null,
    var name: String? = null,
    val facebook: String? = null,
    val instagram: String? = null,
    var urlSite: String? = null,
)
