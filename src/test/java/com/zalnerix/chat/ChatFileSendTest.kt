package com.zalnerix.chat

import android.Manifest
import android.content.ContentProvider
import android.content.ContentValues
import android.content.Intent
import android.database.Cursor
import android.database.MatrixCursor
import android.net.Uri
import android.view.View
import androidx.test.core.app.ApplicationProvider
import app.clicklisteners.TimeZoneSpinnerHolder
import java.io.ByteArrayInputStream
import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import testing.AppRule
import testing.Device
import testing.pickChatDocument
import testing.texts

/**
 * A file sent in the conversation: the member attaches a document, the bar shows its name, its send
 * icon (the one the bar shows while a file is picked) sends it through the chat service; the file's row
 * shows and, tapped, opens the file the service keeps.
 */
@RunWith(RobolectricTestRunner::class)
class ChatFileSendTest {
    @get:Rule
    val app = AppRule(Manifest.permission.READ_EXTERNAL_STORAGE)
    private val backend get() = app.backend

    /** The device's documents as the system's file picker hands them: a name and a size. */
    class Documents : ContentProvider() {
        override fun onCreate() = true
        override fun query(uri: Uri, projection: Array<out String>?, selection: String?, args: Array<out String>?, order: String?): Cursor =
            MatrixCursor(arrayOf("_display_name", "_size")).apply { addRow(arrayOf<Any>("diet-plan.pdf", PDF.size.toLong())) }
        override fun getType(uri: Uri) = "application/pdf"
        override fun insert(uri: Uri, values: ContentValues?): Uri? = null
        override fun delete(uri: Uri, selection: String?, args: Array<out String>?) = 0
        override fun update(uri: Uri, values: ContentValues?, selection: String?, args: Array<out String>?) = 0
    }

    @Test
    fun aPickedFileIsSentAndOpens() {
        val document = Uri.parse("content://com.example.documents/diet-plan.pdf")
        shadowOf(ApplicationProvider.getApplicationContext<android.content.Context>().contentResolver).registerInputStream(document, ByteArrayInputStream(PDF))
        val (activity, screen) = pickChatDocument(backend, Documents::class.java)
        val bar = screen.binding.bottomBar.binding
        Device.idleUntil { bar.inputField.text.toString() == "diet-plan.pdf" }
        assertEquals(View.GONE, bar.clearIcon.visibility)
        assertEquals(View.VISIBLE, bar.trailingIcon.visibility)

        bar.trailingIcon.performClick()
        val list = screen.binding.messageList
        Device.idleUntil { texts(list).contains("diet-plan.pdf") && bar.inputField.isEnabled }
        assertEquals("", bar.inputField.text.toString())

        // The file's row opens the file the chat service keeps.
        (list.findViewHolderForAdapterPosition(list.adapter!!.itemCount - 1) as TimeZoneSpinnerHolder).binding.rootLayout.performClick()
        var opened: Intent? = null
        Device.idleUntil {
            while (opened == null) opened = (shadowOf(activity).nextStartedActivity ?: break).takeIf { it.action == Intent.ACTION_VIEW }
            opened != null
        }
        assertEquals(PDF.toList(), File(opened!!.data!!.path!!).readBytes().toList())
    }

    /** The sent file's row shows the file icon beside its name, at the icon's size. */
    @Test
    fun aSentFileShowsTheFileIcon() {
        val document = Uri.parse("content://com.example.documents/diet-plan.pdf")
        shadowOf(ApplicationProvider.getApplicationContext<android.content.Context>().contentResolver).registerInputStream(document, ByteArrayInputStream(PDF))
        val (_, screen) = pickChatDocument(backend, Documents::class.java)
        val bar = screen.binding.bottomBar.binding
        Device.idleUntil { bar.inputField.text.toString() == "diet-plan.pdf" }
        bar.trailingIcon.performClick()
        val list = screen.binding.messageList
        Device.idleUntil { texts(list).contains("diet-plan.pdf") }

        val icon = (list.findViewHolderForAdapterPosition(list.adapter!!.itemCount - 1) as TimeZoneSpinnerHolder).binding.valueText.compoundDrawables[0]
        assertEquals(android.graphics.Rect(0, 0, icon.intrinsicWidth, icon.intrinsicHeight), icon.bounds)
    }

    private companion object {
        val PDF = "%PDF-1.4 the diet plan".toByteArray()
    }
}
