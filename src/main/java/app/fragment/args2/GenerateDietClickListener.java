/*
 * Runs one of the diet-generation fragment's click actions, chosen by the int given at
 * construction. Type 0 sends a back press through the activity's OnBackPressedDispatcher, and type
 * 1 asks the fragment to submit its diet request. Type 2, and any other value, finish the host
 * activity.
 */
package app.fragment.args2;

import android.app.Activity;
import android.view.View;

import androidx.activity.OnBackPressedDispatcher;
import androidx.activity.ComponentActivity;

import com.zalnerix.diet.ui.fragments.GenerateDietFragment;
import kotlin.jvm.internal.Intrinsics;

public final class GenerateDietClickListener implements View.OnClickListener {
    public final int type;
    public final GenerateDietFragment fragment;

    public GenerateDietClickListener(GenerateDietFragment generateDietFragment, int i) {
        this.type = i;
        this.fragment = generateDietFragment;
    }

    public final void onClick(View view) {
        switch (this.type) {
            case 0:
                GenerateDietClickListener.onBackClicked(this.fragment, view);
                return;
            case 1:
                GenerateDietClickListener.onSubmitClicked(this.fragment, view);
                return;
            case 2:
                GenerateDietClickListener.onCancelClicked(this.fragment, view);
                return;
            default:
                GenerateDietClickListener.onCloseClicked(this.fragment, view);
                return;
        }
    }

    static void onBackClicked(GenerateDietFragment generateDietFragment, View view) {
        int i = GenerateDietFragment.DEFAULT_INDEX;
        Intrinsics.checkNotNullParameter(generateDietFragment, "this$0");
        // When the fragment has no activity, the click does nothing.
        ComponentActivity activity = generateDietFragment.getActivity();
        if (activity != null) {
            // Going through the dispatcher lets any registered back callbacks handle the press
            // before the default back behaviour.
            OnBackPressedDispatcher dispatcher = activity.getOnBackPressedDispatcher();
            if (dispatcher != null) {
                dispatcher.onBackPressed();
            }
        }
    }

    static void onSubmitClicked(GenerateDietFragment generateDietFragment, View view) {
        int i = GenerateDietFragment.DEFAULT_INDEX;
        Intrinsics.checkNotNullParameter(generateDietFragment, "this$0");
        // Submission is left wholly to the fragment; this listener adds no checks of its own.
        generateDietFragment.submitDietRequest();
    }

    static void onCancelClicked(GenerateDietFragment generateDietFragment, View view) {
        int i = GenerateDietFragment.DEFAULT_INDEX;
        Intrinsics.checkNotNullParameter(generateDietFragment, "this$0");
        // getActivity returns null once the fragment is detached, and then finishing is skipped.
        Activity activity = generateDietFragment.getActivity();
        if (activity != null) {
            activity.finish();
        }
    }

    static void onCloseClicked(GenerateDietFragment generateDietFragment, View view) {
        int i = GenerateDietFragment.DEFAULT_INDEX;
        Intrinsics.checkNotNullParameter(generateDietFragment, "this$0");
        Activity activity = generateDietFragment.getActivity();
        if (activity != null) {
            activity.finish();
        }
    }
}
