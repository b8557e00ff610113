// Part of the Google Fit stand-in (see app/history/HistoryClient.java): turns a read's result into
// the value its task gives: a failed status becomes an ApiException, a successful result goes
// through the transform. The kind the app passes (5) is the one mapping it uses for every read.
package app.errors;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.Result;

import kotlin.jvm.functions.Function1;

public final class ExceptionMapper {
    public final int kind;
    public final Function1<Result, Object> transform;

    public ExceptionMapper(int kind, Function1<Result, Object> transform) {
        this.kind = kind;
        this.transform = transform;
    }

    public Object convert(Result result) throws ApiException {
        if (!result.getStatus().isSuccess()) {
            throw new ApiException(result.getStatus());
        }
        return transform.invoke(result);
    }
}
