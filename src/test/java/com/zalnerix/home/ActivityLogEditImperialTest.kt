package com.zalnerix.home

import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import testing.AppRule
import testing.Device
import testing.padelLogDistance

/**
 * Imperial units: a registered sport's distance, kept in metres, shows in miles in its log's edition, and a
 * distance corrected in miles is saved in metres (SerieEditorHelper.formatDistance, toMeters). Its own class: the
 * calendar's koinViewModel keeps the first test's Koin scope in a class's run.
 */
@RunWith(RobolectricTestRunner::class)
class ActivityLogEditImperialTest {
    @get:Rule
    val app = AppRule(withCompose = true)
    private val compose get() = app.compose
    private val backend get() = app.backend

    @Test
    fun aDistanceInMilesIsSavedInMetres() {
        val (_, padel, distance) = compose.padelLogDistance(backend, imperial = true)
        assertTrue(distance.inputField.text.toString(), distance.inputField.text.startsWith("0.75"))
        distance.imageView.performClick()
        distance.inputField.setText("2")
        distance.imageView.performClick()
        Device.idleUntil { padel.distance != 1200 }

        assertEquals(3219, padel.distance)
    }
}
