/*
 * Handles the two clickable parts of an ad dialog, with the mode fixed at construction: mode 0
 * closes the ad and mode 1 acts on it by its type. The close path logs an analytics event, tells
 * the dialog's presenter (when one is set) the ad id, and dismisses. On the action path, section
 * ads and ads of other types also go to the presenter and dismiss. Web ads with a URL open
 * WebViewActivity through the dialog's result launcher, or show a toast when the URL is blank, and
 * leave the dialog open.
 */
package app.result2;

import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.zalnerix.common.entities.api.ads.AdsData;
import com.zalnerix.common.entities.api.ads.AdsType;
import com.zalnerix.common.ui.activities.WebViewActivity;

import app.poll.DiaryNavigator;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class AdClickHandler implements View.OnClickListener {
    public final AdsData adsData;
    public final AdDialogFragment fragment;
    public final int mode;

    /**
     * Argument order selects the mode: passing the dialog first builds the close handler (mode 0).
     */
    public AdClickHandler(AdDialogFragment adDialogFragment, AdsData adsData) {
        this.mode = 0;
        this.fragment = adDialogFragment;
        this.adsData = adsData;
    }

    /**
     * Passing the ad data first builds the action handler (mode 1). onClick sends any mode other
     * than 0 down that path.
     */
    public AdClickHandler(AdsData adsData, AdDialogFragment adDialogFragment) {
        this.mode = 1;
        this.adsData = adsData;
        this.fragment = adDialogFragment;
    }

    @Override
    public void onClick(View view) {
        switch (this.mode) {
            case 0:
                AdDialogFragment closingDialog = this.fragment;
                Intrinsics.checkNotNullParameter(closingDialog, "this$0");
                AdsData closedAd = this.adsData;
                Intrinsics.checkNotNullParameter(closedAd, "$adsData");

                // requireContext throws IllegalStateException if the dialog is not attached to a
                // context.
                FirebaseAnalytics.getInstance(closingDialog.requireContext()).logEvent(
                        "Evnt_Btn_Close_Ad_Bloqueante", null);
                DiaryNavigator closeNavigator = closingDialog.presenter;
                if (closeNavigator != null) {
                    // Passes a null section with the ad id. With no presenter set, only the
                    // dismiss below runs.
                    closeNavigator.handleMenuAction(null, closedAd.getId());
                }
                closingDialog.dismiss();
                break;
            default:
                AdsData clickedAd = this.adsData;
                Intrinsics.checkNotNullParameter(clickedAd, "$adsData");

                AdDialogFragment hostDialog = this.fragment;
                Intrinsics.checkNotNullParameter(hostDialog, "this$0");
                // The type id is compared with the AdsType ids, SECTION first and then WEB. Any
                // other id falls to the last branch.
                int type = clickedAd.getType();
                if (type == AdsType.SECTION.getId()) {
                    DiaryNavigator sectionNavigator = hostDialog.presenter;
                    if (sectionNavigator != null) {
                        String id = clickedAd.getId();
                        sectionNavigator.handleMenuAction(clickedAd.getSection(), id);
                    }
                    hostDialog.dismiss();
                } else if (type == AdsType.WEB.getId()) {
                    String url = clickedAd.getUrl();
                    if (url != null) {
                        // A blank URL such as "  " only shows a short toast instead of opening the
                        // web view.
                        if (StringsKt.isBlank(url)) {
                            Toast.makeText(hostDialog.requireContext(), 2131953670, 0).show();
                        } else {
                            Intent intent = new Intent(hostDialog.getContext(), WebViewActivity.class);
                            // The address is sent under the URL_CUSTOM extra key.
                            intent.putExtra("URL_CUSTOM", url);
                            hostDialog.resultLauncher.launch(intent);
                        }
                    } else {
                        // Marks the missing-URL case so the check below dismisses the dialog.
                        url = null;
                    }
                    // Only a null URL dismisses here. After a toast or a launched web view the
                    // dialog stays open.
                    if (url == null) {
                        hostDialog.dismiss();
                    }
                } else {
                    // Any other type passes a null section and the ad id, as the close button
                    // does, but logs no event.
                    DiaryNavigator fallbackNavigator = hostDialog.presenter;
                    if (fallbackNavigator != null) {
                        fallbackNavigator.handleMenuAction(null, clickedAd.getId());
                    }
                    hostDialog.dismiss();
                }
                break;
        }
    }
}
