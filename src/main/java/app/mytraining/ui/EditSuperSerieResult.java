/*
 * Mutable holder for a super-series edit, a name, a lap count and a rest time, compared field by
 * field and printed in that order.
 */
package app.mytraining.ui;

import app.bodyfat.ScreenComposables;
import app.ui.compose3.Padder;
import app.ui2.HashCombiner;
import kotlin.jvm.internal.Intrinsics;

public final class EditSuperSerieResult {

    /**
     * Public and non-final; changing name, numLaps or resTime after the object has been stored as
     * a hash key changes its hash.
     */
    public String name;

    public int numLaps;

    public int resTime;

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof EditSuperSerieResult)) {
            return false;
        }
        EditSuperSerieResult editSuperSerieResult = (EditSuperSerieResult) obj;
        return Intrinsics.areEqual(this.name, editSuperSerieResult.name) && this.numLaps == editSuperSerieResult.numLaps && this.resTime == editSuperSerieResult.resTime;
    }

    @Override
    public int hashCode() {
        // name.hashCode() is called directly, so name must hold a non-null value before the object
        // is hashed; equals itself compares names with the null-safe Intrinsics.areEqual.
        return Integer.hashCode(this.resTime) + HashCombiner.combine(this.numLaps, this.name.hashCode() * 31, 31);
    }

    @Override
    public String toString() {
        StringBuilder sb2 = new StringBuilder("EditSuperSerieResult(name=");
        sb2.append(this.name);
        sb2.append(", numLaps=");
        sb2.append(this.numLaps);
        sb2.append(", resTime=");
        return Padder.appendAndToString(sb2, this.resTime, ")");
    }
}
