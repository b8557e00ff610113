/*
 * Reads an input stream as a coroutine body and turns it into a country phone code list.
 * invokeSuspend reads every byte, closes the stream, decodes the bytes as UTF-8 and parses them
 * with Gson into CountryPhoneCodeList.
 */
package app.session2;

import com.google.gson.Gson;
import com.zalnerix.common.entities.uimodel.login.CountryPhoneCodeList;

import java.io.InputStream;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.io.ByteStreamsKt;
import kotlin.jvm.functions.Function2;
import kotlin.text.Charsets;
import kotlinx.coroutines.CoroutineScope;

public final class CountryCodesLoader3 extends SuspendLambda implements Function2<Object, Object, Object> {
   public final InputStream data;

   public CountryCodesLoader3(InputStream stream, Continuation continuation) {
      super(2, continuation);
      this.data = stream;
   }

   @Override
   public final Continuation create(Object value, Continuation continuation) {
      // Each start gets a fresh instance holding the same captured stream.
      return new CountryCodesLoader3(this.data, continuation);
   }

   @Override
   public final Object invoke(Object scope, Object continuation) {
      return ((CountryCodesLoader3)this.create((CoroutineScope)scope, (Continuation)continuation)).invokeSuspend(Unit.INSTANCE);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      try {
         // If the coroutine was resumed with a failure, this rethrows it before any reading
         // starts.
         ResultKt.throwOnFailure(result);
         InputStream stream = this.data;
         byte[] bytes = ByteStreamsKt.readBytes(stream);
         stream.close();
         return (new Gson()).fromJson(new String(bytes, Charsets.UTF_8), CountryPhoneCodeList.class);
      } catch (Throwable thrown) {
         // Any Throwable, including I/O and Gson parse errors, reaches the caller unchanged rather
         // than wrapped.
         throw rethrow(thrown);
      }
   }

   // Rethrows a checked exception without declaring it.
   private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
