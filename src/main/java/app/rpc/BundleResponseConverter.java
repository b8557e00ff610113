package app.rpc;

import android.os.Bundle;
import android.util.Log;

import java.io.IOException;

public final class BundleResponseConverter implements h6.a_2, h6.f_2 {
    public static final BundleResponseConverter instance = new BundleResponseConverter();
    public static final BundleResponseConverter secondInstance = new BundleResponseConverter();

    @Override
    public Object f(h6.g_2 response) throws IOException {
        // Only a successful response is cast to Bundle; any other outcome becomes an IOException.
        if (response.h()) {
            return (Bundle) response.f();
        }
        if (Log.isLoggable("Rpc", 3)) {
            String valueOf = String.valueOf(response.e());
            StringBuilder sb = new StringBuilder(valueOf.length() + 22);
            sb.append("Error making request: ");
            sb.append(valueOf);
            Log.d("Rpc", sb.toString());
        }
        // Every failure reports as SERVICE_NOT_AVAILABLE, keeping the underlying exception as the
        // cause.
        throw new IOException("SERVICE_NOT_AVAILABLE", response.e());
    }

    @Override
    public h6.m_2 g(Object o) {
        Bundle bundle = (Bundle) o;
        // A response that carries a messenger yields no bundle.
        return (bundle == null || !bundle.containsKey("google.messenger")) ? u5.h_2.A0(bundle) : u5.h_2.A0(null);
    }
}
