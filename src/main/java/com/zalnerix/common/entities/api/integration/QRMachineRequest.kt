/*
 * Pairs a machine serial number and QR id with center details, while origin and exercise id stay
 * mutable.
 */
package com.zalnerix.common.entities.api.integration

data class QRMachineRequest(
    val serialNumber: String,
    var workoutMobileOrigin: Int,
    val qrGuid: String,
    val machineCenterInfo: MachineCenterInfo,
    var idExercise: Int? = null
)
