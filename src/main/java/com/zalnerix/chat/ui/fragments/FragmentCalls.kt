// The LiveData members this package's screens call under R8's names, each a one-line delegation
// to the library's public API, and the names the group call screen gives its view model's and
// binding's members.
package com.zalnerix.chat.ui.fragments

import android.content.Context
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import app.api2.SettingsRepository
import app.chat.tasks.VideoCallViewModel
import app.ui.binding3.VideoCallBinding

internal fun <T> LiveData<T>.e(owner: LifecycleOwner, observer: Observer<in T>) = observe(owner, observer)

internal fun <T> LiveData<T>.i(observer: Observer<in T>) = removeObserver(observer)

/** The custom app's colours, as the group call screen reads them. */
internal val SettingsRepository.theme: SettingsRepository.Colors
    get() = colors

internal fun SettingsRepository.Colors.primaryColor(): Int = getPrimaryColor()

/** Stops sending the camera while the screen is hidden. */
internal fun VideoCallViewModel.pauseVideo() = unpublishVideoTrack()

/** Sends the camera again when the screen shows. */
internal fun VideoCallViewModel.resumeVideo(context: Context) = publishVideoTrack(context)

/* The remote participants' video tiles and the second participant's card. */
internal val VideoCallBinding.primaryVideoView get() = tileVideo1
internal val VideoCallBinding.secondaryVideoView get() = tileVideo2
internal val VideoCallBinding.tertiaryVideoView get() = tileVideo3
internal val VideoCallBinding.cardTwo get() = secondaryCard
