// Stand-in for Google Fit's DataReadResponse (play-services-fitness is not served by the
// registry): the successful result of a history read, as a task hands it on.
package com.google.android.gms.fitness.result;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.fitness.data.Bucket;
import com.google.android.gms.fitness.data.DataSet;
import com.google.android.gms.fitness.data.DataType;

import java.util.List;

public final class DataReadResponse {
    private final DataReadResult result;

    public DataReadResponse(DataReadResult result) {
        this.result = result;
    }

    public Status getStatus() {
        return result.getStatus();
    }

    public List<DataSet> getDataSets() {
        return result.getDataSets();
    }

    public List<Bucket> getBuckets() {
        return result.getBuckets();
    }

    public DataSet getDataSet(DataType dataType) {
        for (DataSet dataSet : result.getDataSets()) {
            if (dataSet.getDataType() == dataType) {
                return dataSet;
            }
        }
        return null;
    }
}
