/*
 * Runs the induction form screen. It inflates a data-bound layout, colours it from the view
 * model's settings, wires the click listeners and starts loading the form. The view model is
 * created on the first getViewModel call and is then shared by every callback. onCreateView must
 * run before onViewCreated and onDestroyView, because both read binding. onViewCreated attaches
 * four LiveData observers and a broadcast receiver, and onDestroyView detaches them. The observers
 * are fields so that the same instances are passed to observe and removeObserver.
 */
package com.zalnerix.questionnaires.ui.fragments;

import androidx.navigation.NavController;




import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import fragment.BaseFragment;
import androidx.fragment.app.FragmentActivity;

import layoutbinding.BaseButtonBinding;
import layoutbinding.ButtonBindingImpl;

import questionnaires.ui.listeners.InductionFormClickListener;
import questionnaires.ui.listeners.InductionFormObserver;

import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBinderMapperImpl;

import questionnaire.InductionAssistantViewModel;
import questionnaire.LoadFormCoroutine;

import com.google.firebase.analytics.FirebaseAnalytics;

import app.prefs.InductionAssistantPrefs;

import providers.FragmentViewModelProvider;



import questionnaire2.ActivateButtonFilters;
import androidx.lifecycle.ViewModelKt;
import kotlin.jvm.internal.Intrinsics;
import androidx.navigation.Navigation;
import app.booking.ui4.BindingAdapterKt;

public final class InductionFormFragment extends BaseFragment {

  public static final int DEFAULT_VALUE = 0;

  public BaseButtonBinding binding;

  public NavController navController;

  /**
   * The SYNCHRONIZED lazy builds the view model once, on the first getViewModel call, even if
   * several threads call it at the same time.
   */
  public final Lazy viewModelLazy = kotlin.LazyKt
      .lazy(LazyThreadSafetyMode.SYNCHRONIZED, new FragmentViewModelProvider(this, 13));

  /**
   * The int argument picks each observer's behaviour. Each field is passed to observe in
   * onViewCreated and to removeObserver in onDestroyView.
   */
  public final InductionFormObserver observerF = new InductionFormObserver(this, 0);

  public final InductionFormObserver observerE = new InductionFormObserver(this, 1);

  public final InductionFormObserver observerG = new InductionFormObserver(this, 2);

  public final InductionFormObserver observerH = new InductionFormObserver(this, 3);

  @Override
  public final void onCreate(final Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    // Logs the view event once per fragment creation, not once per view recreation.
    FirebaseAnalytics.getInstance(requireContext()).logEvent("View_InductionSurvey",  null);
  }

  @Override
  public final View onCreateView(final LayoutInflater inflater, final ViewGroup container) {
    Intrinsics.checkNotNullParameter(inflater, "inflater");
    LayoutInflater layoutInflater = getLayoutInflater();
    // Static reads kept for class initialization
    int staticValue = BaseButtonBinding.INITIAL_STATE;
    DataBinderMapperImpl mapper = null;
    // DataBindingUtil builds the binding through the data-binding mappers, so this layout must map
    // to ButtonBindingImpl for the cast below to succeed.
    BaseButtonBinding inflate = (BaseButtonBinding) androidx.databinding.DataBindingUtil.inflate(layoutInflater, 2131558598, null, false);
    Intrinsics.checkNotNullExpressionValue(inflate, "inflate(...)");
    this.binding = inflate;

    ButtonBindingImpl buttonBindingImpl = (ButtonBindingImpl) inflate;
    int mainColor = getViewModel().settingsRepository.colors.getPrimaryColor();
    // The field is set first and the dirty bit 2 raised under the binding's lock. requestRebind
    // then schedules the next binding pass to apply the new colour.
    buttonBindingImpl.savedSelection = mainColor;
    synchronized (buttonBindingImpl) {
      buttonBindingImpl.dirtyFlags |= 2L;
    }
    buttonBindingImpl.notifyChange();
    buttonBindingImpl.requestRebind();

    BaseButtonBinding baseButtonBinding = binding;

    // Guard on the binding field: a null value throws UninitializedPropertyAccessException naming
    // "binding".
    if (baseButtonBinding == null) {
      Intrinsics.throwUninitializedPropertyAccessException("binding");
      throw null;
    }

    ButtonBindingImpl buttonBindingImpl1 = (ButtonBindingImpl) baseButtonBinding;
    int secondaryColor = getViewModel().settingsRepository.colors.getSecondaryColor();
    buttonBindingImpl1.savedOffset = secondaryColor;
    synchronized (buttonBindingImpl1) {
      // The secondary colour uses dirty bit 1, so both colour updates stay pending together until
      // the rebind runs.
      buttonBindingImpl1.dirtyFlags |= 1L;
    }
    buttonBindingImpl1.notifyChange();
    buttonBindingImpl1.requestRebind();

    ViewDataBinding viewDataBinding = binding;
    if (viewDataBinding == null) {
      Intrinsics.throwUninitializedPropertyAccessException("binding");
      throw null;
    }

    View root = viewDataBinding.getRoot();
    Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
    return root;
  }

  @Override
  public final void onDestroyView() {
    // The receiver is unregistered from the host activity, the same context it was registered with
    // in onViewCreated, and this is skipped when the fragment has no activity.
    Context context = getActivity();
    if (context != null) {
        context.unregisterReceiver(
            (BroadcastReceiver) getViewModel().lazyPermissionState.getValue());
    }
    // Each removeObserver call takes the same field instance that onViewCreated passed to observe.
    // A new instance would leave the original observer attached.
    getViewModel().questionsState.removeObserver(this.observerE);
    getViewModel().checkFormResult.removeObserver(this.observerF);
    getViewModel().saveState.removeObserver(this.observerG);
    getViewModel().submitState.removeObserver(this.observerH);
    super.onDestroyView();
  }

  @Override
  public final void onViewCreated(final View view) {
    Intrinsics.checkNotNullParameter(view, "view");
    // The nav controller comes from the view passed in, so it is set only once the view exists.
    navController = Navigation.findNavController(view);

    BaseButtonBinding baseButtonBinding = binding;
    if (baseButtonBinding == null) {
      Intrinsics.throwUninitializedPropertyAccessException("binding");
      throw null;
    }

    // Indices 0, 1 and 2 choose separate click actions for the back button, the action button and
    // the title view.
    View.OnClickListener lambda = new InductionFormClickListener(this, 0);

    baseButtonBinding.toolbar.getToolbarBinding().backButton.setOnClickListener(lambda);

    BaseButtonBinding baseButtonBinding2 = binding;

    if (baseButtonBinding2 == null) {
      Intrinsics.throwUninitializedPropertyAccessException("binding");
      throw null;
    }

    String string = getString(2131953732);
    baseButtonBinding2.headerBinding.titleText.setText(string);

    BaseButtonBinding baseButtonBinding3 = binding;

    if (baseButtonBinding3 == null) {
      Intrinsics.throwUninitializedPropertyAccessException("binding");
      throw null;
    }

    String string2 = getString(2131953001);
    baseButtonBinding3.headerBinding.subtitleText.setText(string2);

    BaseButtonBinding baseButtonBinding4 = binding;

    if (baseButtonBinding4 == null) {
      Intrinsics.throwUninitializedPropertyAccessException("binding");
      throw null;
    }

    View.OnClickListener lambda2 = new InductionFormClickListener(this, 1);
    baseButtonBinding4.actionButton.setOnClickListener(lambda2);

    BaseButtonBinding baseButtonBinding5 = binding;

    if (baseButtonBinding5 == null) {
      Intrinsics.throwUninitializedPropertyAccessException("binding");
      throw null;
    }

    View.OnClickListener lambda3 = new InductionFormClickListener(this, 2);
    baseButtonBinding5.titleView.setOnClickListener(lambda3);

    // The view lifecycle owner makes these observers stop with the view. They are also removed
    // explicitly in onDestroyView.
    getViewModel().questionsState.observe(getViewLifecycleOwner(), this.observerE);
    getViewModel().checkFormResult.observe(getViewLifecycleOwner(), this.observerF);
    getViewModel().saveState.observe(getViewLifecycleOwner(), this.observerG);
    getViewModel().submitState.observe(getViewLifecycleOwner(), this.observerH);
    InductionAssistantViewModel viewModel = getViewModel();

    InductionAssistantPrefs prefs = viewModel.inductionAssistantPreferences;
    // Marks the assistant as not complete each time the form view is created. apply writes the
    // preference without blocking this thread.
    prefs.preferences.edit().putBoolean(prefs.completeAssistantKey, false).apply();
    // The load runs in the view model's scope, so it can outlive this view and report through the
    // observed LiveData.
    kotlinx.coroutines.BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT,
        new LoadFormCoroutine(viewModel, null));

    FragmentActivity hostActivity = getActivity();
    if (hostActivity != null) {

      // The receiver is registered only when the fragment is attached to an activity, and
      // onDestroyView unregisters it from that activity.
      BindingAdapterKt.registerReceiverCompat(hostActivity, (BroadcastReceiver) getViewModel().lazyPermissionState.getValue(), ActivateButtonFilters.activateButtonFinishFilter);
    }
  }

  public final InductionAssistantViewModel getViewModel() {
    // Each call goes through the lazy, so the first call creates the view model and later calls
    // reuse it.
    return (InductionAssistantViewModel) this.viewModelLazy.getValue();
  }
}
