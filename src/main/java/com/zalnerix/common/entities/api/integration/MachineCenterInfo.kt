/*
 * Holds a center's name, brand colour, logo and public token, none of them nullable.
 */
package com.zalnerix.common.entities.api.integration

data class MachineCenterInfo(
    val centerName: String,
    val brandColor: String,
    val centerLogo: String,
    val publicToken: String
)
