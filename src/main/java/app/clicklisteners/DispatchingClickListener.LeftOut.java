// Left out of the build (README): case 7 of app.clicklisteners.DispatchingClickListener, the wallet
// and shop click of another version's profile header (AndroidViewBinding over wb.ProfileBinding),
// which only ScreenActionHandler kind 12 creates, and no file creates that kind; its shop branch
// calls a kind-18 ComposeContentLambda with an access token and a center id, a form that stands in
// no file. Moved here unchanged from DispatchingClickListener.java, under the same dispatch.
package app.clicklisteners;

import android.content.Context;
import android.content.SharedPreferences;
import android.view.View;
import app.rewards.ui.HeaderAssistantConfig;
import app.ui.compose.ComposeContentLambda;
import com.google.gson.Gson;
import com.zalnerix.common.entities.api.CenterPermissionDataSettings;
import com.zalnerix.common.entities.api.CenterSettingAndPermissionDataSettings;
import kotlin.jvm.internal.Intrinsics;
import wb.ProfileBinding;

/**
 * Holds a case id and two untyped arguments whose types depend on the case. Only case 7 is
 * handled, with a ProfileBinding first and a HeaderAssistantConfig second; any other id makes
 * onClick return without doing anything.
 */
final class DispatchingClickListenerLeftOut {
    final int caseId;
    final Object firstArg;
    final Object secondArg;

    /**
     * The arguments are taken in the order first argument, case id, second argument, which differs
     * from the field order.
     */
    DispatchingClickListenerLeftOut(Object firstArg, int caseId, Object secondArg) {
        this.caseId = caseId;
        this.firstArg = firstArg;
        this.secondArg = secondArg;
    }

    public void onClick(View view) {
        switch (this.caseId) {
            case 7:
                ProfileBinding profileBinding = (ProfileBinding) this.firstArg;
                HeaderAssistantConfig headerAssistantConfig = (HeaderAssistantConfig) this.secondArg;
                // Both arguments are checked before use, and either one being null throws before
                // anything is read.
                Intrinsics.checkNotNullParameter(profileBinding, "$this_AndroidViewBinding");
                Intrinsics.checkNotNullParameter(headerAssistantConfig, "$headerAssistantConfig");
                View infoBlock = profileBinding.infoBlock;
                Context context = infoBlock.getContext();
                Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
                SharedPreferences sharedPreferences = context.getSharedPreferences("SETTINGS_DATA_PREFERENCES", 0);
                Intrinsics.checkNotNullExpressionValue(sharedPreferences, "getSharedPreferences(...)");
                // A missing entry returns the "" default, and a null result is turned into "" as
                // well.
                String string = sharedPreferences.getString("CENTER_SETTINGS_PERMISSION", "");
                if (string == null) {
                    string = "";
                }
                // Requires a stored permission JSON. For "" Gson's fromJson returns null, and the
                // chained getCenterPermission call would then throw.
                CenterPermissionDataSettings centerPermission = new Gson().fromJson(string, CenterSettingAndPermissionDataSettings.class).getCenterPermission();
                // If rewards or service credits are active, the wallet callback runs. Otherwise
                // the shop path is tried, and nothing happens when products are inactive too.
                if (!centerPermission.isActiveRewardForMembers() && !centerPermission.isActiveServiceCredits()) {
                    Context settingsContext = infoBlock.getContext();
                    Intrinsics.checkNotNullExpressionValue(settingsContext, "getContext(...)");
                    SharedPreferences settingsPreferences = settingsContext.getSharedPreferences("SETTINGS_DATA_PREFERENCES", 0);
                    Intrinsics.checkNotNullExpressionValue(settingsPreferences, "getSharedPreferences(...)");
                    // The same permission JSON is read and parsed a second time to check the
                    // products flag.
                    String settingsJson = settingsPreferences.getString("CENTER_SETTINGS_PERMISSION", "");
                    String permissionJson = settingsJson == null ? "" : settingsJson;
                    if (new Gson().fromJson(permissionJson, CenterSettingAndPermissionDataSettings.class).getCenterPermission().isActiveServiceProducts()) {
                        Context shopContext = infoBlock.getContext();
                        Intrinsics.checkNotNullExpressionValue(shopContext, "getContext(...)");
                        // The shop content is given the binding, case 18 and the header config,
                        // then invoked with the access token and the selected centre id.
                        ComposeContentLambda composeContentLambda = new ComposeContentLambda(profileBinding, 18, headerAssistantConfig);
                        SharedPreferences centerPreferences = shopContext.getSharedPreferences("SELECTED_CENTER_PREFERENCES", 0);
                        Intrinsics.checkNotNullExpressionValue(centerPreferences, "getSharedPreferences(...)");
                        SharedPreferences loginPreferences = shopContext.getSharedPreferences("PreferenciaLogin", 0);
                        Intrinsics.checkNotNullExpressionValue(loginPreferences, "getSharedPreferences(...)");
                        String storedToken = loginPreferences.getString("accessToken", "");
                        String accessToken = storedToken == null ? "" : storedToken;
                        String centerId = centerPreferences.getString("CENTER_ID", "");
                        // A missing token or centre id is passed on as "", so the invoke call
                        // never receives null. For example, with no CENTER_ID stored it gets
                        // (token, "").
                        composeContentLambda.invoke(accessToken, centerId != null ? centerId : "");
                        return;
                    }
                    return;
                }
                headerAssistantConfig.onClickWallet.invoke();
                return;
        }
    }
}
