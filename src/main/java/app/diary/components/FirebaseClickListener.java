package app.diary.components;

import H2.C_2;
import H2.u_2;

import android.content.Context;
import android.view.View;

import app.R;
import app.binding.TextRowBinding;

import com.google.firebase.analytics.FirebaseAnalytics;

/**
 * index 0 opens the free workout screen, and any other index opens the start-now screen. Each
 * click also logs an analytics event.
 */
public final class FirebaseClickListener implements View.OnClickListener {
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
                    Bf.g_2.j0(trainingPlanComponent, "this$0");
                    u_2 navController = trainingPlanComponent.navController;
                    Bf.g_2.j0(navController, "<this>");
                    C_2 destination = navController.e();
                    // Navigates only from the home screen, but the analytics event is logged on
                    // every click, whether or not navigation happened.
                    if (destination != null && R.id.idScreenHome == destination.F) {
                        navController.i(2131363038, null);
                    }
                    TextRowBinding trainingPlanBinding = trainingPlanComponent.binding;
                    // If the binding is null, the method throws after navigation may already have
                    // happened, so the event is not logged.
                    if (trainingPlanBinding == null) {
                        Bf.g_2.P0("binding");
                        throw null;
                    }
                    Context context = trainingPlanBinding.root.getContext();
                    Bf.g_2.i0(context, "getContext(...)");
                    // The event names are fixed analytics identifiers; renaming them splits the
                    // reported data.
                    FirebaseAnalytics.getInstance(context).a.c(null, "Evnt_Btn_HomeScreen_EntrenoLibre", null, false);
                    return;
                }
            default:
                {
                    Bf.g_2.j0(trainingPlanComponent, "this$0");
                    u_2 navController2 = trainingPlanComponent.navController;
                    Bf.g_2.j0(navController2, "<this>");
                    C_2 destination2 = navController2.e();
                    if (destination2 != null && R.id.idScreenHome == destination2.F) {
                        navController2.i(2131363071, null);
                    }
                    TextRowBinding trainingPlanBinding2 = trainingPlanComponent.binding;
                    if (trainingPlanBinding2 == null) {
                        Bf.g_2.P0("binding");
                        throw null;
                    }
                    Context context2 = trainingPlanBinding2.root.getContext();
                    Bf.g_2.i0(context2, "getContext(...)");
                    FirebaseAnalytics.getInstance(context2).a.c(null, "Evnt_Btn_HomeScreen_EmpezarYa", null, false);
                    return;
                }
        }
    }
}
