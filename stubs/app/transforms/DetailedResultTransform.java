// Part of the Google Fit stand-in (see app/history/HistoryClient.java): wraps a sessions read's
// result in the response a task hands on (SessionReadResponse). The kind the app passes (8) is stored.
package app.transforms;

import com.google.android.gms.common.api.Result;
import com.google.android.gms.fitness.result.SessionReadResponse;
import com.google.android.gms.fitness.result.SessionReadResult;

import kotlin.jvm.functions.Function1;

public final class DetailedResultTransform implements Function1<Result, Object> {
    public final int kind;

    public DetailedResultTransform(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Result result) {
        return new SessionReadResponse((SessionReadResult) result);
    }
}
