/*
 * Holds a list of RockportValue entries together with one PairTableData object. The constructor
 * and setters store the given references without copying them, and the getters return those same
 * references, so changes made through them are seen by every holder of this object.
 */
package com.zalnerix.common.entities.uimodel.healthtest;

import java.util.ArrayList;

public final class RockportData {
    private ArrayList<RockportValue> values;
    private PairTableData tableData;

    public RockportData(ArrayList<RockportValue> values, PairTableData tableData) {
        this.values = values;
        this.tableData = tableData;
    }

    public final PairTableData getTableData() {
        return tableData;
    }

    public final ArrayList<RockportValue> getValues() {
        return values;
    }

    public final void setTableData(PairTableData tableData) {
        this.tableData = tableData;
    }

    public final void setValues(ArrayList<RockportValue> values) {
        this.values = values;
    }
}
