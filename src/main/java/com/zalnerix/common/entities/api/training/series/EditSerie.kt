/*
 * Mutable record of one edited series; only datePerformed, id and idDetail lack defaults, and the
 * rest start at zero or empty.
 */
package com.zalnerix.common.entities.api.training.series

data class EditSerie(
    var datePerformed: String,
    var distance: Int =  0,
    var duration: Int = 0,
    var id: Int,
    var idDetail: Long,
    var load: Double = 0.0,
    var weight: Double = 0.0,
    var numberRepetition: String = "",
    var numberSeries: Int = 0,
    var pulse: Int = 0,
    var rest: Int = 0,
    var rhythm: String = ""
)
