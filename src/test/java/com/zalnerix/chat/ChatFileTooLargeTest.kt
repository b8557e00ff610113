package com.zalnerix.chat

import android.Manifest
import android.content.ContentProvider
import android.content.ContentValues
import android.database.Cursor
import android.database.MatrixCursor
import android.net.Uri
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast
import testing.AppRule
import testing.Device
import testing.pickChatDocument
import testing.texts

/**
 * A file over the chat's limit: the member attaches a 6 MB document to the conversation; it is not
 * taken (the limit of 5 MB shows) and the bar is back on text: the message typed next goes out.
 */
@RunWith(RobolectricTestRunner::class)
class ChatFileTooLargeTest {
    @get:Rule
    val app = AppRule(Manifest.permission.READ_EXTERNAL_STORAGE)
    private val backend get() = app.backend

    /** The device's documents as the system's file picker hands them: a name and a size. */
    open class Documents(private val size: Long = 6L * 1024 * 1024) : ContentProvider() {
        override fun onCreate() = true
        override fun query(uri: Uri, projection: Array<out String>?, selection: String?, args: Array<out String>?, order: String?): Cursor =
            MatrixCursor(arrayOf("_display_name", "_size")).apply { addRow(arrayOf<Any>("diet-plan.pdf", size)) }
        override fun getType(uri: Uri) = "application/pdf"
        override fun insert(uri: Uri, values: ContentValues?): Uri? = null
        override fun delete(uri: Uri, selection: String?, args: Array<out String>?) = 0
        override fun update(uri: Uri, values: ContentValues?, selection: String?, args: Array<out String>?) = 0
    }

    /** A document of 5.5 MB: over the limit, though its whole megabytes are 5. */
    class HalfOverDocuments : Documents(11L * 512 * 1024)

    @Test
    fun aFileOverTheLimitIsNotTaken() {
        val (_, screen) = pickChatDocument(backend, Documents::class.java)
        Device.idleUntil { ShadowToast.getTextOfLatestToast() != null }

        assertEquals("The file is too large: files of up to 5 MB can be sent", ShadowToast.getTextOfLatestToast())
        // The bar is back on text: a typed message goes out.
        screen.binding.bottomBar.binding.inputField.setText("I will send it by e-mail")
        screen.binding.bottomBar.binding.clearIcon.performClick()
        Device.idleUntil { texts(screen.binding.messageList).contains("I will send it by e-mail") }
    }

    @Test
    fun aFileOfFiveAndAHalfMegabytesIsNotTaken() {
        pickChatDocument(backend, HalfOverDocuments::class.java)
        Device.idleUntil { ShadowToast.getTextOfLatestToast() != null }
        assertEquals("The file is too large: files of up to 5 MB can be sent", ShadowToast.getTextOfLatestToast())
    }
}
