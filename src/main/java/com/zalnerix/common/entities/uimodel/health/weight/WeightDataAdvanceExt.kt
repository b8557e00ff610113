/*
 * Each extension passes its Float receiver, with the context and regional settings unchanged, as
 * the first argument to the same-named static function and returns that function's string.
 */
package com.zalnerix.common.entities.uimodel.health.weight

import android.content.Context
import com.zalnerix.common.entities.api.RegionalConfigurationDataSettings

// Kotlin callers use the labels of WeightDataAdvanceKt as extensions.

fun Float.getGreaseLabel(context: Context, regionalConfiguration: RegionalConfigurationDataSettings): String =
    WeightDataAdvanceKt.getGreaseLabel(this, context, regionalConfiguration)

fun Float.getMuscleLabel(context: Context, regionalConfiguration: RegionalConfigurationDataSettings): String =
    WeightDataAdvanceKt.getMuscleLabel(this, context, regionalConfiguration)
