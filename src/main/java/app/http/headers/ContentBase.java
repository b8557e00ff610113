package app.http.headers;

import Jf.r1_2;

import Zg.h_2;

import http.PartPropertyMap;
import http.PropertyMap;

public abstract class ContentBase {
    public final PropertyMap properties;

    /**
     * Stores the part properties, which every subclass passes up from its constructor.
     */
    public ContentBase(PartPropertyMap partProperties) {
        this.properties = partProperties;
        h_2 lazyThreadSafetyMode = h_2.NONE;
        r1_2.h1(lazyThreadSafetyMode, new ContentBaseInitializer(this, 0));
        r1_2.h1(lazyThreadSafetyMode, new ContentBaseInitializer(this, 1));
    }
}
