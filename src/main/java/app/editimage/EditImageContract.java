/*
 * Activity-result contract that opens EditImageActivity for an EditImageObject and returns the
 * edited image Uri, or null when the result is not OK or no data comes back.
 */
package app.editimage;


import app.workout.ui.LazyKt;

import android.content.Intent;

import android.content.Context;

import com.zalnerix.commonfunctions.ui.EditImageActivity;
import kotlin.jvm.internal.Intrinsics;

public final class EditImageContract extends LazyKt {
    @Override // app.workout.ui.LazyKt
    public final Intent createIntent(Context activityContext, Object obj) {
        // The cast runs before the null checks, so an argument of the wrong type fails with
        // ClassCastException first.
        EditImageObject editImageObject = (EditImageObject) obj;
        Intrinsics.checkNotNullParameter(activityContext, "context");
        Intrinsics.checkNotNullParameter(editImageObject, "input");
        Intent intent = new Intent(activityContext, EditImageActivity.class);
        intent.setData(editImageObject.imageUri);
        intent.putExtra("ACTION_IMAGE_TYPE", editImageObject);
        return intent;
    }

    @Override // app.workout.ui.LazyKt
    public final Object parseResult(int i, Intent intent) {
        // -1 is Activity.RESULT_OK; any other code, or a null intent, yields null.
        if (i != -1 || intent == null) {
            return null;
        }
        return intent.getData();
    }
}
