package constants

import app.notification2.ThresholdSpecs

/** The heights (cm) a profile may hold, the range the forms check against (ThresholdSpecs.expandSpec). */
val heightRange: IntRange
    get() = ThresholdSpecs.expandSpec
