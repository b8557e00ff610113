/*
 * LiveData observer for ChangeLanguageFragment whose action picks one of four handlers. Case 0
 * shows a toast with a message, case 1 builds the language list, case 2 toggles the button and
 * refreshes the list, and any other action handles the final outcome of a language change. Case 1
 * stores the list adapter on the fragment so case 2 can refresh it; if case 2 runs before case 1,
 * it only updates the button. On true the outcome handler broadcasts a sign-off intent, navigates
 * and finishes the activity; on false it shows an error result dialog.
 */
package app.notices.settings;

import app.bodyfat.ScreenComposables;

import androidx.navigation.NavController;


import app.result2.ResultDialogFragment;

import app.api2.SettingsRepository;

import app.session3.ChangeLanguageViewModel;

import app.binding4.ListBinding;

import app.settings.language.LanguageListAdapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.zalnerix.common.entities.uimodel.commons.LevelResultScreen;
import com.zalnerix.common.entities.uimodel.commons.ResultData;
import com.zalnerix.common.entities.uimodel.commons.TypeResultScreen;
import com.zalnerix.settings.ui.ChangeLanguageFragment;

import java.util.ArrayList;
import kotlin.jvm.internal.Intrinsics;
import androidx.recyclerview.widget.RecyclerView;

public final class ChangeLanguageObserver implements Observer {
    public final ChangeLanguageFragment fragment;
    public final int action;

    public ChangeLanguageObserver(ChangeLanguageFragment fragment, int action) {
        this.action = action;
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Object value) {
        ListBinding binding;
        switch (action) {
            case 0: {
                // Case 0 expects a String, and a null value fails the non-null check.
                String message = (String) value;
                int i = ChangeLanguageFragment.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                Intrinsics.checkNotNullParameter(message, "it");
                Toast.makeText(fragment.getContext(), (CharSequence) message, Toast.LENGTH_SHORT).show();
                break;
            }
            case 1: {
                ArrayList languages = (ArrayList) value;
                int i = ChangeLanguageFragment.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                Intrinsics.checkNotNullParameter(languages, "it");
                binding = fragment.binding;
                if (binding == null) {
                    ScreenComposables.throwUninitialized("binding");
                    throw null;
                }

                // The frame shown by ChangeLanguageClickListener is hidden once the list arrives.
                binding.frame.setVisibility(View.GONE);
                binding = fragment.binding;
                if (binding == null) {
                    ScreenComposables.throwUninitialized("binding");
                    throw null;
                }

                // Fixed size lets RecyclerView skip re-measuring itself when adapter contents
                // change.
                binding.recyclerView.setHasFixedSize(true);
                binding = fragment.binding;
                if (binding == null) {
                    ScreenComposables.throwUninitialized("binding");
                    throw null;
                }

                LinearLayoutManager layoutManager = new LinearLayoutManager(fragment.getContext());
                binding.recyclerView.setLayoutManager(layoutManager);
                ChangeLanguageViewModel viewModel = fragment.getViewModel();
                SettingsRepository settingsRepository = fragment.getViewModel().settingsRepository;
                // The adapter receives the list plus the ViewModel and repository; storing it in
                // fragment.adapter is what lets case 2 refresh it.
                LanguageListAdapter languageAdapter = new LanguageListAdapter(languages, viewModel, settingsRepository);
                fragment.adapter = languageAdapter;
                binding = fragment.binding;
                if (binding == null) {
                    ScreenComposables.throwUninitialized("binding");
                    throw null;
                }

                binding.recyclerView.setAdapter(languageAdapter);
                break;
            }
            case 2: {
                // Unboxing throws NullPointerException if a null Boolean is emitted.
                boolean enabled = (Boolean) value;
                int i = ChangeLanguageFragment.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                binding = fragment.binding;
                if (binding == null) {
                    ScreenComposables.throwUninitialized("binding");
                    throw null;
                }

                binding.button.setEnabled(enabled);
                RecyclerView.Adapter adapter = fragment.adapter;
                if (adapter != null) {
                    // A full refresh redraws every row; before case 1 has run the adapter is null
                    // and only the button changes.
                    adapter.notifyDataSetChanged();
                }
                break;
            }
            default: {
                // Default covers every action other than 0, 1 and 2, and its value is unboxed the
                // same way.
                boolean success = (Boolean) value;
                int i = ChangeLanguageFragment.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                binding = fragment.binding;
                if (binding == null) {
                    ScreenComposables.throwUninitialized("binding");
                    throw null;
                }

                // The frame is hidden for both true and false.
                binding.frame.setVisibility(View.GONE);
                if (success) {
                    Context context = fragment.getActivity();
                    if (context != null) {
                        // The broadcast is sent only when the activity is present, and before
                        // navigating.
                        context.sendBroadcast(new Intent("com.Zaltalin.TgApp.SIGN_OFF"));
                    }

                    NavController navController = fragment.navController;
                    if (navController == null) {
                        ScreenComposables.throwUninitialized("navController");
                        throw null;
                    }

                    // Navigation needs navController to be set; an unset one throws before the
                    // activity is finished.
                    navController.navigate(2131361924, new Bundle());
                    Activity activity = fragment.getActivity();
                    if (activity != null) {
                        // Finishing closes the current activity after the navigation has been
                        // requested.
                        activity.finish();
                    }
                } else {
                    // Starts from an empty ResultData and fills only the texts, type and level the
                    // error dialog uses.
                    ResultData data = new ResultData(null, null, null, null, null, null, null, null, null, null,
                            null, null, null, null, null, false, null, null, null, null, null, null, null, 8388607,
                            null);
                    data.setTitle(fragment.getString(2131953217));
                    data.setSubtitle(fragment.getString(2131953527));
                    data.setText1(fragment.getString(2131952263));
                    data.setTextButton1(fragment.getString(2131951785));
                    // DOUBLE_TEXT with ERROR level, shown under the tag ChangeLanguageError on the
                    // parent fragment manager.
                    data.setType(TypeResultScreen.DOUBLE_TEXT);
                    data.setLevel(LevelResultScreen.ERROR);
                    ResultDialogFragment resultDialog = new ResultDialogFragment();
                    resultDialog.resultData = data;
                    resultDialog.show(fragment.getParentFragmentManager(), "ChangeLanguageError");
                }
            }
        }

    }
}
