/*
 * Activity result contract with no input that launches InitIcebreakerActivity and ignores whatever
 * it returns.
 */
package icebreaker;

import android.content.Intent;

import android.content.Context;
import app.bodyfat.ScreenComposables;
import androidx.activity.result.contract.ActivityResultContract;
import kotlin.Unit;

import com.zalnerix.icebreaker.activities.InitIcebreakerActivity;
import kotlin.jvm.internal.Intrinsics;

public final class IcebreakerActivityContract extends ActivityResultContract {
    @Override // common.ResultContract
    public final Intent createIntent(Context activityContext, Object obj) {
        Unit input = (Unit) obj;
        Intrinsics.checkNotNullParameter(activityContext, "context");
        Intrinsics.checkNotNullParameter(input, "input");
        // The intent is explicit and its target class is fixed, so the Unit input adds nothing to
        // it.
        return new Intent(activityContext, (Class<?>) InitIcebreakerActivity.class);
    }

    @Override // common.ResultContract
    public final Object parseResult(int i, Intent intent) {
        // The result code and data are not read; every outcome maps to Unit.
        return Unit.INSTANCE;
    }
}
