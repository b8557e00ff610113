/*
 * Seeds documents of both kinds for member 10 and checks that each screen lists only its own kind,
 * each with one request. The nutritional analysis screen's list is found with firstIn, the
 * Microfit one through its binding. Both hold a DownloadTestAdapter: data gives the header's
 * title, and items holds the DownloadTestDataItem rows without the header. The two kinds come from
 * different paths, the nutritional analysis from the summary path and Microfit from the plain
 * download path.
 */
package com.zalnerix.healthtest

import androidx.recyclerview.widget.RecyclerView
import app.healthtest.adapters.DownloadTestAdapter
import com.zalnerix.common.entities.api.healthtest.DownloadTestDataItem
import com.zalnerix.common.entities.uimodel.customapp.ProfileTabCustomizationType
import com.zalnerix.healthtest.ui.activities.HealthTestActivity
import com.zalnerix.healthtest.ui.fragments.microfit.MicrofitFragment
import com.zalnerix.healthtest.ui.fragments.nutritionalanalysis.NutritionalAnalysisFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stubs.backend.HealthTestDocuments.Kind
import testing.AppRule
import testing.anaLoggedIn
import testing.firstIn
import testing.logIn

/**
 * A logged-in member opens the nutritional analysis or the Microfit battery from HealthTestActivity (the
 * intent the profile tab's navigation builds) and reads the documents the center's staff uploaded of that kind,
 * newest first: the header with the test's title, then each document's date and observation.
 */
@RunWith(RobolectricTestRunner::class)
class HealthTestNutritionTest {
    @get:Rule
    val app = AppRule()
    private val backend get() = app.backend

    @Before
    fun start() {
        anaLoggedIn(backend)
    }

    @Test
    fun theNutritionalAnalysesShowNewestFirst() {
        // The analyses are added oldest first, so the newest-first order asserted below is not
        // just the order of insertion.
        backend.healthTestDocuments.addDocument(10, 3, Kind.NUTRITIONAL_ANALYSIS, "2025-02-14", "http://127.0.0.1:8089/files/feb.pdf", "Less sugar")
        backend.healthTestDocuments.addDocument(10, 3, Kind.NUTRITIONAL_ANALYSIS, "2025-05-02", "http://127.0.0.1:8089/files/may.pdf", "More protein")
        // A Microfit document for the same member, which must stay out of this list.
        backend.healthTestDocuments.addDocument(10, 3, Kind.MICROFIT, "2025-03-01", "http://127.0.0.1:8089/files/battery.pdf", "First battery")
        val fragment = openHealthTest(ProfileTabCustomizationType.NUTRITION_ANALYSIS) as NutritionalAnalysisFragment
        val recycler = firstIn<RecyclerView>(fragment.requireView())!!
        val adapter = recycler.adapter as DownloadTestAdapter

        assertEquals("Nutrition analysis", adapter.data.title)
        // items leaves out the header: the two analyses, the later one first.
        assertEquals(listOf("More protein", "Less sugar"), adapter.items.map { (it as DownloadTestDataItem).observation })
        val shown = shown(recycler)
        // Each document's date shows as a two-digit day, the month's full name in capitals, and
        // the year.
        assertTrue(shown.toString(), listOf("Nutrition analysis", "02 MAY 2025", "More protein", "14 FEBRUARY 2025", "Less sugar").all { it in shown })
        // The Microfit document's observation must not appear among the analyses.
        assertTrue(shown.toString(), "First battery" !in shown)
        // One request to the summary path, so opening the screen loads the list once.
        assertEquals(1, backend.requestsTo("/api/health-tests/download/10/summary").size)
    }

    @Test
    fun theMicrofitBatteriesShowTheirDocuments() {
        // Only one Microfit document, so this test checks the filtering by kind, not the order.
        backend.healthTestDocuments.addDocument(10, 3, Kind.MICROFIT, "2025-03-01", "http://127.0.0.1:8089/files/battery.pdf", "First battery")
        backend.healthTestDocuments.addDocument(10, 3, Kind.NUTRITIONAL_ANALYSIS, "2025-02-14", "http://127.0.0.1:8089/files/feb.pdf", "Less sugar")
        val fragment = openHealthTest(ProfileTabCustomizationType.MICROFIT_BATTERY) as MicrofitFragment
        val adapter = fragment.binding.recyclerView.adapter as DownloadTestAdapter

        assertEquals("Microfit battery", adapter.data.title)
        // Two items: the header and the one Microfit document. The nutritional analysis added
        // alongside is not counted.
        assertEquals(2, adapter.itemCount)
        val shown = shown(fragment.binding.recyclerView)
        assertTrue(shown.toString(), listOf("Microfit battery", "01 MARCH 2025", "First battery").all { it in shown })
        // One request to the plain download path, with no summary suffix.
        assertEquals(1, backend.requestsTo("/api/health-tests/download/10").size)
    }
}
