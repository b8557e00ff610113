package com.zalnerix.training.calendar.fragment

import androidx.fragment.app.FragmentManager
import com.zalnerix.common.entities.api.RegionalConfigurationDataSettings
import com.zalnerix.common.entities.api.TimeZoneData
import com.zalnerix.common.entities.api.training.series.EditSerie
import series.edit.SerieEditorHelper
import series.edit.SerieField
import seriechange.SerieChangeListener

/**
 * The register-log details screen's editor row for [serieField] of [editSerie]: [callback] hears
 * each change, the pickers open in [fragmentManager], the row is drawn in [weightUnit] (the
 * screen's primary colour) and stays visible.
 */
internal fun SerieEditorHelper(
    editSerie: EditSerie,
    isEditable: Boolean,
    configurationData: RegionalConfigurationDataSettings,
    timeZoneData: TimeZoneData,
    serieField: SerieField,
    callback: SerieChangeListener,
    fragmentManager: FragmentManager,
    weightUnit: Int,
): SerieEditorHelper = SerieEditorHelper(editSerie, isEditable, configurationData, timeZoneData, serieField, callback, fragmentManager, false, weightUnit)
