/*
 * Camera-capture contract that builds the standard take-picture intent for a target Uri. It adds a
 * camera-facing extra holding the id of the first front lens found, or null.
 */
package app.editimage;


import android.content.Intent;
import android.hardware.camera2.CameraAccessException;
import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.CameraManager;
import android.net.Uri;

import android.content.Context;

import androidx.activity.result.contract.ActivityResultContracts;
import kotlin.jvm.internal.Intrinsics;

public final class CameraUriContract extends ActivityResultContracts.TakePicture {
    /**
     * The int argument is ignored, so every instance behaves the same.
     */
    public CameraUriContract(int i) {
        super();
    }

    @Override
    public final Intent createIntent(Context activityContext, Uri uri) {
        Intrinsics.checkNotNullParameter(activityContext, "context");
        Intrinsics.checkNotNullParameter(uri, "input");
        Intent intent = super.createIntent(activityContext, uri);
        CameraManager cameraManager = (CameraManager) activityContext.getSystemService("camera");
        String str2 = null;
        // Without a CameraManager the search is skipped and the extra below is written as null.
        if (cameraManager != null) {
            try {
                String[] cameraIdList = cameraManager.getCameraIdList();
                if (cameraIdList != null) {
                    // Picks the first front-facing camera
                    for (String str : cameraIdList) {
                        CameraCharacteristics cameraCharacteristics = cameraManager.getCameraCharacteristics(str);
                        Intrinsics.checkNotNullExpressionValue(cameraCharacteristics, "getCameraCharacteristics(...)");
                        Integer num = (Integer) cameraCharacteristics.get(CameraCharacteristics.LENS_FACING);
                        // LENS_FACING 0 is LENS_FACING_FRONT; a camera that reports no facing is
                        // passed over.
                        if (num != null && num.intValue() == 0) {
                            str2 = str;
                            break;
                        }
                    }
                }
            } catch (CameraAccessException unused) {
            }
        }
        // The value is a camera id string such as "1", not a facing constant.
        intent.putExtra("android.intent.extras.CAMERA_FACING", str2);
        return intent;
    }
}
