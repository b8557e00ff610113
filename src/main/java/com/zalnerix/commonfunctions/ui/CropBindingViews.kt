package com.zalnerix.commonfunctions.ui

import android.widget.ImageView
import android.widget.TextView
import com.canhub.cropper.CropImageView
import wb.CropBindingBase

// The crop screen's views under the names EditImageActivity gives them, on the binding of
// fragment_edit_photo_profile (its image buttons in the order of their ids: crop, flip, rotate
// left, rotate right; the label above is the title, which cancels).

val CropBindingBase.cropView: CropImageView get() = cropImageView

val CropBindingBase.buttonCrop: ImageView get() = imageB

val CropBindingBase.buttonFlip: ImageView get() = imageC

val CropBindingBase.buttonRotateLeft: ImageView get() = imageD

val CropBindingBase.buttonRotateRight: ImageView get() = imageE

val CropBindingBase.titleText: TextView get() = labelText

/** The title's colour (the binding's textColor variable); setting it rebinds the label. */
var CropBindingBase.primaryColor: Int
    get() = textColor
    set(value) {
        textColor = value
        invalidateAll()
    }

