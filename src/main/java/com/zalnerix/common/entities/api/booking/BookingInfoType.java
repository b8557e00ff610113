/*
 * Lists the fixed kinds of rows that describe a booking, each row pairing an image resource id
 * with a text resource id. Callers read the pair through the getters to draw the row's icon and
 * label.
 */
package com.zalnerix.common.entities.api.booking;

/**
 * Booking detail rows, each with a drawable resource and a string resource.
 */
public enum BookingInfoType {
    BOOKING_INFO_PLACE(2131231124, 2131953269),
    BOOKING_INFO_DURATION(2131231041, 2131952748),
    BOOKING_INFO_LEVEL(2131231119, 2131953002),
    BOOKING_INFO_TECHNICAL(2131231232, 2131953607),
    BOOKING_INFO_PREMIUM(2131231166, 2131953288);

    /**
     * Not final: the setters below can replace the pair after the constant is built.
     */
    private int resourceImage;
    private int resourceString;

    BookingInfoType(int resourceImage, int resourceString) {
        this.resourceImage = resourceImage;
        this.resourceString = resourceString;
    }

    public final int getResourceImage() {
        return resourceImage;
    }

    public final int getResourceString() {
        return resourceString;
    }

    /**
     * Enum constants are single shared instances, so a change here is seen by every user of this
     * constant for the rest of the process.
     */
    public final void setResourceImage(int resourceImage) {
        this.resourceImage = resourceImage;
    }

    public final void setResourceString(int resourceString) {
        this.resourceString = resourceString;
    }
}
