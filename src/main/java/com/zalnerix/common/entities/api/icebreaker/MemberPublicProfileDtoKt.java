package com.zalnerix.common.entities.api.icebreaker;

import app.bodyfat.ScreenComposables;

import com.zalnerix.common.entities.uimodel.icebreaker.MemberPublicProfile;

public final class MemberPublicProfileDtoKt {
    public static final MemberPublicProfile toMemberPublicProfile(MemberPublicProfileDto memberPublicProfileDto) {
        ScreenComposables.checkParameterNotNull(memberPublicProfileDto, "<this>");
        // The leading null and the trailing 1 and null are fixed values. Only the named profile
        // fields come from the DTO.
        return new MemberPublicProfile(null, memberPublicProfileDto.getPublicName(), memberPublicProfileDto.getInstagram(), memberPublicProfileDto.getTiktok(), memberPublicProfileDto.getAvatar(), memberPublicProfileDto.isPublic(), memberPublicProfileDto.isUserLogin(), memberPublicProfileDto.getGuest(), 1, null);
    }
}
