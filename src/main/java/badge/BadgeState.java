/*
 * Holds a badge's display state as a Parcelable. writeToParcel writes the fields in a fixed order,
 * and CREATOR (ParcelableTypeCreator kind 14) reads them back, so both must list the fields in the
 * same sequence. kind is set only by the constructor and is not written.
 */
package badge;

import android.os.Parcel;
import android.os.Parcelable;

import fitnessdata.ParcelableTypeCreator;

import java.util.Locale;

/**
 * The saved state of a badge, as ParcelableTypeCreator kind 14 reads it: the number, colours,
 * alpha, offsets, text, the most characters shown, alignments, content paddings, visibility and
 * locale, written here in the order that kind reads them.
 */
public final class BadgeState implements Parcelable {
    /**
     * Reordering, adding or removing a write in writeToParcel means changing this reader as well.
     */
    public static final Parcelable.Creator<BadgeState> CREATOR = new ParcelableTypeCreator(14);
    public final int kind;
    public int number;
    /**
     * The boxed fields can be null, meaning not set.
     */
    public Integer backgroundColor;
    public Integer badgeTextColor;
    public int alpha;
    public int horizontalOffset;
    public int verticalOffset;
    public String text;
    public int maxCharacterCount;
    public Integer borderColor;
    public Integer horizontalAlignment;
    public Integer verticalAlignment;
    public Integer contentPaddingStart;
    public Integer contentPaddingEnd;
    public Integer contentPaddingTop;
    public Integer contentPaddingBottom;
    public Boolean visible;
    public Locale locale;

    public BadgeState(int kind) {
        this.kind = kind;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(number);
        // writeSerializable carries a null boxed value through, where writeInt would fail while
        // unboxing it.
        dest.writeSerializable(backgroundColor);
        dest.writeSerializable(badgeTextColor);
        dest.writeInt(alpha);
        dest.writeInt(horizontalOffset);
        dest.writeInt(verticalOffset);
        dest.writeString(text);
        dest.writeInt(maxCharacterCount);
        dest.writeSerializable(borderColor);
        dest.writeSerializable(horizontalAlignment);
        dest.writeSerializable(verticalAlignment);
        dest.writeSerializable(contentPaddingStart);
        dest.writeSerializable(contentPaddingEnd);
        dest.writeSerializable(contentPaddingTop);
        dest.writeSerializable(contentPaddingBottom);
        dest.writeSerializable(visible);
        // Locale is Serializable, so it goes through the same call.
        dest.writeSerializable(locale);
    }
}
