package com.zalnerix.common.entities.api.training.calendar

/** The trainer's observations of a training day. */
data class ObservationsData(
    val observation: String?
)
