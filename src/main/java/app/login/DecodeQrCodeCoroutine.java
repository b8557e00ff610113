/*
 * Turns the QR code in a TOTP response into an image the UI can draw. It strips a PNG data-URI
 * prefix, Base64-decodes the rest, decodes the bytes as a bitmap and wraps that as an ImageBitmap.
 * It runs to completion without suspending, so its result is returned directly.
 */
package app.login;

import kotlin.Unit;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.Base64;

import com.zalnerix.common.entities.api.quabevik.GenerateTOTPResponse;

import app.bodyfat.ScreenComposables;
import app.result.Result;
import app.result.SuccessResult;
import androidx.compose.ui.graphics.AndroidImageBitmap_androidKt;
import kotlinx.coroutines.CoroutineScope;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.text.StringsKt;

public final class DecodeQrCodeCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
   public final Result totpResponse;

   /**
    * totpResponse must be a SuccessResult carrying a GenerateTOTPResponse; any other Result makes
    * the cast in invokeSuspend throw.
    */
   public DecodeQrCodeCoroutine(Result totpResponse, Continuation completion) {
      super(2, completion);
      this.totpResponse = totpResponse;
   }

   @Override
   public final Continuation create(Object value, Continuation completion) {
      return new DecodeQrCodeCoroutine(this.totpResponse, completion);
   }

   @Override
   public final Object invoke(Object value, Object completion) {
      // Each invocation goes through create, so it runs on a fresh continuation that carries the
      // same response.
      return ((DecodeQrCodeCoroutine)this.create((CoroutineScope)value, (Continuation)completion)).invokeSuspend(Unit.INSTANCE);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
      kotlin.ResultKt.throwOnFailure(result);
      String qrCode = ((GenerateTOTPResponse)((SuccessResult)this.totpResponse).data).getQrCode();
      // The prefix is removed wherever it appears and is matched case-sensitively; a string
      // without it is decoded as is. Flag 0 is Base64.DEFAULT.
      byte[] bytes = Base64.decode(StringsKt.replace(qrCode, "data:image/png;base64,", "", false), 0);
      Bitmap bitmap = BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
      // decodeByteArray returns null for bytes that are not an image, so the result is checked
      // before it is wrapped.
      ScreenComposables.throwIfNull(bitmap);
      return AndroidImageBitmap_androidKt.asImageBitmap(bitmap);
   }
}
