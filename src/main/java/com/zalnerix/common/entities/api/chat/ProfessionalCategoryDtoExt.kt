package com.zalnerix.common.entities.api.chat

import com.zalnerix.common.entities.uimodel.chat.ProfessionalCategory

// Kotlin callers use the mappers of ProfessionalCategoryDtoKt as extensions.

fun ProfessionalCategoryDto.toProfessionalCategory(): ProfessionalCategory = ProfessionalCategoryDtoKt.toProfessionalCategory(this)
