package app.http.headers;

import io.ktor.utils.io.r_2;

/**
 * Body read from a channel; subclasses supply getReadChannel and getContentLength.
 */
public abstract class ChannelContent extends OutgoingContent {
    public abstract r_2 getReadChannel();
}
