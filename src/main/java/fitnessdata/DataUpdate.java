/*
 * Pairs one session with one data set for a parcel. writeToParcel writes the session under id 1
 * and the data set under id 2, each as a nested parcelable with its own header. CREATOR hands id 1
 * to SessionData.CREATOR and id 2 to RawDataSet.CREATOR. Unknown ids are skipped, and a missing
 * field stays null.
 */
package fitnessdata;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;
import com.google.android.gms.fitness.data.RawDataSet;

/**
 * One data set of a session, as a sessions read result (ParcelableTypeCreator kind 5) carries it:
 * the session and the data set.
 */
public final class DataUpdate extends AbstractSafeParcelable {
    public static final Parcelable.Creator<DataUpdate> CREATOR = new Parcelable.Creator<DataUpdate>() {
        @Override
        public DataUpdate createFromParcel(Parcel parcel) {
            int end = SafeParcelReader.validateObjectHeader(parcel);
            SessionData session = null;
            RawDataSet dataSet = null;
            while (parcel.dataPosition() < end) {
                int header = SafeParcelReader.readHeader(parcel);
                switch (SafeParcelReader.getFieldId(header)) {
                    case 1:
                        // The nested reader consumes exactly its own object, so the loop resumes
                        // at this object's next field.
                        session = SafeParcelReader.createParcelable(parcel, header, SessionData.CREATOR);
                        break;
                    case 2:
                        dataSet = SafeParcelReader.createParcelable(parcel, header, RawDataSet.CREATOR);
                        break;
                    default:
                        SafeParcelReader.skipUnknownField(parcel, header);
                }
            }
            SafeParcelReader.ensureAtEnd(parcel, end);
            return new DataUpdate(session, dataSet);
        }

        @Override
        public DataUpdate[] newArray(int size) {
            return new DataUpdate[size];
        }
    };

    public final SessionData session;
    public final RawDataSet dataSet;

    public DataUpdate(SessionData session, RawDataSet dataSet) {
        this.session = session;
        this.dataSet = dataSet;
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        int start = SafeParcelWriter.beginObjectHeader(dest);
        // A null session or data set writes no field, which the reader turns back into null. The
        // reader goes by id, so the order of these two writes does not matter to it.
        SafeParcelWriter.writeParcelable(dest, 1, session, flags, false);
        SafeParcelWriter.writeParcelable(dest, 2, dataSet, flags, false);
        SafeParcelWriter.finishObjectHeader(dest, start);
    }
}
