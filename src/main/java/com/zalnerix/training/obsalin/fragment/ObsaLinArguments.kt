package com.zalnerix.training.obsalin.fragment

/** The argument under which a self-training screen hands on the exercise code read from a machine's QR. */
const val ARGUMENT_EXERCISE_FROM_QR = "exerciseFromQr"
