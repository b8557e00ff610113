package com.zalnerix.common.entities.api.chat

/** The professional category as the app shows it; toProfessionalCategory builds it from the DTO. */
typealias ProfessionalCategory = com.zalnerix.common.entities.uimodel.chat.ProfessionalCategory
