// Part of the Google Fit stand-in (see app/history/HistoryClient.java): wraps a history read's
// result in the response a task hands on (DataReadResponse). The kind the app passes (8) is stored.
package app.transforms;

import com.google.android.gms.common.api.Result;
import com.google.android.gms.fitness.result.DataReadResponse;
import com.google.android.gms.fitness.result.DataReadResult;

import kotlin.jvm.functions.Function1;

public final class ResultTransform implements Function1<Result, Object> {
    public final int kind;

    public ResultTransform(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Result result) {
        return new DataReadResponse((DataReadResult) result);
    }
}
