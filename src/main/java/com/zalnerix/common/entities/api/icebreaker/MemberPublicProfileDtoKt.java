package com.zalnerix.common.entities.api.icebreaker;

import com.zalnerix.common.entities.uimodel.icebreaker.MemberPublicProfile;
import kotlin.jvm.internal.Intrinsics;

public final class MemberPublicProfileDtoKt {
    public static final MemberPublicProfile toMemberPublicProfile(MemberPublicProfileDto memberPublicProfileDto) {
        Intrinsics.checkNotNullParameter(memberPublicProfileDto, "<this>");
        // The id is a fresh random one. Only the named profile fields come from the DTO.
        return new MemberPublicProfile(java.util.UUID.randomUUID().toString(), memberPublicProfileDto.getPublicName(), memberPublicProfileDto.getInstagram(), memberPublicProfileDto.getTiktok(), memberPublicProfileDto.getAvatar(), memberPublicProfileDto.isPublic(), memberPublicProfileDto.isUserLogin(), memberPublicProfileDto.getGuest());
    }
}
