package com.zalnerix.common.entities.api

/** The member's answer to the privacy policy and to commercial communications. */
data class ParamsLopd(val accept: Boolean, val acceptCommercialCommunications: Boolean)
