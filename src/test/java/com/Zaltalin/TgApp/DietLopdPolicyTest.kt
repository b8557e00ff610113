/*
 * Opens the consent screen, finds the only clickable span in its subtitle and clicks it. It then
 * checks the view intent the activity started and that the consent stayed off. The shown page is
 * the host's primaryNavigationFragment, bound as HeaderActionBinding to reach its subtitle.
 */
package com.Zaltalin.TgApp

import android.content.Intent
import android.text.Spanned
import android.text.style.ClickableSpan
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import app.databinding2.HeaderActionBinding
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import testing.AppRule
import testing.dietConsentShown

/**
 * The diet's consent screen links its data protection policy (the marked words of its text) to the center's
 * diet policy page; reading it consents to nothing.
 */
@RunWith(RobolectricTestRunner::class)
class DietLopdPolicyTest {
    @get:Rule
    val app = AppRule()
    private val backend get() = app.backend

    @Test
    fun thePolicyWordsOpenTheCentersDietPolicy() {
        val host = dietConsentShown(backend)
        fun shown(): Fragment? = host.childFragmentManager.primaryNavigationFragment?.takeIf { it.view != null }

        val text = DataBindingUtil.bind<HeaderActionBinding>(shown()!!.requireView())!!.subtitleView
        val spanned = text.text as Spanned
        // single() fails if the text carries no link or more than one.
        val link = spanned.getSpans(0, spanned.length, ClickableSpan::class.java).single()
        assertEquals("data protection policy", spanned.subSequence(spanned.getSpanStart(link), spanned.getSpanEnd(link)).toString())
        link.onClick(text)

        val page = shadowOf(host.requireActivity()).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, page.action)
        // The page address is built on the backend's baseUrl, followed by the diet policy path and
        // the center id.
        assertEquals("${backend.baseUrl}lopd-diet/1", page.dataString)
        // Following the link leaves acceptedLopd false; in DietTest, the action button is what
        // sets it.
        assertFalse(backend.account(10)!!.acceptedLopd)
    }
}
