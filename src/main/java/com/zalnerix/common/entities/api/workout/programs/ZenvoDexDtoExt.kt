package com.zalnerix.common.entities.api.workout.programs

import com.zalnerix.common.entities.uimodel.workout.program.ZenvoDex

// Kotlin callers use the mappers of ZenvoDexDtoKt as extensions.

fun ZenvoDexDto.toZenvoDex(): ZenvoDex = ZenvoDexDtoKt.toZenvoDex(this)
