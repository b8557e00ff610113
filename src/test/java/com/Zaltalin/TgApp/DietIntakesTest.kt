package com.Zaltalin.TgApp

import android.os.Looper
import java.time.Duration
import kotlin.math.roundToInt
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import testing.AppRule
import testing.dietMenuShown
import testing.findText
import testing.rowOf
import testing.textsShown
import testing.waitForText

/**
 * The day's menu lists the intakes of the diet the stand-in made, each with its energy; a tap on one
 * expands it to show its proteins, carbohydrates and fats, and a second tap collapses it.
 */
@RunWith(RobolectricTestRunner::class)
class DietIntakesTest {
    @get:Rule
    val app = AppRule()

    @Test
    fun theDaysIntakesShowAndATapExpandsOne() {
        val list = dietMenuShown(app.backend).binding.recyclerView
        val kcals = app.backend.diets.plan(10)!!.kcals * 0.25
        val breakfast = rowOf(waitForText(list, "${kcals.roundToInt()} kcal"))
        assertTrue(textsShown(list).containsAll(listOf("Breakfast", "Lunch", "Post-workout snack", "Dinner")))
        val proteins = "${(kcals * 0.30 / 4).roundToInt()} g proteins"
        assertNull(findText(breakfast, proteins))

        breakfast.performClick()
        waitForText(breakfast, proteins)
        breakfast.performClick()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        assertNull(findText(breakfast, proteins))
    }
}
