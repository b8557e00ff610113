/*
 * Handles the buttons of an image-edit screen, one listener instance per action chosen by index:
 * rotating or flipping the crop view, closing the screen with a result, or starting an
 * asynchronous crop into a new image file. For the crop, the activity's image shape is turned into
 * a case number through ImageShapeSwitchMap, and that case decides the output size.
 */
package app.icebreaker.ui;

import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.view.View;

import app.editimage.ImageShape;
import wb.CropBindingBase;
import app.notification2.BindingAdapters;

import com.canhub.cropper.CropImageView;
import com.zalnerix.commonfunctions.ui.EditImageActivity;

public final class ImageEditClickListener implements View.OnClickListener {
    /** Which action of the edit screen this listener performs. */
    public final int index;
    public final EditImageActivity activity;

    public ImageEditClickListener(EditImageActivity activity, int index) {
        this.index = index;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        EditImageActivity activity = this.activity;
        switch (this.index) {
            case 0:
                {
                    CropBindingBase binding = activity.binding;
                    // Each press turns the image a further 90 degrees.
                    binding.cropImageView.rotateImage(90);
                    return;
                }
            case 1:
                {
                    CropBindingBase binding = activity.binding;
                    CropImageView cropImageView = binding.cropImageView;
                    cropImageView.flipImageHorizontally();
                    return;
                }
            case 2:
                {
                    CropBindingBase binding = activity.binding;
                    CropImageView cropImageView = binding.cropImageView;
                    cropImageView.flipImageVertically();
                    return;
                }
            case 3:
                {
                    Intent intent = new Intent();
                    intent.setData(Uri.parse("CLOSE_VIEW"));
                    // -1 is Activity.RESULT_OK; the caller receives an intent whose data is the
                    // CLOSE_VIEW marker URI.
                    activity.setResult(-1, intent);
                    activity.finish();
                    return;
                }
            default:
                {
                    CropBindingBase binding = activity.binding;
                    // 0 is VISIBLE: the loading view is shown before the crop starts, because
                    // croppedImageAsync returns at once and the result arrives later.
                    binding.loadingView.setVisibility(0);
                    // A new image file is created for every save, and its Uri becomes the crop
                    // output target.
                    Uri uri = BindingAdapters.getFileUri(activity, BindingAdapters.createImageFile(activity));
                    // A null shape keeps -1, which falls through to the 0x0 branch.
                    int shapeCase = -1;
                    ImageShape imageShape = activity.imageShape;
                    if (imageShape != null) {
                        shapeCase = ImageShapeSwitchMap.CASES[imageShape.ordinal()];
                    }
                    // Cases 1 and 2 (shape ordinals 1 and 0) get a 600x600 limit with
                    // RESIZE_INSIDE; every other case, including -1, passes 0x0. For example,
                    // ordinal 0 maps to case 2 and crops within 600x600, while ordinal 3 maps to
                    // case 3 and takes the 0x0 branch.
                    if (shapeCase != 1 && shapeCase != 2) {
                        if (shapeCase != 3) {
                            CropBindingBase cropBinding = activity.binding;
                            Bitmap.CompressFormat format = Bitmap.CompressFormat.JPEG;
                            CropImageView cropImageView = cropBinding.cropImageView;
                            cropImageView.croppedImageAsync(format, 90, 0, 0, CropImageView.RequestSizeOptions.RESIZE_INSIDE, uri);
                        } else {
                            CropBindingBase cropBinding = activity.binding;
                            Bitmap.CompressFormat format = Bitmap.CompressFormat.JPEG;
                            CropImageView cropImageView = cropBinding.cropImageView;
                            cropImageView.croppedImageAsync(format, 90, 0, 0, CropImageView.RequestSizeOptions.RESIZE_INSIDE, uri);
                        }
                    } else {
                        CropBindingBase cropBinding = activity.binding;
                        Bitmap.CompressFormat format = Bitmap.CompressFormat.JPEG;
                        CropImageView cropImageView = cropBinding.cropImageView;
                        cropImageView.croppedImageAsync(format, 90, 600, 600, CropImageView.RequestSizeOptions.RESIZE_INSIDE, uri);
                    }
                    return;
                }
        }
    }
}
