package com.zalnerix.commonfunctions.ui

import android.app.Activity
import android.app.Application
import android.graphics.Bitmap
import android.graphics.Color
import android.view.View
import androidx.test.core.app.ApplicationProvider
import app.editimage.EditImageContract
import app.editimage.EditImageObject
import app.editimage.ImageShape
import app.notification2.BindingAdapters
import app.prefs.SettingsPreferences
import com.Zaltalin.TgApp.R
import com.canhub.cropper.CropImageView
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import testing.AppRule
import testing.Device
import testing.anaLoggedIn
import javax.imageio.ImageIO

/** J40: a member crops a picture to the profile shape in the image editor; it becomes the member's photo. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class ProfilePhotoTest {
    @get:Rule
    val app = AppRule()
    private val backend get() = app.backend

    @Test
    fun croppedPictureBecomesTheMembersPhoto() {
        anaLoggedIn(backend)

        // A 300 x 200 picture the member took, in the app's picture cache, shared through its file provider.
        val context = ApplicationProvider.getApplicationContext<Application>()
        val file = BindingAdapters.createImageFile(context)
        val picture = Bitmap.createBitmap(300, 200, Bitmap.Config.ARGB_8888).apply { eraseColor(Color.BLUE) }
        file.outputStream().use { picture.compress(Bitmap.CompressFormat.JPEG, 90, it) }
        val input = EditImageObject(BindingAdapters.getFileUri(context, file), ImageShape.PROFILE_TYPE_SHAPE)

        // Robolectric has no GPU: the cropper's probe of the largest texture (EGL) gets the size it falls back to on a device.
        Class.forName("com.canhub.cropper.BitmapUtils").getDeclaredField("mMaxTextureSize").apply { isAccessible = true }.setInt(null, 2048)
        val activity = Robolectric.buildActivity(EditImageActivity::class.java, EditImageContract().createIntent(context, input)).setup().get()
        val cropView = activity.findViewById<CropImageView>(R.id.crop_image_view)
        Device.idleUntil { cropView.cropRect != null }
        activity.findViewById<View>(R.id.image_b).performClick() // the crop button
        Device.idleUntil { activity.isFinishing }

        assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
        // The profile shape crops a square: the picture's full height.
        val photo = ImageIO.read(backend.photo(10)!!.inputStream())
        assertEquals(200 to 200, photo.width to photo.height)
        assertEquals(1, backend.requestsTo("/api/images/base64").size)
        val photoUrl = backend.account(10)!!.photoURL
        SettingsPreferences(context).run { assertEquals(photoUrl, preferences.getString(urlAvatarKey, null)) }
    }
}
