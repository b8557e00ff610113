/*
 * Outgoing body variant that adds no members to OutgoingContent.
 */
package app.http.headers;

public abstract class EmptyOutgoingContent extends OutgoingContent {
}
