/*
 * Holder with no state that exposes one shared instance through INSTANCE.
 */
package app.http.headers;

public final class DefaultContentHolder {
    public static final DefaultContentHolder INSTANCE = new DefaultContentHolder();
}
