package app.session2;

import com.google.gson.Gson;
import com.zalnerix.common.entities.uimodel.login.CountryPhoneCodeList;

import java.io.InputStream;

import app.session.U_2;

/**
 * Reads the country phone code list from a JSON stream.
 */
public final class CountryCodesLoader extends fh.i_2 implements mh.e_2 {
    public final InputStream stream;

    public CountryCodesLoader(InputStream inputStream, dh.e_2 continuation) {
        super(2, continuation);
        this.stream = inputStream;
    }

    public dh.e_2 create(Object object, dh.e_2 continuation) {
        return new CountryCodesLoader(stream, continuation);
    }

    /**
     * The first argument is cast to the coroutine scope type and the body runs with the unit
     * value.
     */
    public Object invoke(Object object, Object object2) {
        return ((CountryCodesLoader) create((velvevio.E_2) object, (dh.e_2) object2)).invokeSuspend(Zg.A_2.a);
    }

    public Object invokeSuspend(Object object) {
        try {
            eh.a_2 coroutineSingletons = eh.a_2.COROUTINE_SUSPENDED;
            // Throws the failure carried by a resumed result before any work is done.
            O5.a_2.S1(object);
            InputStream inputStream = this.stream;
            byte[] bytes = U_2.Q(inputStream);
            // The stream is closed after it is fully read, so a loader instance reads it only
            // once.
            inputStream.close();
            // The bytes are decoded with the charset held in vh.a_2.a and mapped to
            // CountryPhoneCodeList.
            return new Gson().fromJson(new String(bytes, vh.a_2.a), CountryPhoneCodeList.class);
        } catch (Throwable throwable) {
            // Any failure, checked or not, leaves the loader unwrapped.
            throw rethrow(throwable);
        }
    }

    // Rethrows checked exceptions without declaring them
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The unchecked cast lets a checked exception escape without a throws clause. The return
        // type only lets callers write "throw rethrow(...)".
        throw (T) thrown;
    }
}
