package com.zalnerix.common.entities.api.workout.programs;

import com.zalnerix.common.entities.uimodel.workout.program.ZenvoDex;
import kotlin.jvm.internal.Intrinsics;

public final class ZenvoDexDtoKt {
    /**
     * The week layout comes from the program details, with gaps filled as described in
     * toZenvoDexWeek.
     */
    public static final ZenvoDex toZenvoDex(ZenvoDexDto zenvoDexDto) {
        Intrinsics.checkNotNullParameter(zenvoDexDto, "<this>");
        String description = zenvoDexDto.getDescription();
        String imageUrl = zenvoDexDto.getImageUrl();
        String name = zenvoDexDto.getName();
        String idStaff = zenvoDexDto.getIdStaff();
        return new ZenvoDex(description, imageUrl, name, idStaff, ProgramDetailsDtoKt.toZenvoDexWeek(zenvoDexDto.getDetails()));
    }
}
