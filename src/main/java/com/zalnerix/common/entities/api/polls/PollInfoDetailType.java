/*
 * Lists the poll info rows, each holding two int values, an image resource and a string resource,
 * that the constructor sets.
 */
package com.zalnerix.common.entities.api.polls;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum PollInfoDetailType {
    POLL_INFO_DATE(2131231015, 2131952697),
    POLL_INFO_DURATION(2131231041, 2131953420),
    POLL_INFO_ROOM(2131231124, 2131953269),
    POLL_INFO_TECHNICAL(2131231232, 2131953607);
    
    /**
     * Built once from values(), so getEntries returns the same list in declaration order.
     */
    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
    private int resourceImage;
    private int resourceString;

    private PollInfoDetailType(int resourceImage, int resourceString) {
        this.resourceImage = resourceImage;
        this.resourceString = resourceString;
    }

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }

    public final int getResourceImage() {
        return this.resourceImage;
    }

    public final int getResourceString() {
        return this.resourceString;
    }

    /**
     * Enum constants are single shared instances, so this setter changes the value every user of
     * the constant sees for the rest of the process. The same holds for setResourceString.
     */
    public final void setResourceImage(int resourceImage) {
        this.resourceImage = resourceImage;
    }

    public final void setResourceString(int resourceString) {
        this.resourceString = resourceString;
    }
}
