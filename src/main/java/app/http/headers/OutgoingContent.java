/*
 * Base of the outgoing body types: subclasses must report a length, while the content type
 * defaults to null and properties to PropertyDefaults.DEFAULT.
 */
package app.http.headers;

import http.ContentTypeValue;
import http.PropertyDefaults;
import http.PropertyMap;

public abstract class OutgoingContent {

    public abstract Long getContentLength();

    public ContentTypeValue getContentType() {
        return null;
    }

    public PropertyMap getProperties() {
        return PropertyDefaults.DEFAULT;
    }
}
