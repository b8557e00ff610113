package app.http.headers;

import dh.e_2;
import io.ktor.utils.io.n_2;

/**
 * Body written into a channel; writeTo may return the suspension marker.
 */
public abstract class WriteableContent extends OutgoingContent {
    public abstract Object writeTo(n_2 channel, e_2 continuation);
}
