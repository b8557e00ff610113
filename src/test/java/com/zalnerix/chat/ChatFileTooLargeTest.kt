package com.zalnerix.chat

import android.Manifest
import android.app.Activity
import android.content.ContentProvider
import android.content.ContentValues
import android.content.Intent
import android.database.Cursor
import android.database.MatrixCursor
import android.net.Uri
import androidx.core.os.bundleOf
import androidx.navigation.fragment.NavHostFragment
import androidx.test.core.app.ApplicationProvider
import app.api2.ChatRepository
import app.chat.tasks.ChatState
import app.result.SuccessResult
import com.zalnerix.chat.ui.activities.ConversationActivity
import com.zalnerix.chat.ui.fragments.ConversationFragment
import com.zalnerix.common.entities.api.chat.auth.UsersMember
import com.zalnerix.common.entities.uimodel.chat.ConversationActive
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
import org.robolectric.shadows.ShadowToast
import testing.AppRule
import testing.Device
import testing.logIn
import testing.texts

/**
 * J22, a file over the chat's limit: the member attaches a 6 MB document to the conversation; it is not
 * taken (the limit of 5 MB shows) and the bar is back on text: the message typed next goes out.
 */
@RunWith(RobolectricTestRunner::class)
class ChatFileTooLargeTest {
    @get:Rule
    val app = AppRule(Manifest.permission.READ_EXTERNAL_STORAGE)
    private val backend get() = app.backend

    /** The device's documents as the system's file picker hands them: a name and a size. */
    class Documents : ContentProvider() {
        override fun onCreate() = true
        override fun query(uri: Uri, projection: Array<out String>?, selection: String?, args: Array<out String>?, order: String?): Cursor =
            MatrixCursor(arrayOf("_display_name", "_size")).apply { addRow(arrayOf<Any>("diet-plan.pdf", 6L * 1024 * 1024)) }
        override fun getType(uri: Uri) = "application/pdf"
        override fun insert(uri: Uri, values: ContentValues?): Uri? = null
        override fun delete(uri: Uri, selection: String?, args: Array<out String>?) = 0
        override fun update(uri: Uri, values: ContentValues?, selection: String?, args: Array<out String>?) = 0
    }

    @Test
    fun aFileOverTheLimitIsNotTaken() {
        backend.addCenter(1, "Center One")
        backend.addUser("ana@example.com", "secret12")
        backend.addAccount("ana@example.com", 10, "Ana", "Gil", listOf(1))
        backend.addProfessional(1, 3, "Nutrition", 501, "Laura", "Ruiz")
        logIn("ana@example.com", "secret12")
        var chat: ConversationActive? = null
        MainScope().launch { chat = (GlobalContext.get().get<ChatRepository>().createChat(UsersMember(501, 1)) as SuccessResult<*>).data as ConversationActive }
        Device.idleUntil { chat != null }
        Robolectric.setupContentProvider(Documents::class.java, "com.example.documents")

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
        screen.binding.bottomBar.binding.leadingIcon.performClick()
        // The system's file picker the bar opens (the activities the log-in started come first).
        var picker: ShadowActivity.IntentForResult? = null
        Device.idleUntil {
            while (picker == null) picker = (shadowOf(activity).nextStartedActivityForResult ?: break).takeIf { it.intent.action == Intent.ACTION_GET_CONTENT }
            picker != null
        }
        shadowOf(activity).receiveResult(picker!!.intent, Activity.RESULT_OK, Intent().setData(Uri.parse("content://com.example.documents/diet-plan.pdf")))
        Device.idleUntil { ShadowToast.getTextOfLatestToast() != null }

        assertEquals("The file is too large: files of up to 5 MB can be sent", ShadowToast.getTextOfLatestToast())
        // The bar is back on text: a typed message goes out.
        screen.binding.bottomBar.binding.inputField.setText("I will send it by e-mail")
        screen.binding.bottomBar.binding.clearIcon.performClick()
        Device.idleUntil { texts(screen.binding.messageList).contains("I will send it by e-mail") }
    }
}
