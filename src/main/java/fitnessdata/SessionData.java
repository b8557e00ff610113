/*
 * Carries a Google Fit session across a parcel in the SafeParcel layout. writeToParcel writes the
 * start and end times, name, identifier, description and activity under ids 1 to 5 and 7, and
 * CREATOR reads them back by id inside the same object header. Id 6 is neither written nor read;
 * if a parcel carries one, the default branch skips it. Missing fields keep the reader's defaults:
 * 0 for the two times and the activity, null for the three strings.
 */
package fitnessdata;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

/**
 * A Google Fit session as it travels in the results and buckets ParcelableTypeCreator reads
 * (kinds 1 and 5): its interval, name, identifier, description and activity.
 */
public final class SessionData extends AbstractSafeParcelable {
    public static final Parcelable.Creator<SessionData> CREATOR = new Parcelable.Creator<SessionData>() {
        @Override
        public SessionData createFromParcel(Parcel parcel) {
            int end = SafeParcelReader.validateObjectHeader(parcel);
            long startTimeMillis = 0L;
            long endTimeMillis = 0L;
            String name = null;
            String identifier = null;
            String description = null;
            int activity = 0;
            while (parcel.dataPosition() < end) {
                int header = SafeParcelReader.readHeader(parcel);
                // Fields may arrive in any order. Each case fills only its own local, so the
                // constructor call after the loop sees whatever was found.
                switch (SafeParcelReader.getFieldId(header)) {
                    case 1:
                        startTimeMillis = SafeParcelReader.readLong(parcel, header);
                        break;
                    case 2:
                        endTimeMillis = SafeParcelReader.readLong(parcel, header);
                        break;
                    case 3:
                        name = SafeParcelReader.createString(parcel, header);
                        break;
                    case 4:
                        identifier = SafeParcelReader.createString(parcel, header);
                        break;
                    case 5:
                        description = SafeParcelReader.createString(parcel, header);
                        break;
                    case 7:
                        activity = SafeParcelReader.readInt(parcel, header);
                        break;
                    default:
                        SafeParcelReader.skipUnknownField(parcel, header);
                }
            }
            // A position past end means a field overran this object, and the check fails the read
            // at that point.
            SafeParcelReader.ensureAtEnd(parcel, end);
            return new SessionData(startTimeMillis, endTimeMillis, name, identifier, description, activity);
        }

        @Override
        public SessionData[] newArray(int size) {
            return new SessionData[size];
        }
    };

    public final long startTimeMillis;
    public final long endTimeMillis;
    public final String name;
    public final String identifier;
    public final String description;
    public final int activity;

    public SessionData(long startTimeMillis, long endTimeMillis, String name, String identifier, String description, int activity) {
        this.startTimeMillis = startTimeMillis;
        this.endTimeMillis = endTimeMillis;
        this.name = name;
        this.identifier = identifier;
        this.description = description;
        this.activity = activity;
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        int start = SafeParcelWriter.beginObjectHeader(dest);
        // The longs and the int are written even when they are 0, while null strings write
        // nothing. A session with a null name therefore reads back with a null name and every
        // other field intact.
        SafeParcelWriter.writeLong(dest, 1, startTimeMillis);
        SafeParcelWriter.writeLong(dest, 2, endTimeMillis);
        SafeParcelWriter.writeString(dest, 3, name, false);
        SafeParcelWriter.writeString(dest, 4, identifier, false);
        SafeParcelWriter.writeString(dest, 5, description, false);
        SafeParcelWriter.writeInt(dest, 7, activity);
        SafeParcelWriter.finishObjectHeader(dest, start);
    }
}
