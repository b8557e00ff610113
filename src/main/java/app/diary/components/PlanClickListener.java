/*
 * Handles clicks on a LastWeightComponent's buttons. Index 0 first checks the member permission
 * from the owner's settingsRepository. Without an active scale it shows a single-button dialog
 * built from three string resources, a new DialogButtonAction and a resolved color; with one it
 * navigates to a destination id. Any other index navigates to a second destination id. Each
 * navigation happens only while the current destination is R.id.idScreenHome.
 */
package app.diary.components;

import androidx.navigation.NavDestination;
import androidx.navigation.NavController;

import actions.DialogButtonAction;

import android.content.Context;
import android.view.View;

import app.R;
import app.binding.ConstraintListBinding;
import app.result2.DialogConfirmationDataSingleButton;
import app.result2.SingleButtonDialogFragment;
import androidx.core.content.ContextCompat;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class PlanClickListener implements View.OnClickListener {
    /**
     * 0 runs the permission-gated branch; every other value runs the plain navigation.
     */
    public final int index;
    public final LastWeightComponent owner;

    public PlanClickListener(LastWeightComponent lastWeightComponent, int i) {
        this.index = i;
        this.owner = lastWeightComponent;
    }

    @Override
    public final void onClick(View view) {
        int i = this.index;
        LastWeightComponent lastWeightComponent = this.owner;
        switch (i) {
            case 0:
                Intrinsics.checkNotNullParameter(lastWeightComponent, "this$0");
                // isActiveScale returning false leads to the dialog and true leads to navigation,
                // so members without that permission get the dialog instead of the screen.
                if (!lastWeightComponent.settingsRepository.getMemberPermission().isActiveScale()) {
                    int noFlags = SingleButtonDialogFragment.NO_FLAGS;
                    // The binding is re-read and null-checked before each of the four resource
                    // lookups. It must be set before the click, or
                    // UninitializedPropertyAccessException is thrown before any dialog appears.
                    ConstraintListBinding titleBinding = lastWeightComponent.binding;
                    if (titleBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    String title = titleBinding.root.getContext().getString(2131953468);
                    Intrinsics.checkNotNullExpressionValue(title, "getString(...)");
                    ConstraintListBinding descriptionBinding = lastWeightComponent.binding;
                    if (descriptionBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    String description = descriptionBinding.root.getContext().getString(2131952661);
                    Intrinsics.checkNotNullExpressionValue(description, "getString(...)");
                    ConstraintListBinding buttonBinding = lastWeightComponent.binding;
                    if (buttonBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    String buttonText = buttonBinding.root.getContext().getString(2131951730);
                    DialogButtonAction action = new DialogButtonAction();
                    ConstraintListBinding colorBinding = lastWeightComponent.binding;
                    if (colorBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    Context context = colorBinding.root.getContext();
                    Object colorLock = Unit.INSTANCE;
                    // ContextCompat.getColor resolves the color resource against the binding's
                    // context, so the value follows that context's theme and configuration.
                    int color = ContextCompat.getColor(context, 2131099771);
                    DialogConfirmationDataSingleButton dialogConfirmationDataSingleButton = new DialogConfirmationDataSingleButton(title, description, buttonText, action, color);
                    SingleButtonDialogFragment singleButtonDialogFragment = new SingleButtonDialogFragment();
                    // The data is assigned on the new fragment before show is called, so it is
                    // already present when the fragment is attached.
                    singleButtonDialogFragment.data = dialogConfirmationDataSingleButton;
                    // The dialog is shown through the owner's tracker with an empty tag.
                    singleButtonDialogFragment.show(lastWeightComponent.tracker, "");
                } else {
                    NavController navController = lastWeightComponent.host;
                    Intrinsics.checkNotNullParameter(navController, "<this>");
                    NavDestination destination = navController.getCurrentDestination();
                    // Navigating only from the home destination stops a second click, arriving
                    // after the first has left it, from navigating again; a null destination skips
                    // navigation.
                    if (destination != null && R.id.idScreenHome == destination.getId()) {
                        navController.navigate(2131363058, null);
                    }
                }
                break;
            default:
                Intrinsics.checkNotNullParameter(lastWeightComponent, "this$0");
                NavController navController2 = lastWeightComponent.host;
                Intrinsics.checkNotNullParameter(navController2, "<this>");
                NavDestination destination2 = navController2.getCurrentDestination();
                if (destination2 != null && R.id.idScreenHome == destination2.getId()) {
                    navController2.navigate(2131363048, null);
                }
                break;
        }
    }
}
