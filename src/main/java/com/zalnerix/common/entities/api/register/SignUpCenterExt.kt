package com.zalnerix.common.entities.api.register

import com.zalnerix.common.entities.api.CentersData

// Kotlin callers use the mappers of SignUpCenterKt as extensions.

fun SignUpCenter.toCenterData(): CentersData = SignUpCenterKt.toCenterData(this)
