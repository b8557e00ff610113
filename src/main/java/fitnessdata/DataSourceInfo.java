/*
 * Carries a Google Fit data source across a parcel in the SafeParcel layout. writeToParcel puts
 * four fields under ids 1, 3, 5 and 6 inside one object header, and CREATOR walks that header
 * back, filling each field by its id. The ids are the only link between the two halves, so
 * changing one on either side breaks the round trip. A field missing from the parcel keeps the
 * reader's default (null or 0), and an id the reader does not know is skipped.
 */
package fitnessdata;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;
import com.google.android.gms.fitness.data.DataType;

/**
 * A Google Fit data source as it travels in the read requests and results ParcelableTypeCreator
 * reads (kinds 3 and 4): its data type, whether it is raw (0) or derived (1), its stream name and
 * the package of the app that writes it.
 */
public final class DataSourceInfo extends AbstractSafeParcelable {
    public static final Parcelable.Creator<DataSourceInfo> CREATOR = new Parcelable.Creator<DataSourceInfo>() {
        @Override
        public DataSourceInfo createFromParcel(Parcel parcel) {
            // end is the offset where this object's fields stop. The loop reads headers until the
            // position reaches it, which leaves the parcel at whatever follows.
            int end = SafeParcelReader.validateObjectHeader(parcel);
            DataType dataType = null;
            int type = 0;
            String streamName = null;
            String appPackageName = null;
            while (parcel.dataPosition() < end) {
                int header = SafeParcelReader.readHeader(parcel);
                switch (SafeParcelReader.getFieldId(header)) {
                    case 1:
                        dataType = SafeParcelReader.createParcelable(parcel, header, DataType.CREATOR);
                        break;
                    case 3:
                        type = SafeParcelReader.readInt(parcel, header);
                        break;
                    case 5:
                        streamName = SafeParcelReader.createString(parcel, header);
                        break;
                    case 6:
                        appPackageName = SafeParcelReader.createString(parcel, header);
                        break;
                    default:
                        SafeParcelReader.skipUnknownField(parcel, header);
                }
            }
            // Checks that the last field ended exactly at end, so a mis-sized field fails here
            // instead of shifting later reads.
            SafeParcelReader.ensureAtEnd(parcel, end);
            return new DataSourceInfo(dataType, type, streamName, appPackageName);
        }

        @Override
        public DataSourceInfo[] newArray(int size) {
            return new DataSourceInfo[size];
        }
    };

    public final DataType dataType;
    public final int type;
    public final String streamName;
    public final String appPackageName;

    public DataSourceInfo(DataType dataType, int type, String streamName, String appPackageName) {
        this.dataType = dataType;
        this.type = type;
        this.streamName = streamName;
        this.appPackageName = appPackageName;
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        int start = SafeParcelWriter.beginObjectHeader(dest);
        // With writeNull false, a null value writes no field, so the reader keeps its null default
        // for it. The int type has no null and is always written.
        SafeParcelWriter.writeParcelable(dest, 1, dataType, flags, false);
        SafeParcelWriter.writeInt(dest, 3, type);
        SafeParcelWriter.writeString(dest, 5, streamName, false);
        SafeParcelWriter.writeString(dest, 6, appPackageName, false);
        SafeParcelWriter.finishObjectHeader(dest, start);
    }
}
