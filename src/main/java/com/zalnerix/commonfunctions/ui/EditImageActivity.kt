/*
 * Shows the image from the launching intent's data in a crop view, then either returns the cropped
 * image or uploads it as a profile avatar. onCreate reads the shape from the "ACTION_IMAGE_TYPE"
 * extra and stores it in actionType. It uses that shape to set the crop window's ratio, and the
 * crop button starts an asynchronous crop whose result arrives in onCropImageComplete. Profile
 * crops go to the view model for upload, and the screen closes only when profileState emits; the
 * other handled shapes return the cropped URI with RESULT_OK. An error, a missing image or an
 * unhandled shape ends with RESULT_CANCELED.
 */
package com.zalnerix.commonfunctions.ui

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.widget.Toast
import androidx.lifecycle.Observer
import androidx.lifecycle.viewModelScope
import base.BaseActivity
import com.canhub.cropper.CropImageView
import com.zalnerix.commonfunctions.R
import wb.CropBindingBase
import app.editimage.EditImageObject
import app.editimage.ImageShape
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel
import app.profile.ProfileAvatarViewModel
import androidx.core.os.BundleCompat

class EditImageActivity : BaseActivity(), CropImageView.OnCropImageCompleteListener {

    private lateinit var binding: CropBindingBase
    /**
     * Set once in onCreate. It stays null when the extra is missing, which sends even a successful
     * crop to the cancel branch.
     */
    private var actionType: ImageShape? = null
    private val viewModel by viewModel<ProfileAvatarViewModel>()

    override fun onCropImageComplete(view: CropImageView, result: CropImageView.CropResult) {
        val error = result.error
        val uri = result.uriContent
        if (error == null && actionType == ImageShape.PROFILE_TYPE_SHAPE) {
            // Profile images are uploaded instead of being returned to the caller
            uri?.lastPathSegment?.let { path ->
                val avatarViewModel = viewModel
                // If the URI or its last path segment is null, nothing is launched and the screen
                // stays open; otherwise only that segment reaches updateProfileAvatar, and closing
                // waits for avatarObserver.
                avatarViewModel.viewModelScope.launch {
                    avatarViewModel.updateProfileAvatar(this@EditImageActivity, path)
                }
            }
        } else if (error == null && actionType == ImageShape.IMAGE_SQUARE_SHAPE) {
            val resultIntent = Intent()
            resultIntent.data = uri
            setResult(Activity.RESULT_OK, resultIntent)
            finish()
        } else if (error == null && actionType == ImageShape.WORKOUT_PANORAMIC_SHAPE) {
            val resultIntent = Intent()
            resultIntent.data = uri
            setResult(Activity.RESULT_OK, resultIntent)
            finish()
        } else if (error == null && actionType == ImageShape.WORKOUT_PANORAMIC_SHAPE_16_8) {
            val resultIntent = Intent()
            resultIntent.data = uri
            setResult(Activity.RESULT_OK, resultIntent)
            finish()
        } else if (error == null && actionType == ImageShape.WORKOUT_FREE_SHAPE) {
            val resultIntent = Intent()
            resultIntent.data = uri
            setResult(Activity.RESULT_OK, resultIntent)
            finish()
        } else {
            // Reached on any crop error, and also on success when actionType is null or is a shape
            // not handled above.
            setResult(Activity.RESULT_CANCELED)
            finish()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = CropBindingBase.inflate(layoutInflater)
        binding.primaryColor = viewModel.settingsRepository.colors.getPrimaryColor()
        setContentView(binding.root)
        // avatarObserver is a property initializer, so it already exists here even though it is
        // declared below onCreate.
        viewModel.profileState.observe(this, avatarObserver)


        val image = intent.extras?.let {
            BundleCompat.getParcelable(it, "ACTION_IMAGE_TYPE", EditImageObject::class.java)
        }
        actionType = image?.typeImageAction
        when (actionType) {
            // The ratio is only fixed here, not set, so the crop view keeps whatever ratio it
            // already has.
            ImageShape.PROFILE_TYPE_SHAPE -> binding.cropView.setFixedAspectRatio(true)
            ImageShape.IMAGE_SQUARE_SHAPE -> binding.cropView.setFixedAspectRatio(true)
            // The 16:9 ratio is set on the crop view, which hands it to its crop window.
            ImageShape.WORKOUT_PANORAMIC_SHAPE -> binding.cropView.apply {
                setAspectRatio(16, 9)
                setFixedAspectRatio(true)
            }
            ImageShape.WORKOUT_PANORAMIC_SHAPE_16_8 -> binding.cropView.apply {
                setAspectRatio(16, 8)
                setFixedAspectRatio(true)
            }
            else -> binding.cropView.setFixedAspectRatio(false)
        }

        val imageUri = intent?.data
        imageUri?.let {
            try {
                binding.cropView.setImageUriAsync(imageUri)
            } catch (outOfMemoryError: OutOfMemoryError) {
                Toast.makeText(
                    this,
                    R.string.common_error_cant_create_bitmap,
                    Toast.LENGTH_LONG
                ).show()
                setResult(Activity.RESULT_CANCELED)
                finish()
            }
        } ?: kotlin.run {
            setResult(Activity.RESULT_CANCELED)
            finish()
        }

        // Routes the result of croppedImageAsync, started by the crop button, to
        // onCropImageComplete.
        binding.cropView.setOnCropImageCompleteListener(this)

        binding.buttonCrop.setOnClickListener { binding.cropView.croppedImageAsync() }
        binding.buttonRotateLeft.setOnClickListener { binding.cropView.rotateImage(-90) }
        binding.buttonRotateRight.setOnClickListener { binding.cropView.rotateImage(90) }
        binding.buttonFlip.setOnClickListener { binding.cropView.flipImageHorizontally() }
        // Tapping the title acts as a cancel.
        binding.titleText.setOnClickListener {
            setResult(Activity.RESULT_CANCELED)
            finish()
        }

    }

    // Closes the screen once the avatar upload has finished
    private val avatarObserver = Observer<Boolean> { updated ->
        setResult(if (updated) Activity.RESULT_OK else Activity.RESULT_CANCELED)
        finish()
    }

    override fun onDestroy() {
        viewModel.profileState.removeObserver(avatarObserver)
        super.onDestroy()
    }
}
