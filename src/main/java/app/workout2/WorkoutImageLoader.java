/*
 * Turns an image that was picked or photographed for a workout into a Base64 JPEG string and
 * records it on a WorkoutDetailViewModel, as a one-step coroutine body. It first resolves a File
 * from the Uri: for a taken photo by the last path segment inside the image cache directory,
 * otherwise through BindingAdapters.getPathFromUri. It then decodes the image, recompresses it in
 * memory and stores the encoded text in the view model's currentSerieId. Finally it replaces the
 * image Uri in rateAndSaveState and publishes the new state on rateAndSaveStateFlow.
 */
package app.workout2;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.util.Base64;

import java.io.ByteArrayOutputStream;
import java.io.File;

import app.notification2.BindingAdapters;
import app.rewards.ui.SourceType;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlin.ResultKt;

public final class WorkoutImageLoader extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Context $context;
    public final SourceType $sourceType;
    public final Uri $uri;
    public final WorkoutDetailViewModel this$0;

    public WorkoutImageLoader(Context context, SourceType sourceType, Uri uri, WorkoutDetailViewModel workoutDetailViewModel, Continuation continuation) {
        super(2, continuation);
        this.$context = context;
        this.$sourceType = sourceType;
        this.$uri = uri;
        this.this$0 = workoutDetailViewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new WorkoutImageLoader(this.$context, this.$sourceType, this.$uri, this.this$0, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // invoke discards the body's result and always returns Unit.
        WorkoutImageLoader loader = (WorkoutImageLoader) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        loader.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        try {
            File file;
            CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
            ResultKt.throwOnFailure(obj);
            File imageCacheDir = BindingAdapters.getImageCacheDir(this.$context);
            // A taken photo's path is rebuilt from the image cache directory and the Uri's last
            // segment instead of resolving the Uri through BindingAdapters.
            if (this.$sourceType == SourceType.TakePhotoAction) {
                String lastPathSegment = this.$uri.getLastPathSegment();
                if (lastPathSegment != null) {
                    file = new File(imageCacheDir, lastPathSegment);
                } else {
                    file = null;
                }
            } else {
                String realPathFromURI = BindingAdapters.getPathFromUri(this.$context, this.$uri);
                if (realPathFromURI != null) {
                    file = new File(realPathFromURI);
                } else {
                    file = null;
                }
            }
            String absolutePath = null;
            if (file != null) {
                absolutePath = file.getAbsolutePath();
            }
            Bitmap decodeFile = BitmapFactory.decodeFile(absolutePath);
            ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
            // Quality 100 is the highest JPEG quality, and the bytes go to an in-memory stream, so
            // no file is written.
            decodeFile.compress(Bitmap.CompressFormat.JPEG, 100, byteArrayOutputStream);
            byte[] byteArray = byteArrayOutputStream.toByteArray();
            byteArrayOutputStream.flush();
            byteArrayOutputStream.close();
            // Flag 0 is Base64.DEFAULT, which inserts line breaks into long output.
            String encodeToString = Base64.encodeToString(byteArray, 0);
            WorkoutDetailViewModel workoutDetailViewModel = this.this$0;
            workoutDetailViewModel.currentSerieId = encodeToString;
            // Mask 15 keeps rate, name and favourite flag, and copy always keeps saveWorkout, so
            // the 0, null and false arguments are ignored and only the image Uri changes. The
            // field is assigned before the flow, so both hold the same instance.
            RateAndSaveState state = workoutDetailViewModel.rateAndSaveState = RateAndSaveState.copy(workoutDetailViewModel.rateAndSaveState, 0, null, false, this.$uri, 15);
            workoutDetailViewModel.rateAndSaveStateFlow.setValue(state);
            return Unit.INSTANCE;
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    // Rethrows any exception, including checked ones from the stream, without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
