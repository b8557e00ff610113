package com.zalnerix.common.entities.api.chat;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

/**
 * A list of media DTOs that can be passed through a Parcel.
 */
public final class MediaListDto extends ArrayList<MediaDto> implements Parcelable {
    public static final Parcelable.Creator<MediaListDto> CREATOR = new MediaListDto.Creator();

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        // Only the marker int is written, and createFromParcel reads the same single int.
        out.writeInt(1);
    }

    public static final class Creator implements Parcelable.Creator<MediaListDto> {
        @Override
        public final MediaListDto createFromParcel(Parcel parcel) {
            // Must read exactly what writeToParcel wrote, to keep the parcel position aligned.
            parcel.readInt();
            return new MediaListDto();
        }

        @Override
        public final MediaListDto[] newArray(int size) {
            return new MediaListDto[size];
        }
    }
}
