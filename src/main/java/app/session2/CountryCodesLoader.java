/*
 * Coroutine body that reads an entire InputStream, closes it, decodes the bytes as UTF-8 and
 * parses the text with Gson into a CountryPhoneCodeList, which becomes the coroutine's result. It
 * never suspends. Any Throwable leaves unchanged through rethrow, so callers see the original
 * exception type.
 */
package app.session2;

import com.google.gson.Gson;
import com.zalnerix.common.entities.uimodel.login.CountryPhoneCodeList;

import java.io.InputStream;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.io.ByteStreamsKt;
import kotlin.jvm.functions.Function2;
import kotlin.text.Charsets;
import kotlinx.coroutines.CoroutineScope;


/**
 * Reads the country phone code list from a JSON stream.
 */
public final class CountryCodesLoader extends SuspendLambda implements Function2<Object, Object, Object> {
    public final InputStream stream;

    public CountryCodesLoader(InputStream inputStream, Continuation continuation) {
        super(2, continuation);
        this.stream = inputStream;
    }

    public Continuation create(Object object, Continuation continuation) {
        return new CountryCodesLoader(stream, continuation);
    }

    public Object invoke(Object object, Object object2) {
        return ((CountryCodesLoader) create((CoroutineScope) object, (Continuation) object2)).invokeSuspend(Unit.INSTANCE);
    }

    public Object invokeSuspend(Object object) {
        try {
            Object coroutineSingletons = IntrinsicsKt.getCOROUTINE_SUSPENDED();
            ResultKt.throwOnFailure(object);
            InputStream inputStream = this.stream;
            // Reads to the end of the stream before closing it; the stream is closed here, so
            // callers must not reuse it.
            byte[] bytes = ByteStreamsKt.readBytes(inputStream);
            inputStream.close();
            // The bytes are decoded with the charset held in Charsets.UTF_8 and mapped to
            // CountryPhoneCodeList.
            return new Gson().fromJson(new String(bytes, Charsets.UTF_8), CountryPhoneCodeList.class);
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    // Rethrows checked exceptions without declaring them
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // T is inferred as RuntimeException at the call site and the cast is erased, so the
        // original throwable, checked or not, propagates as it is, and the outer throw never
        // receives a returned value.
        throw (T) thrown;
    }
}
