/*
 * Holds two constant arrays of attribute resource ids for shared use.
 */
package app.ui.resources;

public abstract class ResourceIds {
    public static final int[] PRIMARY_ATTRS = {2130969101, 2130969711};
    public static final int[] SECONDARY_ATTRS = {2130969710};
}
