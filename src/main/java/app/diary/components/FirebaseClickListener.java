/*
 * Handles a home-screen button click for a TrainingPlanComponent. Index 0 and any other index each
 * navigate to their own destination id, then log their own Firebase Analytics event with no
 * parameters. Navigation runs only when the current destination is R.id.idScreenHome, but the
 * event is logged either way. The owner's navController and binding are read on each click, so
 * both must be set before the listener can fire.
 */
package app.diary.components;

import androidx.navigation.NavDestination;
import androidx.navigation.NavController;

import android.content.Context;
import android.view.View;

import app.R;
import app.binding.TextRowBinding;

import com.google.firebase.analytics.FirebaseAnalytics;
import kotlin.jvm.internal.Intrinsics;

public final class FirebaseClickListener implements View.OnClickListener {
    /**
     * 0 selects the first destination and event pair; every other value selects the second pair.
     */
    public final int index;
    public final TrainingPlanComponent owner;

    public FirebaseClickListener(TrainingPlanComponent trainingPlanComponent, int i) {
        this.index = i;
        this.owner = trainingPlanComponent;
    }

    @Override
    public final void onClick(View view) {
        int i = this.index;
        TrainingPlanComponent trainingPlanComponent = this.owner;
        switch (i) {
            case 0:
                {
                    Intrinsics.checkNotNullParameter(trainingPlanComponent, "this$0");
                    NavController navController = trainingPlanComponent.navController;
                    Intrinsics.checkNotNullParameter(navController, "<this>");
                    NavDestination destination = navController.getCurrentDestination();
                    // The id check stops a repeated click, arriving after the first one has left
                    // the home screen, from navigating a second time; a null destination also
                    // skips navigation.
                    if (destination != null && R.id.idScreenHome == destination.getId()) {
                        navController.navigate(2131363038, null);
                    }
                    TextRowBinding trainingPlanBinding = trainingPlanComponent.binding;
                    // An unset binding raises UninitializedPropertyAccessException here, after any
                    // navigation has already happened, and the event is then not logged.
                    if (trainingPlanBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    // The Context comes from the binding's root view because
                    // FirebaseAnalytics.getInstance needs one.
                    Context context = trainingPlanBinding.root.getContext();
                    Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
                    FirebaseAnalytics.getInstance(context).logEvent("Evnt_Btn_HomeScreen_EntrenoLibre", null);
                    return;
                }
            default:
                {
                    Intrinsics.checkNotNullParameter(trainingPlanComponent, "this$0");
                    NavController navController2 = trainingPlanComponent.navController;
                    Intrinsics.checkNotNullParameter(navController2, "<this>");
                    NavDestination destination2 = navController2.getCurrentDestination();
                    if (destination2 != null && R.id.idScreenHome == destination2.getId()) {
                        navController2.navigate(2131363071, null);
                    }
                    TextRowBinding trainingPlanBinding2 = trainingPlanComponent.binding;
                    if (trainingPlanBinding2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    Context context2 = trainingPlanBinding2.root.getContext();
                    Intrinsics.checkNotNullExpressionValue(context2, "getContext(...)");
                    FirebaseAnalytics.getInstance(context2).logEvent("Evnt_Btn_HomeScreen_EmpezarYa", null);
                    return;
                }
        }
    }
}
