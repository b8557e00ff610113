/*
 * Shows a non-cancelable full-screen ad dialog built from the AdsData placed in the public ad
 * field before the view is created. onCreate logs an analytics view event, and onCreateView
 * inflates the layout and checks each required child view before wrapping them in a
 * CoordinatorPanelBinding. onViewCreated fills the image and call-to-action button from the ad and
 * wires both the toolbar back icon and the button to AdClickHandler. If ad is still null when the
 * view is created, the dialog dismisses itself instead of showing an empty panel.
 */
package app.result2;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import com.bumptech.glide.Glide;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.zalnerix.common.entities.api.Image;
import com.zalnerix.common.entities.api.ads.AdsData;
import com.zalnerix.common.ui.ToolbarComponent;

import app.databinding3.CoordinatorPanelBinding;
import app.poll.DiaryNavigator;
import callbacks.ResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.fragment.app.DialogFragment;
import androidx.viewbinding.ViewBindings;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import androidx.activity.result.contract.ActivityResultContracts;

public final class AdDialogFragment extends DialogFragment {
    public CoordinatorPanelBinding binding;
    public AdsData ad;
    public DiaryNavigator presenter;
    public final ActivityResultLauncher resultLauncher;
    public static final int NO_REQUEST_CODE = 0;

    public AdDialogFragment() {
        ActivityResultContracts.StartActivityForResult contract = new ActivityResultContracts.StartActivityForResult();
        // Registration happens in the constructor because AndroidX throws an IllegalStateException
        // when registerForActivityResult is called after the fragment has been created.
        resultLauncher = registerForActivityResult(contract, new ResultCallback(29, this));
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // With cancelling off, back presses and outside touches leave the ad open, so closing it
        // is left to code such as the null-ad dismiss in onViewCreated.
        setCancelable(false);
        setStyle(DialogFragment.STYLE_NORMAL, 2132017901);
        // Records that the blocking ad was shown
        FirebaseAnalytics.getInstance(requireContext()).logEvent("View_Ad_Bloqueante", null);
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // Inflates with the fragment's own inflater and no parent, so the inflater and container
        // passed in are not used here.
        View view = getLayoutInflater().inflate(2131558468, null, false);
        // missingId is moved to each ID just before that view is looked up, so the exception below
        // names the first view that is absent; for example, a found button but a missing guideline
        // leaves missingId at the guideline's ID.
        int missingId = 2131362078;
        Button button = (Button) ViewBindings.findChildViewById(view, 2131362078);
        if (button != null) {
            missingId = 2131362595;
            Guideline guideline = (Guideline) ViewBindings.findChildViewById(view, 2131362595);
            if (guideline != null) {
                missingId = 2131362741;
                AppCompatImageView imageView = (AppCompatImageView) ViewBindings.findChildViewById(view, 2131362741);
                if (imageView != null) {
                    missingId = 2131363293;
                    View childView = ViewBindings.findChildViewById(view, 2131363293);
                    if (childView != null) {
                        missingId = 2131363448;
                        ToolbarComponent toolbar = (ToolbarComponent) ViewBindings.findChildViewById(view, 2131363448);
                        if (toolbar != null) {
                            ConstraintLayout layout = (ConstraintLayout) view;
                            binding = new CoordinatorPanelBinding(layout, button, guideline, imageView, childView,
                                    toolbar, 0);
                            Intrinsics.checkNotNullExpressionValue(layout, "getRoot(...)");
                            return layout;
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null; getResourceName turns the ID into its readable
        // package:type/name form for the message.
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        AdsData data = ad;
        // shown stays null unless ad is non-null, which makes the final check dismiss a dialog
        // that has no ad.
        Unit shown = null;
        if (data != null) {
            CoordinatorPanelBinding toolbarBinding = binding;
            if (toolbarBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            ((ToolbarComponent) toolbarBinding.sixthView).getToolbarBinding().backIcon
                    .setOnClickListener(new AdClickHandler(this, data));
            Image photo = data.getPhoto();
            // Image loading is skipped when the photo or its URL is null, leaving whatever the
            // layout puts in the image view.
            if (photo != null) {
                String url = photo.getUrl();
                if (url != null) {
                    CoordinatorPanelBinding imageBinding = binding;
                    if (imageBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    AppCompatImageView imageView = (AppCompatImageView) imageBinding.fourthView;
                    Intrinsics.checkNotNullExpressionValue(imageView, "ivCommercial");
                    // A failed download falls back to a bundled drawable, and
                    // DiskCacheStrategy.ALL keeps both the downloaded data and the decoded result
                    // on disk for later loads.
                    Glide.with(imageView).load(url)
                            .error(Glide.with(imageView).load(2131231318)).diskCacheStrategy(DiskCacheStrategy.ALL).into(imageView);
                }
            }
            String ctaText = data.getCtaText();
            // The button is made visible only when the ad has CTA text; with null text it keeps
            // the layout's visibility, yet the click listener below is attached either way.
            if (ctaText != null) {
                CoordinatorPanelBinding textBinding = binding;
                if (textBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                ((Button) textBinding.firstView).setText(ctaText);
                CoordinatorPanelBinding visibilityBinding = binding;
                if (visibilityBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                ((Button) visibilityBinding.firstView).setVisibility(0);
            }
            CoordinatorPanelBinding buttonBinding = binding;
            if (buttonBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            ((Button) buttonBinding.firstView).setOnClickListener(new AdClickHandler(data, this));
            shown = Unit.INSTANCE;
        }
        if (shown == null) {
            dismiss();
        }
    }
}
