package com.zalnerix.common.entities.uimodel.health.weight

/** The impedance readings (ADC codes) of an eight-electrode scale, per body segment. */
data class EightBodyfatAdc(
    val adcRightBody: Int,
    val adcLeftHand: Int,
    val adcRightHand: Int,
    val adcLeftFoot: Int,
    val adcRightFoot: Int
)
