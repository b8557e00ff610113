/*
 * Holds a list of media entries that Android can pass through a Parcel, for example between
 * components.
 */
package com.zalnerix.common.entities.api.chat;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

public final class MediaListDto extends ArrayList<MediaDto> implements Parcelable {
    /**
     * Android looks up this static CREATOR field by name to rebuild the list from a Parcel.
     */
    public static final Parcelable.Creator<MediaListDto> CREATOR = new MediaListDto.Creator();

    @Override
    public int describeContents() {
        // Returns 0 because the list carries no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        // The marker int is written first, followed by the entries; createFromParcel reads them in the same order.
        out.writeInt(1);
        out.writeList(this);
    }

    public static final class Creator implements Parcelable.Creator<MediaListDto> {
        @Override
        public final MediaListDto createFromParcel(Parcel parcel) {
            // Reads and discards the marker int, so that readList starts at the entries.
            parcel.readInt();
            MediaListDto list = new MediaListDto();
            // The elements are rebuilt with MediaDto's class loader.
            parcel.readList(list, MediaDto.class.getClassLoader());
            return list;
        }

        @Override
        public final MediaListDto[] newArray(int size) {
            return new MediaListDto[size];
        }
    }
}
