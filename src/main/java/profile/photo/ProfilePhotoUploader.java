/*
 * Sends a profile picture to a save-as-Base64 endpoint. Its address is an environment-specific
 * base string joined with a path resource. uploadPhoto reads the file named by a Uri's last path
 * segment and wraps it in a SaveBase64Request. saveBase64 sends text the caller has already
 * encoded. Both await the same Retrofit Deferred.
 */
package profile.photo;

import api.SaveBase64Api;

import android.content.Context;
import android.net.Uri;

import com.zalnerix.common.entities.api.profile.SaveBase64Request;
import com.zalnerix.common.entities.api.profile.SaveBase64Response;

import app.booking.ui4.EnvironmentStrings;

import kotlin.coroutines.Continuation;

import app.notification2.BindingAdapters;

import retrofit2.Response;

import app.ui.compose3.Padder;

import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.jvm.internal.Intrinsics;

public final class ProfilePhotoUploader {
    public final Context context;
    public final SaveBase64Api saveBase64Api;

    public ProfilePhotoUploader(Context context, SaveBase64Api saveBase64Api) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(saveBase64Api, "saveBase64Api");
        this.context = context;
        this.saveBase64Api = saveBase64Api;
    }

    /**
     * Suspend function in Java form: it returns the Response, returns null when the Uri has no
     * last segment, or returns the COROUTINE_SUSPENDED marker while waiting.
     */
    public final Object uploadPhoto(Uri imageUri, Continuation<? super Response<SaveBase64Response>> continuation) {
        // Only the last segment is used, so for a Uri ending in /images/avatar.jpg the file read
        // is looked up as "avatar.jpg".
        String lastPathSegment = imageUri.getLastPathSegment();
        Response response;
        if (lastPathSegment != null) {
            Context context = this.context;
            String url = Padder.concat(EnvironmentStrings.getEnvironmentString(context, 2131953803), context.getString(2131952040));
            String encodedImage = BindingAdapters.readFile(context, lastPathSegment);
            SaveBase64Request request = new SaveBase64Request(encodedImage);
            Object result = saveBase64Api.saveBase64(url, request).await(continuation);
            // The suspended marker must be returned unchanged so the coroutine machinery can
            // resume this call later.
            if (result == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                return result;
            }
            response = (Response) result;
        } else {
            response = null;
        }
        return response;
    }

    /**
     * Uploads encodedImage (a picture already as Base64 text) to the same address as uploadPhoto;
     * returns the Retrofit Response, or COROUTINE_SUSPENDED while the call is in flight.
     */
    public final Object saveBase64(String encodedImage, Continuation<? super Response<SaveBase64Response>> continuation) {
        String url = Padder.concat(EnvironmentStrings.getEnvironmentString(context, 2131953803), context.getString(2131952040));
        return saveBase64Api.saveBase64(url, new SaveBase64Request(encodedImage)).await(continuation);
    }
}
