/*
 * A pending result bound to an ApiConnection whose N0 turns a Status into the result.
 */
package app.connection;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.internal.BasePendingResult;
import app.api.ApiConnection;
import app.api.ApiResult;

public final class StatusPendingResult extends BasePendingResult {
    @Override  // com.google.android.gms.common.api.internal.BasePendingResult
    public final ApiResult N0(Status status) {
        // The Status itself serves as the result, so such a result carries only status
        // information.
        return status;
    }

    public StatusPendingResult(ApiConnection apiConnection) {
        super(apiConnection);
    }
}
