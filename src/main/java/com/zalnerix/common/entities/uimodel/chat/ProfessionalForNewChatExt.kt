package com.zalnerix.common.entities.uimodel.chat

import com.zalnerix.common.entities.uimodel.icebreaker.MemberPublicProfile

// Kotlin callers use the mappers of ProfessionalForNewChatKt as extensions.

fun ProfessionalForNewChat.toMemberPublicProfile(): MemberPublicProfile = ProfessionalForNewChatKt.toMemberPublicProfile(this)
