/*
 * Activity-result contract that opens RewardsTutorialActivity with a Unit input and always hands
 * back Unit, whatever the activity returns.
 */
package app.rewards;

import app.bodyfat.ScreenComposables;

import androidx.activity.result.contract.ActivityResultContract;

import kotlin.Unit;

import android.content.Intent;

import android.content.Context;

import com.zalnerix.rewards.activities.RewardsTutorialActivity;
import kotlin.jvm.internal.Intrinsics;

public final class RewardsTutorialContract extends ActivityResultContract {

    @Override
    public final Intent createIntent(Context context, Object input) {

        Unit unit = (Unit)input;
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(unit, "input");
        Intent intent = new Intent(context, RewardsTutorialActivity.class);
        // The tutorial is always opened with openBeforeRewards set to false.
        intent.putExtra("openBeforeRewards", false);
        return intent;
    }

    @Override
    public final Object parseResult(int resultCode, Intent intent) {

        // resultCode and intent are ignored, so the caller learns only that the tutorial has
        // returned.
        return (Unit.INSTANCE);
    }
}
