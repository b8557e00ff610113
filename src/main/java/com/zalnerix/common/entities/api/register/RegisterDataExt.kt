package com.zalnerix.common.entities.api.register

import com.zalnerix.common.entities.api.PersonalDataSettings

// Kotlin callers use the mappers of RegisterDataKt as extensions.

fun RegisterData.toPersonalData(): PersonalDataSettings = RegisterDataKt.toPersonalData(this)
