package com.zalnerix.common.entities.api

/** The member's answer to the biometry policy. */
data class ParamsBiometryLOPD(val accept: Boolean)
