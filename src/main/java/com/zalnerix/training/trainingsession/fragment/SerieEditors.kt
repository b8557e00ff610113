package com.zalnerix.training.trainingsession.fragment

import android.content.res.Resources
import android.widget.ImageView
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.zalnerix.common.entities.api.RegionalConfigurationDataSettings
import com.zalnerix.common.entities.api.TimeZoneData
import com.zalnerix.common.entities.api.training.series.EditSerie
import series.edit.SerieEditorHelper
import series.edit.SerieField
import seriechange.SerieChangeListener
import java.util.WeakHashMap

/** What runs when the serie a detail screen edits changes (buildEditSerie), per screen. */
private val serieChangeCallbacks = WeakHashMap<Fragment, () -> Unit>()

/**
 * The blank serie an add-or-replace detail screen fills in its editor; [onChanged] runs each time
 * one of the screen's editors (SerieEditorHelper below) changes it.
 */
internal fun Fragment.buildEditSerie(onChanged: () -> Unit): EditSerie {
    serieChangeCallbacks[this] = onChanged
    lifecycle.addObserver(LifecycleEventObserver { _, event ->
        if (event == Lifecycle.Event.ON_DESTROY) serieChangeCallbacks.remove(this@buildEditSerie)
    })
    return EditSerie(datePerformed = "", id = 0, idDetail = 0L)
}

/** Tells the screen's buildEditSerie callback that its serie changed. */
private fun Fragment.serieChangeListener(): SerieChangeListener {
    val fragment = this
    return object : SerieChangeListener {
        override fun onSerieChanged(serie: EditSerie) {
            serieChangeCallbacks[fragment]?.invoke()
        }

        /** Its rows are all editable: no read-only row's icon reaches it. */
        override fun showNotEditableDialog() {}
    }
}

/**
 * The activity detail's editor row for [primaryParam] of [editSerie], in the screen's colour
 * [progressValue]; its pickers open in the screen's child fragment manager.
 */
internal fun Fragment.SerieEditorHelper(
    editSerie: EditSerie,
    isExercise: Boolean,
    regional: RegionalConfigurationDataSettings,
    timeZone: TimeZoneData,
    primaryParam: SerieField,
    resources: Resources,
    progressValue: Int
): SerieEditorHelper = SerieEditorHelper(editSerie, true, regional, timeZone, primaryParam, serieChangeListener(), childFragmentManager, false, progressValue)

/**
 * The sport detail's editor row for [serieField] of [editSerie], in [accentColor]; a change is
 * told to [setupClickListener] when given, else to the screen's buildEditSerie callback.
 */
internal fun Fragment.SerieEditorHelper(
    editSerie: EditSerie,
    isAdd: Boolean,
    regionalSettings: RegionalConfigurationDataSettings,
    timeZone: TimeZoneData,
    serieField: SerieField,
    setupClickListener: SerieChangeListener?,
    resources: Resources,
    accentColor: Int
): SerieEditorHelper = SerieEditorHelper(editSerie, true, regionalSettings, timeZone, serieField, setupClickListener ?: serieChangeListener(), childFragmentManager, false, accentColor)

/** Loads the image at [url] into this view (cached on disk). */
internal fun ImageView.loadImage(url: String?) {
    Glide.with(this).load(url).diskCacheStrategy(DiskCacheStrategy.ALL).into(this)
}
