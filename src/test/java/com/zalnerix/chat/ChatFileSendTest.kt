package com.zalnerix.chat

import android.Manifest
import android.app.Activity
import android.content.ContentProvider
import android.content.ContentValues
import android.content.Intent
import android.database.Cursor
import android.database.MatrixCursor
import android.net.Uri
import android.view.View
import androidx.core.os.bundleOf
import androidx.navigation.fragment.NavHostFragment
import androidx.test.core.app.ApplicationProvider
import app.api2.ChatRepository
import app.chat.tasks.ChatState
import app.clicklisteners.TimeZoneSpinnerHolder
import app.result.SuccessResult
import com.zalnerix.chat.ui.activities.ConversationActivity
import com.zalnerix.chat.ui.fragments.ConversationFragment
import com.zalnerix.common.entities.api.chat.auth.UsersMember
import com.zalnerix.common.entities.uimodel.chat.ConversationActive
import java.io.ByteArrayInputStream
import java.io.File
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowActivity
import testing.AppRule
import testing.Device
import testing.logIn
import testing.texts

/**
 * J22, a file sent in the conversation: the member attaches a document, the bar shows its name, its send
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
        backend.addCenter(1, "Center One")
        backend.addUser("ana@example.com", "secret12")
        backend.addAccount("ana@example.com", 10, "Ana", "Gil", listOf(1))
        backend.addProfessional(1, 3, "Nutrition", 501, "Laura", "Ruiz")
        logIn("ana@example.com", "secret12")
        var chat: ConversationActive? = null
        MainScope().launch { chat = (GlobalContext.get().get<ChatRepository>().createChat(UsersMember(501, 1)) as SuccessResult<*>).data as ConversationActive }
        Device.idleUntil { chat != null }
        Robolectric.setupContentProvider(Documents::class.java, "com.example.documents")
        val document = Uri.parse("content://com.example.documents/diet-plan.pdf")
        shadowOf(ApplicationProvider.getApplicationContext<android.content.Context>().contentResolver).registerInputStream(document, ByteArrayInputStream(PDF))

        val activity = Robolectric.buildActivity(
            ConversationActivity::class.java,
            Intent(ApplicationProvider.getApplicationContext(), ConversationActivity::class.java).putExtras(bundleOf("conversation" to chat, "staffcategory" to null)),
        ).setup().get()
        val host = activity.supportFragmentManager.findFragmentById(R.id.navHost) as NavHostFragment
        Device.idleUntil {
            (host.childFragmentManager.primaryNavigationFragment as? ConversationFragment)
                ?.let { it.chatViewModel.chatClient.state.get() == ChatState.CONNECTED && it.messageAdapter != null } == true
        }
        val screen = host.childFragmentManager.primaryNavigationFragment as ConversationFragment
        val bar = screen.binding.bottomBar.binding
        bar.leadingIcon.performClick()
        var picker: ShadowActivity.IntentForResult? = null
        Device.idleUntil {
            while (picker == null) picker = (shadowOf(activity).nextStartedActivityForResult ?: break).takeIf { it.intent.action == Intent.ACTION_GET_CONTENT }
            picker != null
        }
        shadowOf(activity).receiveResult(picker!!.intent, Activity.RESULT_OK, Intent().setData(document))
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

    private companion object {
        val PDF = "%PDF-1.4 the diet plan".toByteArray()
    }
}
