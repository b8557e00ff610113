package com.zalnerix.common.entities.uimodel.obsalin

import com.zalnerix.common.entities.api.obsalin.Objective
import com.zalnerix.common.entities.api.obsalin.Template

/**
 * Rows pair each objective with its templates.
 */
data class ObsaLinModel(
    var rows: ArrayList<Pair<Objective, List<Template>>>
)
