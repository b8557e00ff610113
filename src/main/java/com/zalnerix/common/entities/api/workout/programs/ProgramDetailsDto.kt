package com.zalnerix.common.entities.api.workout.programs

/**
 * Class that represents the details of a program.
 *
 * @param activities Activities of the program
 * @param workouts Workouts of the program
 * @param sports Sports of the program
 * @param virtualEvents Virtual events of the program
 */
data class ProgramDetailsDto(
    val activities: List<ProgramItemDetailsDto>,
    val sports: List<ProgramItemDetailsDto>,
    val virtualEvents: List<ProgramItemDetailsDto>,
    val workouts: List<ProgramItemDetailsDto>
)
