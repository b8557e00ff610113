/*
 * Shows the muscle detail screen. It inflates a fixed layout, confirms that every view it expects
 * is present, and logs two analytics events on creation. It also exposes a static public map from
 * muscle id to drawable resource.
 */
package addreplace;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import app.bodyfat.ScreenComposables;
import fragment.BaseFragment;


import com.google.firebase.analytics.FirebaseAnalytics;

import java.util.Map;

import kotlin.Pair;

import androidx.viewbinding.ViewBindings;
import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.MapsKt;

public final class MuscleDetailFragment extends BaseFragment {
    // Maps a muscle id to its drawable.
    public static final Map<Integer, Integer> MUSCLE_IMAGE_MAP = MapsKt.mapOf(new Pair(1, Integer.valueOf(2131231265)), new Pair(2, Integer.valueOf(2131231269)), new Pair(3, Integer.valueOf(2131231263)), new Pair(4, Integer.valueOf(2131231267)), new Pair(5, Integer.valueOf(2131231253)), new Pair(6, Integer.valueOf(2131231266)), new Pair(7, Integer.valueOf(2131231256)), new Pair(8, Integer.valueOf(2131231270)), new Pair(9, Integer.valueOf(2131231255)), new Pair(10, Integer.valueOf(2131231260)), new Pair(12, Integer.valueOf(2131231258)), new Pair(13, Integer.valueOf(2131231262)), new Pair(14, Integer.valueOf(2131231264)), new Pair(15, Integer.valueOf(2131231254)), new Pair(17, Integer.valueOf(2131231261)), new Pair(18, Integer.valueOf(2131231259)));

    /**
     * Inflates without a parent, then checks seven child ids in a fixed order. The root is
     * returned only when all are found, and it must be a CoordinatorLayout or the cast fails.
     */
    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        View view = getLayoutInflater().inflate(2131558648, null, false);
        // Every view the layout requires must be present.
        int i = 2131362757;
        // i is moved to each id just before that id is checked, so when a lookup fails, i still
        // names that view. For example, if the first two are found and the third is not, the error
        // carries the third id's resource name.
        if (ViewBindings.findChildViewById(view, 2131362757) != null) {
            i = 2131362926;
            if (ViewBindings.findChildViewById(view, 2131362926) != null) {
                i = 2131363517;
                if (ViewBindings.findChildViewById(view, 2131363517) != null) {
                    i = 2131363522;
                    if (ViewBindings.findChildViewById(view, 2131363522) != null) {
                        i = 2131363586;
                        if (ViewBindings.findChildViewById(view, 2131363586) != null) {
                            i = 2131363587;
                            if (ViewBindings.findChildViewById(view, 2131363587) != null) {
                                i = 2131363588;
                                if (ViewBindings.findChildViewById(view, 2131363588) != null) {
                                    return (CoordinatorLayout) view;
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup failed; the id's resource name goes into the message of a
        // NullPointerException.
        String resourceName = view.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void onViewCreated(View view) {
        // No setup beyond the parameter check; the layout is used as inflated.
        Intrinsics.checkNotNullParameter(view, "view");
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Two events with no parameters are logged each time onCreate runs.
        FirebaseAnalytics.getInstance(requireContext()).logEvent("View_Training_detalle_Musculos", null);
        FirebaseAnalytics.getInstance(requireContext()).logEvent("Evnt_Tab_EntrenoDetalleScreen_Musculos", null);
    }
}
