package icebreaker;

import android.content.Intent;

import activity.ActivityContext;
import app.bodyfat.ScreenComposables;
import common.ResultContract;
import kotlin.Unit;

import com.zalnerix.icebreaker.activities.InitIcebreakerActivity;
import kotlin.jvm.internal.Intrinsics;

/**
 * Launch contract that takes Unit as input and returns no data.
 */
public final class IcebreakerActivityContract extends ResultContract {
    @Override // common.ResultContract
    public final Intent createIntent(ActivityContext activityContext, Object obj) {
        Unit input = (Unit) obj;
        Intrinsics.checkNotNullParameter(activityContext, "context");
        Intrinsics.checkNotNullParameter(input, "input");
        return new Intent(activityContext, (Class<?>) InitIcebreakerActivity.class);
    }

    @Override // common.ResultContract
    public final Object parseResult(Intent intent, int i) {
        return Unit.INSTANCE;
    }
}
