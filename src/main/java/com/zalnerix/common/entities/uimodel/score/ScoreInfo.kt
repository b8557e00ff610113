/*
 * Names one value within a score entry; both fields may be null.
 */
package com.zalnerix.common.entities.uimodel.score

data class ScoreInfo(
    var name: String? = null,
    var data: Int? = null
)
