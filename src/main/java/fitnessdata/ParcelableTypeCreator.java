/*
 * Rebuilds model, result and UI-state objects from an Android Parcel through one
 * Parcelable.Creator: the integer code fixed at construction decides which class createFromParcel
 * builds and which array type newArray returns. Codes 0 to 13 and 21 read a tagged layout.
 * readObjectHeader yields an end position, each field starts with a header int whose low 16 bits
 * give the field id, and validateParcelEnd closes the object. The other codes read values in a
 * fixed write order or hand the parcel to a library creator. The two static writers emit the
 * tagged layout for ClientCallback and HealthRecord, with the field numbers that cases 8 and 9
 * read back. The type code is the only state and never changes after construction.
 */
package fitnessdata;

import modules.ModuleParameters;

import accounts.AccountRequest;
import accounts.ResolveRequest;

import app.ui.compose3.Padder;

import app.booking.ui2.WaitingListOptionsData;

import kotlin.Pair;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.fitness.data.DataType;
import com.google.android.gms.fitness.data.MapValue;
import com.google.android.gms.fitness.data.RawBucket;
import com.google.android.gms.fitness.data.RawDataSet;
import com.google.android.material.datepicker.CalendarConstraints;
import com.google.android.material.datepicker.DateValidatorPointForward;
import com.zalnerix.common.entities.api.register.centers.CenterRegisterInfo;
import com.zalnerix.common.entities.uimodel.timetablebooking.calendarbookingtype.FilterTypeSelected;

import app.measurement.AppMetadataParcel;
import app.measurement.ClientCallback;
import measurement.HealthRecord;
import app.measurement.Params;
import measurement.MeasurementSession;

import app.booking.ui4.BindingAdapter;
import app.booking.ui4.BookingComposables;

import app.bodyfat.ScreenComposables;

import app.slider.SliderSavedState;

import app.model2.TimeOfDay;

import app.editimage.EditImageObject;
import app.editimage.ImageShape;

import lineChart.LineChartData;
import lineChart.LineChartEntry;
import lineChart.LineChartWorkoutData;

import workout.navigation.DataToRegister;

import com.google.android.gms.common.ConnectionResult;

import app.booking.filter.FilterEntriesData;

import fitrequest.DataReadRequest;
import fitrequest.SessionRequest;

import fitresult.DataReadResult;
import fitresult.DataSourcesResult;

import signin.ActivityResultData;
import signin.AccountResult;
import signin.ResolutionResult;

import badge.BadgeState;

import style.StyleState;

import com.google.android.material.internal.ParcelableSparseArray;

import java.util.ArrayList;
import java.util.Locale;
import kotlin.jvm.internal.Intrinsics;

/**
 * One creator serves many parcelable types, chosen by the type code given at construction. For
 * each code, createFromParcel and newArray must name the same class. Any code not listed,
 * including values above 28 or below 0, falls to the DataToRegister branch in both methods.
 */
public final class ParcelableTypeCreator
        implements Parcelable.Creator {
    /**
     * Selects the concrete class in both createFromParcel and newArray. Because it is final, one
     * instance always produces the same class, so each parcelable class served here needs a
     * creator built with its own code.
     */
    public final int type;

    /**
     * Accepts any int without checking, so a mistyped code does not throw here; the error only
     * shows later as the wrong class being built.
     */
    public ParcelableTypeCreator(int n) {
        this.type = n;
    }

    /**
     * Writes a ClientCallback in the tagged layout that case 8 of createFromParcel reads: field 2
     * is the name, 3 the nested params, 4 the origin and 5 the timestamp. Changing a field number
     * here needs the same change in that reader. The origin written as field 4 comes back in the
     * reader's label slot, the third constructor argument.
     */
    public static void writeClientCallbackToParcel(ClientCallback clientCallback, Parcel parcel, int flags) {
        // Keeps the position returned here for the closing finishObjectHeader call. Every field
        // write for this object has to happen between the two calls.
        int start = BindingAdapter.beginObjectHeader(parcel, 20293);
        BindingAdapter.writeField(parcel, 2, clientCallback.name);
        // flags is passed on to the nested params write, the only field in this method that uses
        // it.
        BindingAdapter.writeParcelableField(parcel, 3, clientCallback.params, flags);
        BindingAdapter.writeField(parcel, 4, clientCallback.origin);
        // The fixed-size header announces 8 bytes and is followed by exactly one writeLong. The
        // declared size and the bytes written must agree, because the reader takes field 5 with
        // readLongField.
        BindingAdapter.writeFixedSizeHeader(parcel, 5, 8);
        parcel.writeLong(clientCallback.timestamp);
        BindingAdapter.finishObjectHeader(parcel, start);
    }

    /**
     * Writes a HealthRecord in the tagged layout read by case 9 of createFromParcel. Fields 1, 2,
     * 3, 6 and 7 are always written; 4 and 8 are written only when their boxed value is non-null.
     * Field 5 is never written, so case 9 leaves its float value null for parcels from this
     * method.
     */
    public static void writeHealthRecordToParcel(HealthRecord healthRecord, Parcel parcel) {
        int start = BindingAdapter.beginObjectHeader(parcel, 20293);
        int kind = healthRecord.kind;
        // The kind int goes out behind a 4-byte header, matching readIntField on the read side.
        BindingAdapter.writeFixedSizeHeader(parcel, 1, 4);
        parcel.writeInt(kind);
        // The source string is field 2, and the timestamp that follows is field 3 with an 8-byte
        // header.
        BindingAdapter.writeField(parcel, 2, healthRecord.source);
        BindingAdapter.writeFixedSizeHeader(parcel, 3, 8);
        parcel.writeLong(healthRecord.timestamp);
        Long duration = healthRecord.duration;
        // A null duration writes no header at all rather than a marker, so case 9 never sees field
        // 4 and keeps duration null. A duration of 1500 writes a field-4 header of size 8 followed
        // by 1500, and reads back as 1500.
        if (duration != null) {
            BindingAdapter.writeFixedSizeHeader(parcel, 4, 8);
            parcel.writeLong(duration);
        }
        // Numbering jumps from 4 to 6 here; the reader's field 5 has no counterpart in this
        // writer.
        BindingAdapter.writeField(parcel, 6, healthRecord.deviceName);
        BindingAdapter.writeField(parcel, 7, healthRecord.deviceId);
        Double confidence = healthRecord.confidence;
        // Same omission rule as duration: a null confidence leaves field 8 out and the reader's
        // confidence stays null, while 0.92 goes out as an 8-byte double and reads back unchanged.
        if (confidence != null) {
            BindingAdapter.writeFixedSizeHeader(parcel, 8, 8);
            parcel.writeDouble(confidence);
        }
        BindingAdapter.finishObjectHeader(parcel, start);
    }

    /**
     * Builds one object of the class picked by type. Each branch must consume exactly the bytes of
     * one object, because when the object sits inside a larger parcel, under- or over-reading
     * shifts every read that follows. Tagged branches accept fields in any order and skip unknown
     * ids; sequential branches depend on the exact write order.
     */
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int n = this.type;
        switch (n) {
            // Used for every code without a case. The parcel null check throws before anything is
            // read. After it come a string, a CenterRegisterInfo resolved with DataToRegister's
            // class loader, and a second string.
            default: {
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                return new DataToRegister(parcel.readString(), (CenterRegisterInfo)parcel.readParcelable(DataToRegister.class.getClassLoader()), parcel.readString());
            }
            case 28: {
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                // The Uri comes first and the shape name second. ImageShape.valueOf throws
                // IllegalArgumentException for a name that is not one of its constants and
                // NullPointerException if the string read is null, so the writer must store the
                // exact enum name.
                Uri uri = (Uri)parcel.readParcelable(EditImageObject.class.getClassLoader());
                ImageShape imageShape = ImageShape.valueOf(parcel.readString());
                return new EditImageObject(uri, imageShape);
            }
            case 27: {
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                // The three ints map to the three constructor parameters in order, because Java
                // evaluates arguments left to right. Swapping the writes would silently swap the
                // fields.
                return new TimeOfDay(parcel.readInt(), parcel.readInt(), parcel.readInt());
            }
            case 26: {
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                // Layout: a string list, a serialized Pair, then two ints. The first int goes to a
                // local before the call and the second is read inline as the last argument,
                // keeping the two in write order.
                ArrayList<String> labels = parcel.createStringArrayList();
                Pair pair = (Pair)parcel.readSerializable();
                int first = parcel.readInt();
                return new LineChartWorkoutData(labels, pair, first, parcel.readInt());
            }
            case 25: {
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                // Layout: id, entry count, that many nested LineChartEntry parcelables, a boolean
                // as int, a string, a float, and two optional floats. A negative count makes the
                // ArrayList constructor throw IllegalArgumentException before any entry is read.
                int id = parcel.readInt();
                int count = parcel.readInt();
                ArrayList entries = new ArrayList<>(count);
                // Each entry is read with LineChartEntry's class loader. A count of 0 skips the
                // loop and leaves an empty list.
                for (int index = 0; index != count; index++) {
                    entries.add(parcel.readParcelable(LineChartEntry.class.getClassLoader()));
                }
                // Booleans travel as ints: zero is false and any other value is true.
                boolean flag = parcel.readInt() != 0;
                String string = parcel.readString();
                float f = parcel.readFloat();
                // Each optional float is a presence int followed by the float only when present.
                // For example, 0 gives null and consumes no float, while 1 followed by 2.5f gives
                // 2.5f. Both lines apply this rule even though the condition is written the other
                // way round.
                Float firstOptional = parcel.readInt() == 0 ? null : Float.valueOf(parcel.readFloat());
                Float secondOptional = parcel.readInt() != 0 ? Float.valueOf(parcel.readFloat()) : null;
                return new LineChartEntry(id, entries, flag, string, f, firstOptional, secondOptional);
            }
            case 24: {
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                // Same string-list, count and entries shape as the list part of case 25. Here the
                // entries are filled through Padder.readParcelableInto with LineChartEntry.CREATOR
                // instead of readParcelable with a class loader.
                ArrayList<String> labels = parcel.createStringArrayList();
                int count = parcel.readInt();
                // Presized to the count that was read; a negative count throws here, as in case
                // 25.
                ArrayList entries = new ArrayList<>(count);
                // readParcelableInto adds one entry and returns the next index
                for (int index = 0; index != count; index = Padder.readParcelableInto(LineChartEntry.CREATOR, parcel, entries, index, 1)) {}
                // The two trailing ints follow the entries and become the last two constructor
                // arguments in the order read.
                int first = parcel.readInt();
                int second = parcel.readInt();
                return new LineChartData(labels, entries, first, second);
            }
            case 23: {
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                WaitingListOptionsData waitingListOptionsData;
                // Seven values in a fixed order: int, string, boolean, int, boolean, boolean, int,
                // with each boolean stored as an int and compared with zero. Left-to-right
                // argument evaluation ties each read to its parameter.
                waitingListOptionsData = new WaitingListOptionsData(parcel.readInt(), parcel.readString(), parcel.readInt() != 0, parcel.readInt(),
                        parcel.readInt() != 0, parcel.readInt() != 0, parcel.readInt());
                return waitingListOptionsData;
            }
            case 22: {
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                // Two lists, each prefixed by its count, then one FilterTypeSelected. All three
                // use FilterEntriesData's class loader to resolve the nested classes.
                int firstCount = parcel.readInt();
                ArrayList firstList = new ArrayList<>(firstCount);
                for (int index = 0; index != firstCount; index++) {
                    firstList.add(parcel.readParcelable(FilterEntriesData.class.getClassLoader()));
                }
                // The second count is read only after every element of the first list, so the
                // first count must match what was written, or this int would be taken from the
                // middle of the first list's data.
                int secondCount = parcel.readInt();
                ArrayList secondList = new ArrayList<>(secondCount);
                for (int index = 0; index != secondCount; index++) {
                    secondList.add(parcel.readParcelable(FilterEntriesData.class.getClassLoader()));
                }
                FilterTypeSelected selected = (FilterTypeSelected)parcel.readParcelable(FilterEntriesData.class.getClassLoader());
                return new FilterEntriesData(firstList, secondList, selected);
            }
            case 21: {
                // end is the position just past this object; the loop reads headers until the data
                // position reaches it.
                int end = BookingComposables.readObjectHeader(parcel);
                Bundle bundle = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    // Only field 2 carries data here. Any other id is passed to skipField so the
                    // loop can go on to the next header.
                    if ((header & 0xffff) != 2) {
                        BookingComposables.skipField(parcel, header);
                        continue;
                    }
                    // A repeated field 2 replaces the bundle read earlier. A parcel without field
                    // 2 yields ModuleParameters built with a null bundle.
                    bundle = BookingComposables.readBundle(parcel, header);
                }
                // Runs after the loop, so the position reached is checked against the end taken
                // from the object header.
                BookingComposables.validateParcelEnd(parcel, end);
                return new ModuleParameters(bundle);
            }
            case 20: {
                // The class is looked up by its fully qualified name through LibraryParcels. The
                // same string appears in newArray, and the two must stay equal.
                return LibraryParcels.read("com.google.android.material.timepicker.TimeModel", parcel);
            }
            case 19: {
                // The constructor receives the parcel first, so whatever it reads comes before the
                // fields below. The remaining order is valueFrom, valueTo, the float list,
                // stepSize and a boolean array.
                SliderSavedState sliderSavedState = new SliderSavedState(parcel);
                sliderSavedState.valueFrom = parcel.readFloat();
                sliderSavedState.valueTo = parcel.readFloat();
                sliderSavedState.values = new ArrayList();
                // values starts as an empty list and readList fills it, resolving elements with
                // Float's class loader.
                parcel.readList(sliderSavedState.values, Float.class.getClassLoader());
                sliderSavedState.stepSize = parcel.readFloat();
                // hasFocus is the first element of a boolean array, so the writer must write an
                // array with at least one element.
                sliderSavedState.hasFocus = parcel.createBooleanArray()[0];
                return sliderSavedState;
            }
            case 18: {
                StyleState styleState = new StyleState();
                // level is read before the sparse array, which uses StyleState's class loader;
                // both reads follow the writer's order.
                styleState.level = parcel.readInt();
                styleState.style = (ParcelableSparseArray)parcel.readParcelable(StyleState.class.getClassLoader());
                return styleState;
            }
            case 17: {
                return LibraryParcels.read("com.google.android.material.datepicker.Month", parcel);
            }
            case 16: {
                // The parcel holds only the long point, which from turns into a validator.
                return DateValidatorPointForward.from(parcel.readLong());
            }
            case 15: {
                // Reading is handed entirely to the library's own creator, so this case adds
                // nothing to the layout.
                return CalendarConstraints.CREATOR.createFromParcel(parcel);
            }
            case 14: {
                // The reads below follow a fixed order: number, two colors, alpha, two offsets,
                // text, max character count, border color, two alignments, four paddings,
                // visibility and locale. Any change to the writer's order must be made here too.
                BadgeState badgeState = new BadgeState(0);
                badgeState.alpha = 255;
                badgeState.horizontalOffset = -2;
                badgeState.verticalOffset = -2;
                badgeState.visible = Boolean.TRUE;
                badgeState.number = parcel.readInt();
                // Nullable Integer values travel as serialized objects, so a color written as null
                // comes back as null rather than 0.
                badgeState.backgroundColor = (Integer) parcel.readSerializable();
                badgeState.badgeTextColor = (Integer) parcel.readSerializable();
                badgeState.alpha = parcel.readInt();
                badgeState.horizontalOffset = parcel.readInt();
                badgeState.verticalOffset = parcel.readInt();
                badgeState.text = parcel.readString();
                badgeState.maxCharacterCount = parcel.readInt();
                badgeState.borderColor = (Integer) parcel.readSerializable();
                badgeState.horizontalAlignment = (Integer) parcel.readSerializable();
                badgeState.verticalAlignment = (Integer) parcel.readSerializable();
                badgeState.contentPaddingStart = (Integer) parcel.readSerializable();
                badgeState.contentPaddingEnd = (Integer) parcel.readSerializable();
                badgeState.contentPaddingTop = (Integer) parcel.readSerializable();
                badgeState.contentPaddingBottom = (Integer) parcel.readSerializable();
                badgeState.visible = (Boolean) parcel.readSerializable();
                // The locale is read last, as a serialized object, and cast to Locale.
                badgeState.locale = (Locale) parcel.readSerializable();
                return badgeState;
            }
            case 13: {
                // Fields: 1 is the version code, 2 a ConnectionResult and 3 a ResolveRequest. Each
                // nested object is read with its own CREATOR, and a missing field leaves 0 or
                // null.
                int end = BookingComposables.readObjectHeader(parcel);
                int versionCode = 0;
                ConnectionResult connectionResult = null;
                ResolveRequest resolveRequest = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    int fieldId = header & 0xffff;
                    if (fieldId != 1) {
                        if (fieldId != 2) {
                            if (fieldId != 3) {
                                BookingComposables.skipField(parcel, header);
                                continue;
                            }
                            // The header is passed along so readParcelable can use the field's
                            // declared size.
                            resolveRequest = (ResolveRequest) BookingComposables.readParcelable(parcel, header, ResolveRequest.CREATOR);
                            continue;
                        }
                        connectionResult = (ConnectionResult) BookingComposables.readParcelable(parcel, header, ConnectionResult.CREATOR);
                        continue;
                    }
                    // Field 1 is an int. A repeated field 1 overwrites the earlier value, as with
                    // every field assigned in these loops.
                    versionCode = BookingComposables.readIntField(parcel, header);
                }
                BookingComposables.validateParcelEnd(parcel, end);
                return new ResolutionResult(versionCode, connectionResult, resolveRequest);
            }
            case 12: {
                // Two fields: 1 is the version code and 2 an AccountRequest. A parcel holding only
                // field 1 yields a null request.
                int end = BookingComposables.readObjectHeader(parcel);
                int versionCode = 0;
                AccountRequest accountRequest = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    int fieldId = header & 0xffff;
                    if (fieldId != 1) {
                        if (fieldId != 2) {
                            BookingComposables.skipField(parcel, header);
                            continue;
                        }
                        accountRequest = (AccountRequest) BookingComposables.readParcelable(parcel, header, AccountRequest.CREATOR);
                        continue;
                    }
                    versionCode = BookingComposables.readIntField(parcel, header);
                }
                BookingComposables.validateParcelEnd(parcel, end);
                return new AccountResult(versionCode, accountRequest);
            }
            case 11: {
                // Fields 1 and 2 are both ints, the version code and the result code; field 3 is
                // an Intent. Without field 2 the result code stays 0.
                int end = BookingComposables.readObjectHeader(parcel);
                int versionCode = 0;
                int resultCode = 0;
                Intent intent = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    int fieldId = header & 0xffff;
                    if (fieldId != 1) {
                        if (fieldId != 2) {
                            if (fieldId != 3) {
                                BookingComposables.skipField(parcel, header);
                                continue;
                            }
                            intent = (Intent) BookingComposables.readParcelable(parcel, header, Intent.CREATOR);
                            continue;
                        }
                        resultCode = BookingComposables.readIntField(parcel, header);
                        continue;
                    }
                    versionCode = BookingComposables.readIntField(parcel, header);
                }
                BookingComposables.validateParcelEnd(parcel, end);
                // The constructor order matches the field numbers 1, 2, 3.
                return new ActivityResultData(versionCode, resultCode, intent);
            }
            case 10: {
                // Reads up to 22 AppMetadataParcel fields. Each local starts at the value the
                // object gets when its field is missing, so these starting values are part of the
                // format: changing one changes what a parcel without that field decodes to.
                int end = BookingComposables.readObjectHeader(parcel);
                String stringField25 = "";
                long longField6 = 0L;
                long longField7 = 0L;
                long longField13 = 0L;
                long longField14 = 0L;
                long longField22 = 0L;
                // A missing field 11 decodes as -2147483648, which is Integer.MIN_VALUE widened to
                // a long, not as 0.
                long longField11 = -2147483648L;
                // Flags 9 and 16 start at true, unlike flags 10 and 18, so a parcel that omits
                // them decodes both as true.
                boolean flagField9 = true;
                boolean flagField16 = true;
                String stringField2 = null;
                String stringField3 = null;
                String stringField4 = null;
                String stringField5 = null;
                String stringField8 = null;
                String stringField12 = null;
                String stringField19 = null;
                Boolean optionalFlagField21 = null;
                ArrayList stringListField23 = null;
                String stringField24 = null;
                boolean flagField10 = false;
                int intField15 = 0;
                boolean flagField18 = false;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    // Ids 1, 17 and 20 have no case here. Together with any id above 25, they fall
                    // to the default skip.
                    switch (header & 0xffff) {
                        case 2:
                            stringField2 = BookingComposables.readString(parcel, header);
                            continue;
                        case 3:
                            stringField3 = BookingComposables.readString(parcel, header);
                            continue;
                        case 4:
                            stringField4 = BookingComposables.readString(parcel, header);
                            continue;
                        case 5:
                            stringField5 = BookingComposables.readString(parcel, header);
                            continue;
                        case 6:
                            longField6 = BookingComposables.readLongField(parcel, header);
                            continue;
                        case 7:
                            longField7 = BookingComposables.readLongField(parcel, header);
                            continue;
                        case 8:
                            stringField8 = BookingComposables.readString(parcel, header);
                            continue;
                        case 9:
                            flagField9 = BookingComposables.readOptionalBoolean(parcel, header);
                            continue;
                        case 10:
                            flagField10 = BookingComposables.readOptionalBoolean(parcel, header);
                            continue;
                        case 11:
                            longField11 = BookingComposables.readLongField(parcel, header);
                            continue;
                        case 12:
                            stringField12 = BookingComposables.readString(parcel, header);
                            continue;
                        case 13:
                            longField13 = BookingComposables.readLongField(parcel, header);
                            continue;
                        case 14:
                            longField14 = BookingComposables.readLongField(parcel, header);
                            continue;
                        case 15:
                            intField15 = BookingComposables.readIntField(parcel, header);
                            continue;
                        case 16:
                            flagField16 = BookingComposables.readOptionalBoolean(parcel, header);
                            continue;
                        case 18:
                            flagField18 = BookingComposables.readOptionalBoolean(parcel, header);
                            continue;
                        case 19:
                            stringField19 = BookingComposables.readString(parcel, header);
                            continue;
                        case 21: {
                            // Field 21 is a nullable Boolean. A header size of 0 means null;
                            // otherwise the size must be 4, and the int that follows is compared
                            // with zero. For example, size 4 with value 1 gives TRUE, size 0 gives
                            // null, and size 8 does not meet the 4 checked by enforceExpectedSize.
                            int size = BookingComposables.readHeaderSize(parcel, header);
                            if (size == 0) {
                                optionalFlagField21 = null;
                                continue;
                            }
                            BookingComposables.enforceExpectedSize(parcel, size, 4);
                            optionalFlagField21 = parcel.readInt() != 0;
                            continue;
                        }
                        case 22:
                            longField22 = BookingComposables.readLongField(parcel, header);
                            continue;
                        case 23:
                            // Field 23 is a string list and stays null when absent.
                            stringListField23 = BookingComposables.readStringArrayList(parcel, header);
                            continue;
                        case 24:
                            stringField24 = BookingComposables.readString(parcel, header);
                            continue;
                        case 25:
                            stringField25 = BookingComposables.readString(parcel, header);
                            continue;
                        default:
                            BookingComposables.skipField(parcel, header);
                            continue;
                    }
                }
                BookingComposables.validateParcelEnd(parcel, end);
                // The argument order follows the field numbers, leaving out 17 and 20 as the loop
                // does.
                return new AppMetadataParcel(stringField2, stringField3, stringField4, stringField5, longField6, longField7, stringField8, flagField9, flagField10, longField11, stringField12, longField13, longField14, intField15, flagField16, flagField18, stringField19, optionalFlagField21, longField22, stringListField23, stringField24, stringField25);
            }
            case 9: {
                // Reads the layout writeHealthRecordToParcel produces, plus field 5, a nullable
                // float that writer never emits. kind and timestamp default to 0, and each
                // nullable field defaults to null.
                int end = BookingComposables.readObjectHeader(parcel);
                long timestamp = 0L;
                String source = null;
                Long duration = null;
                Float floatValue = null;
                String deviceName = null;
                String deviceId = null;
                Double confidence = null;
                int kind = 0;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch (header & 0xffff) {
                        case 1:
                            kind = BookingComposables.readIntField(parcel, header);
                            continue;
                        case 2:
                            source = BookingComposables.readString(parcel, header);
                            continue;
                        case 3:
                            timestamp = BookingComposables.readLongField(parcel, header);
                            continue;
                        case 4: {
                            // Nullable longs use the header size as the presence marker: 0 means
                            // null, and 8 is required otherwise. A duration of 1500 written with
                            // size 8 reads back as 1500.
                            int size = BookingComposables.readHeaderSize(parcel, header);
                            if (size == 0) {
                                duration = null;
                                continue;
                            }
                            BookingComposables.enforceExpectedSize(parcel, size, 8);
                            duration = parcel.readLong();
                            continue;
                        }
                        case 5: {
                            // Field 5 follows the same rule with a 4-byte float.
                            int size = BookingComposables.readHeaderSize(parcel, header);
                            if (size == 0) {
                                floatValue = null;
                                continue;
                            }
                            BookingComposables.enforceExpectedSize(parcel, size, 4);
                            floatValue = parcel.readFloat();
                            continue;
                        }
                        case 6:
                            deviceName = BookingComposables.readString(parcel, header);
                            continue;
                        case 7:
                            deviceId = BookingComposables.readString(parcel, header);
                            continue;
                        case 8: {
                            // Confidence mirrors the writer's optional field 8: absence or size 0
                            // gives null, and size 8 gives a double.
                            int size = BookingComposables.readHeaderSize(parcel, header);
                            if (size == 0) {
                                confidence = null;
                                continue;
                            }
                            BookingComposables.enforceExpectedSize(parcel, size, 8);
                            confidence = parcel.readDouble();
                            continue;
                        }
                        default:
                            BookingComposables.skipField(parcel, header);
                            continue;
                    }
                }
                BookingComposables.validateParcelEnd(parcel, end);
                // The constructor takes the float value fifth, between duration and deviceName,
                // even though it has no place in the writer's output.
                return new HealthRecord(kind, source, timestamp, duration, floatValue, deviceName, deviceId, confidence);
            }
            case 8: {
                // Reads what writeClientCallbackToParcel writes: field 2 is the name, 3 the params
                // through Params.CREATOR, 4 the label and 5 the timestamp. No field 1 is handled,
                // so one would be skipped.
                int end = BookingComposables.readObjectHeader(parcel);
                long timestamp = 0L;
                String name = null;
                Params holder = null;
                String label = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    int fieldId = header & 0xffff;
                    if (fieldId != 2) {
                        if (fieldId != 3) {
                            if (fieldId != 4) {
                                if (fieldId != 5) {
                                    BookingComposables.skipField(parcel, header);
                                    continue;
                                }
                                timestamp = BookingComposables.readLongField(parcel, header);
                                continue;
                            }
                            label = BookingComposables.readString(parcel, header);
                            continue;
                        }
                        holder = (Params) BookingComposables.readParcelable(parcel, header, Params.CREATOR);
                        continue;
                    }
                    name = BookingComposables.readString(parcel, header);
                }
                BookingComposables.validateParcelEnd(parcel, end);
                // Arguments follow the writer's field order, 2 to 5, not the order in which the
                // locals were declared.
                return new ClientCallback(name, holder, label, timestamp);
            }
            case 7: {
                // Same single-bundle layout as case 21, but it produces Params instead of
                // ModuleParameters.
                int end = BookingComposables.readObjectHeader(parcel);
                Bundle bundle = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    if ((header & 0xffff) != 2) {
                        BookingComposables.skipField(parcel, header);
                        continue;
                    }
                    bundle = BookingComposables.readBundle(parcel, header);
                }
                BookingComposables.validateParcelEnd(parcel, end);
                return new Params(bundle);
            }
            case 6: {
                // Eleven fields, ids 2 to 12, mixing strings, longs, one flag, one nested
                // HealthRecord and three nested ClientCallback objects. Each nested object is read
                // through the CREATOR of its own class, inside this loop.
                int end = BookingComposables.readObjectHeader(parcel);
                long longField5 = 0L;
                long longField9 = 0L;
                long longField11 = 0L;
                String stringField2 = null;
                String stringField3 = null;
                HealthRecord healthRecord = null;
                String stringField7 = null;
                ClientCallback callbackField8 = null;
                ClientCallback callbackField10 = null;
                ClientCallback callbackField12 = null;
                boolean flagField6 = false;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch (header & 0xffff) {
                        case 2:
                            stringField2 = BookingComposables.readString(parcel, header);
                            continue;
                        case 3:
                            stringField3 = BookingComposables.readString(parcel, header);
                            continue;
                        case 4:
                            // The nested record is read inside this object's bounds, so its own
                            // header and end check run before the outer loop continues.
                            healthRecord = (HealthRecord) BookingComposables.readParcelable(parcel, header, HealthRecord.CREATOR);
                            continue;
                        case 5:
                            longField5 = BookingComposables.readLongField(parcel, header);
                            continue;
                        case 6:
                            // A missing field 6 leaves the flag false.
                            flagField6 = BookingComposables.readOptionalBoolean(parcel, header);
                            continue;
                        case 7:
                            stringField7 = BookingComposables.readString(parcel, header);
                            continue;
                        case 8:
                            callbackField8 = (ClientCallback) BookingComposables.readParcelable(parcel, header, ClientCallback.CREATOR);
                            continue;
                        case 9:
                            longField9 = BookingComposables.readLongField(parcel, header);
                            continue;
                        case 10:
                            callbackField10 = (ClientCallback) BookingComposables.readParcelable(parcel, header, ClientCallback.CREATOR);
                            continue;
                        case 11:
                            longField11 = BookingComposables.readLongField(parcel, header);
                            continue;
                        case 12:
                            callbackField12 = (ClientCallback) BookingComposables.readParcelable(parcel, header, ClientCallback.CREATOR);
                            continue;
                        default:
                            BookingComposables.skipField(parcel, header);
                            continue;
                    }
                }
                BookingComposables.validateParcelEnd(parcel, end);
                // The constructor order is the field order 2 to 12, so a new field must be added
                // to the locals, the switch and this call together.
                return new MeasurementSession(stringField2, stringField3, healthRecord, longField5, flagField6, stringField7, callbackField8, longField9, callbackField10, longField11, callbackField12);
            }
            case 5: {
                // Field 1 is a typed list of SessionData, 2 a typed list of DataUpdate and 3 a
                // Status. Lists stay null when their field is absent.
                int end = BookingComposables.readObjectHeader(parcel);
                ArrayList sessions = null;
                ArrayList updates = null;
                Status status = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    int fieldId = header & 0xffff;
                    if (fieldId != 1) {
                        if (fieldId != 2) {
                            if (fieldId != 3) {
                                BookingComposables.skipField(parcel, header);
                                continue;
                            }
                            status = (Status) BookingComposables.readParcelable(parcel, header, Status.CREATOR);
                            continue;
                        }
                        updates = BookingComposables.readTypedArrayList(parcel, header, DataUpdate.CREATOR);
                        continue;
                    }
                    sessions = BookingComposables.readTypedArrayList(parcel, header, SessionData.CREATOR);
                }
                BookingComposables.validateParcelEnd(parcel, end);
                // The constructor order (status, sessions, updates) differs from the field order
                // (3, 1, 2), so edits on either side need to keep this mapping.
                return new DataSourcesResult(status, sessions, updates);
            }
            case 4: {
                int end = BookingComposables.readObjectHeader(parcel);
                // The two raw lists start empty rather than null, and readList adds into them, so
                // an absent field 1 or 3 gives an empty list. dataSources stays null without field
                // 6. Field 4 has no branch and is skipped.
                ArrayList rawBuckets = new ArrayList<>();
                ArrayList rawDataSets = new ArrayList<>();
                Status status = null;
                ArrayList dataSources = null;
                int batchCount = 0;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    int fieldId = header & 0xffff;
                    if (fieldId != 1) {
                        if (fieldId != 2) {
                            if (fieldId != 3) {
                                if (fieldId != 5) {
                                    if (fieldId != 6) {
                                        BookingComposables.skipField(parcel, header);
                                        continue;
                                    }
                                    dataSources = BookingComposables.readTypedArrayList(parcel, header, DataSourceInfo.CREATOR);
                                    continue;
                                }
                                // Field 5 is an int that stays 0 when absent.
                                batchCount = BookingComposables.readIntField(parcel, header);
                                continue;
                            }
                            // Entries are resolved with this class's own class loader, as are
                            // those of field 1.
                            BookingComposables.readList(parcel, header, rawDataSets, ParcelableTypeCreator.class.getClassLoader());
                            continue;
                        }
                        status = (Status) BookingComposables.readParcelable(parcel, header, Status.CREATOR);
                        continue;
                    }
                    BookingComposables.readList(parcel, header, rawBuckets, ParcelableTypeCreator.class.getClassLoader());
                }
                BookingComposables.validateParcelEnd(parcel, end);
                // The constructor order is field 1, 2, 3, 5, then 6.
                return new DataReadResult(rawBuckets, status, rawDataSets, batchCount, dataSources);
            }
            case 3: {
                // Reads up to 15 DataReadRequest fields. Ids 11 and 15 to 17 have no case and are
                // skipped. Both type lists use DataType.CREATOR and all source reads use
                // DataSourceInfo.CREATOR.
                int end = BookingComposables.readObjectHeader(parcel);
                long startTime = 0L;
                long endTime = 0L;
                long longField8 = 0L;
                ArrayList dataTypes = null;
                ArrayList dataSources = null;
                ArrayList aggregatedDataTypes = null;
                ArrayList aggregatedDataSources = null;
                DataSourceInfo dataSource = null;
                IBinder binder = null;
                ArrayList longListField18 = null;
                ArrayList longListField19 = null;
                int intField7 = 0;
                int intField10 = 0;
                boolean flagField12 = false;
                boolean flagField13 = false;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch (header & 0xffff) {
                        case 1:
                            dataTypes = BookingComposables.readTypedArrayList(parcel, header, DataType.CREATOR);
                            continue;
                        case 2:
                            dataSources = BookingComposables.readTypedArrayList(parcel, header, DataSourceInfo.CREATOR);
                            continue;
                        case 3:
                            startTime = BookingComposables.readLongField(parcel, header);
                            continue;
                        case 4:
                            endTime = BookingComposables.readLongField(parcel, header);
                            continue;
                        case 5:
                            aggregatedDataTypes = BookingComposables.readTypedArrayList(parcel, header, DataType.CREATOR);
                            continue;
                        case 6:
                            aggregatedDataSources = BookingComposables.readTypedArrayList(parcel, header, DataSourceInfo.CREATOR);
                            continue;
                        case 7:
                            intField7 = BookingComposables.readIntField(parcel, header);
                            continue;
                        case 8:
                            longField8 = BookingComposables.readLongField(parcel, header);
                            continue;
                        case 9:
                            // Field 9 is a single nested DataSourceInfo, separate from the source
                            // lists in fields 2 and 6.
                            dataSource = (DataSourceInfo) BookingComposables.readParcelable(parcel, header, DataSourceInfo.CREATOR);
                            continue;
                        case 10:
                            intField10 = BookingComposables.readIntField(parcel, header);
                            continue;
                        case 12:
                            flagField12 = BookingComposables.readOptionalBoolean(parcel, header);
                            continue;
                        case 13:
                            flagField13 = BookingComposables.readOptionalBoolean(parcel, header);
                            continue;
                        case 14:
                            // Field 14 carries a binder read through readOptionalBinder; binder
                            // stays null when the field is absent.
                            binder = BookingComposables.readOptionalBinder(parcel, header);
                            continue;
                        case 18:
                            // Fields 18 and 19 are lists of longs, and each is null when absent.
                            longListField18 = BookingComposables.readLongList(parcel, header);
                            continue;
                        case 19:
                            longListField19 = BookingComposables.readLongList(parcel, header);
                            continue;
                        default:
                            BookingComposables.skipField(parcel, header);
                            continue;
                    }
                }
                BookingComposables.validateParcelEnd(parcel, end);
                // The arguments follow the field numbers in ascending order.
                return new DataReadRequest(dataTypes, dataSources, startTime, endTime, aggregatedDataTypes, aggregatedDataSources, intField7, longField8, dataSource, intField10, flagField12, flagField13, binder, longListField18, longListField19);
            }
            case 2: {
                // Twelve SessionRequest fields, ids 1 to 13 except 11. Flag 12 starts at true, so
                // a parcel without it decodes as true, while flags 7, 8 and 13 start at false.
                int end = BookingComposables.readObjectHeader(parcel);
                long startTime = 0L;
                long endTime = 0L;
                boolean flagField12 = true;
                String stringField1 = null;
                String stringField2 = null;
                ArrayList dataTypes = null;
                ArrayList dataSources = null;
                ArrayList stringListField9 = null;
                IBinder binder = null;
                boolean flagField7 = false;
                boolean flagField8 = false;
                boolean flagField13 = false;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch (header & 0xffff) {
                        case 1:
                            stringField1 = BookingComposables.readString(parcel, header);
                            continue;
                        case 2:
                            stringField2 = BookingComposables.readString(parcel, header);
                            continue;
                        case 3:
                            startTime = BookingComposables.readLongField(parcel, header);
                            continue;
                        case 4:
                            endTime = BookingComposables.readLongField(parcel, header);
                            continue;
                        case 5:
                            dataTypes = BookingComposables.readTypedArrayList(parcel, header, DataType.CREATOR);
                            continue;
                        case 6:
                            dataSources = BookingComposables.readTypedArrayList(parcel, header, DataSourceInfo.CREATOR);
                            continue;
                        case 7:
                            flagField7 = BookingComposables.readOptionalBoolean(parcel, header);
                            continue;
                        case 8:
                            flagField8 = BookingComposables.readOptionalBoolean(parcel, header);
                            continue;
                        case 9:
                            // Field 9 is a string list and stays null when absent.
                            stringListField9 = BookingComposables.readStringArrayList(parcel, header);
                            continue;
                        case 10:
                            // Field 10 carries a binder and stays null when absent.
                            binder = BookingComposables.readOptionalBinder(parcel, header);
                            continue;
                        case 12:
                            flagField12 = BookingComposables.readOptionalBoolean(parcel, header);
                            continue;
                        case 13:
                            flagField13 = BookingComposables.readOptionalBoolean(parcel, header);
                            continue;
                        default:
                            BookingComposables.skipField(parcel, header);
                            continue;
                    }
                }
                BookingComposables.validateParcelEnd(parcel, end);
                return new SessionRequest(stringField1, stringField2, startTime, endTime, dataTypes, dataSources, flagField7, flagField8, stringListField9, binder, flagField12, flagField13);
            }
            case 1: {
                // Six RawBucket fields: start and end time, a nested SessionData, an activity int,
                // a typed list of RawDataSet, and a bucket type int. Each missing number field
                // stays 0, and each missing object or list stays null.
                int end = BookingComposables.readObjectHeader(parcel);
                long startTime = 0L;
                long endTime = 0L;
                SessionData session = null;
                ArrayList dataSets = null;
                int activity = 0;
                int bucketType = 0;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch (header & 0xffff) {
                        case 1:
                            startTime = BookingComposables.readLongField(parcel, header);
                            continue;
                        case 2:
                            endTime = BookingComposables.readLongField(parcel, header);
                            continue;
                        case 3:
                            session = (SessionData) BookingComposables.readParcelable(parcel, header, SessionData.CREATOR);
                            continue;
                        case 4:
                            activity = BookingComposables.readIntField(parcel, header);
                            continue;
                        case 5:
                            dataSets = BookingComposables.readTypedArrayList(parcel, header, RawDataSet.CREATOR);
                            continue;
                        case 6:
                            bucketType = BookingComposables.readIntField(parcel, header);
                            continue;
                        default:
                            BookingComposables.skipField(parcel, header);
                            continue;
                    }
                }
                BookingComposables.validateParcelEnd(parcel, end);
                // The constructor order matches field ids 1 to 6.
                return new RawBucket(startTime, endTime, session, activity, dataSets, bucketType);
            }
            case 0: {
                // MapValue has two fields: 1 is an int format and 2 a float. Unlike the optional
                // floats elsewhere in this file, field 2 is read with a size check of 4 followed
                // directly by readFloat.
                int end = BookingComposables.readObjectHeader(parcel);
                float floatValue = 0.0f;
                int format = 0;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    int fieldId = header & 0xffff;
                    if (fieldId != 1) {
                        if (fieldId != 2) {
                            BookingComposables.skipField(parcel, header);
                            continue;
                        }
                        BookingComposables.checkParcelSize(parcel, header, 4);
                        floatValue = parcel.readFloat();
                        continue;
                    }
                    format = BookingComposables.readIntField(parcel, header);
                }
                BookingComposables.validateParcelEnd(parcel, end);
                // With field 1 set to 2 and field 2 set to 70.5f, the result is MapValue(2,
                // 70.5f). A parcel with neither field gives MapValue(0, 0.0f).
                return new MapValue(format, floatValue);
            }
        }
    }

    /**
     * Allocates an array of the class createFromParcel builds for the same code. The cases must
     * stay paired with those above; otherwise arrays of one class would receive objects of another
     * and throw ArrayStoreException.
     */
    @Override
    public final Object[] newArray(int n) {
        switch (this.type) {
            default: {
                return new DataToRegister[n];
            }
            case 28: {
                return new EditImageObject[n];
            }
            case 27: {
                return new TimeOfDay[n];
            }
            case 26: {
                return new LineChartWorkoutData[n];
            }
            case 25: {
                return new LineChartEntry[n];
            }
            case 24: {
                return new LineChartData[n];
            }
            case 23: {
                return new WaitingListOptionsData[n];
            }
            case 22: {
                return new FilterEntriesData[n];
            }
            case 21: {
                return new ModuleParameters[n];
            }
            case 20: {
                // Uses the same class name string as case 20 of createFromParcel.
                return LibraryParcels.newArray("com.google.android.material.timepicker.TimeModel", n);
            }
            case 19: {
                return new SliderSavedState[n];
            }
            case 18: {
                return new StyleState[n];
            }
            case 17: {
                // Uses the same class name string as case 17 of createFromParcel.
                return LibraryParcels.newArray("com.google.android.material.datepicker.Month", n);
            }
            case 16: {
                return new DateValidatorPointForward[n];
            }
            case 15: {
                // Typed as the library class, matching the object that CalendarConstraints.CREATOR
                // returns in case 15.
                return new CalendarConstraints[n];
            }
            case 14: {
                return new BadgeState[n];
            }
            case 13: {
                return new ResolutionResult[n];
            }
            case 12: {
                return new AccountResult[n];
            }
            case 11: {
                return new ActivityResultData[n];
            }
            case 10: {
                return new AppMetadataParcel[n];
            }
            case 9: {
                return new HealthRecord[n];
            }
            case 8: {
                return new ClientCallback[n];
            }
            case 7: {
                return new Params[n];
            }
            case 6: {
                return new MeasurementSession[n];
            }
            case 5: {
                return new DataSourcesResult[n];
            }
            case 4: {
                return new DataReadResult[n];
            }
            case 3: {
                return new DataReadRequest[n];
            }
            case 2: {
                return new SessionRequest[n];
            }
            case 1: {
                return new RawBucket[n];
            }
            // Case 0 has no body and simply leaves the switch, reaching the MapValue allocation
            // below. Only code 0 gets there, since negative codes go to default.
            case 0:
        }
        return new MapValue[n];
    }
}
