/*
 * Label and value pair for a simple table row; the label is required and the value may be null.
 */
package app.ui.compose6;

import kotlin.jvm.internal.Intrinsics;

public final class TableSimpleInfo {
    public final String label;
    public final String value;

    public TableSimpleInfo(String label, String value) {
        // A null label fails here at construction, which lets hashCode call label.hashCode()
        // without a check.
        Intrinsics.checkNotNullParameter(label, "label");
        this.label = label;
        this.value = value;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TableSimpleInfo)) {
            return false;
        }
        TableSimpleInfo tableSimpleInfo = (TableSimpleInfo) obj;
        if (!Intrinsics.areEqual(this.label, tableSimpleInfo.label)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.value, tableSimpleInfo.value)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Label "a" (hash 97) with a null value hashes to 97*31 + 0 = 3007.
        return (this.value == null ? 0 : this.value.hashCode()) + (this.label.hashCode() * 31);
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder("TableSimpleInfo(label=");
        builder.append(this.label);
        builder.append(", value=");
        return builder.append(this.value).append(")").toString();
    }
}
