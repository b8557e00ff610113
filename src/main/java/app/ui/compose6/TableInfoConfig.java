/*
 * Value holder for one list of table content; equality and hash depend on that list alone.
 */
package app.ui.compose6;


import java.util.ArrayList;
import kotlin.jvm.internal.Intrinsics;

public final class TableInfoConfig {
    public final ArrayList tableContent;

    public TableInfoConfig(ArrayList tableContent) {
        this.tableContent = tableContent;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TableInfoConfig)) {
            return false;
        }
        // Configs are equal when their lists hold equal elements in the same order.
        if (!Intrinsics.areEqual(this.tableContent, ((TableInfoConfig) obj).tableContent)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.tableContent.hashCode();
    }

    @Override
    public final String toString() {
        // Prints as TableInfoActivityConfig rather than the class name, which matters when
        // searching logs.
        return "TableInfoActivityConfig(tableContent=" + this.tableContent + ")";
    }
}
