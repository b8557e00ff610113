/*
 * Routes text-change callbacks from one TextWatcher class to many screens, with target holding the
 * screen object that the chosen branch casts to its own type. Android calls onTextChanged before
 * afterTextChanged, so the timer-based kinds cancel any pending task in onTextChanged and schedule
 * a fresh one in afterTextChanged, and the delayed work runs only once typing pauses. The other
 * kinds act at once: they resize a field, re-run validation, enable a button, or start a coroutine
 * or LiveData update that filters a list. The kind and the target must agree, or the cast throws
 * ClassCastException.
 */
package textinput;

import android.os.Handler;
import android.os.Looper;
import android.text.Editable;
import android.text.TextWatcher;


//region needs app/binding3/MultiInputFormBindingBase.java
import app.binding3.MultiInputFormBindingBase;
//endregion
import app.binding3.TextFieldsBinding;
import app.binding4.RegisterFormBinding;
import app.chat.tasks.ChatViewModel;
import app.chat.tasks.ProfessionalSearch;
//region needs app/clicklisteners/BaseScreenHolder.java
import app.clicklisteners.BaseScreenHolder;
//endregion
import app.clicklisteners.SearchToolbarHolder;
import app.dispatch2.ConnectTask;
import app.login.access.LoginFragment;
import app.login.access.SignUpFragment;
//region needs app/register/ui/CentersFragment.kt
import app.register.ui.CentersFragment;
//endregion
//region needs app/register/ui/PhonePrefixFragment.kt
import app.register.ui.PhonePrefixFragment;
//endregion
//region needs app/obsalin/ui/ObsaLinSearchHolder.java
import app.obsalin.ui.ObsaLinSearchHolder;
//endregion
//region needs app/session2/CentersViewModel.java
import app.session2.CentersViewModel;
//endregion
//region needs app/session2/CountryCodeViewModel.java
import app.session2.CountryCodeViewModel;
//endregion
//region needs app/session2/CountryListFilter.kt
import app.session2.CountryListFilter;
//endregion
//region needs app/tasks/DelayedTask.kt
import app.tasks.DelayedTask;
//endregion
//region needs app/training/ui2/ExerciseFilterViewHolder.kt
import app.training.ui2.ExerciseFilterViewHolder;
//endregion
import app.ui.binding3.AbstractInputFieldBinding;
//region needs app/databinding/TabbedSearchBinding.java
import app.databinding.TabbedSearchBinding;
//endregion
//region needs app/ui/clicklisteners/CategoriesShopController.java
import app.ui.clicklisteners.CategoriesShopController;
//endregion
//region needs app/ui/clicklisteners/UiDelayTask.kt
import app.ui.clicklisteners.UiDelayTask;
//endregion
import delegates.ProfessionalListDelegate;
import kotlin.Pair;

import com.google.android.material.textfield.TextInputLayout;
import com.zalnerix.chat.ui.components.BottomBarSendMessageComponent;
import com.zalnerix.chat.ui.fragments.ProfessionalForNewChatFragment;
import com.zalnerix.common.customutils.CustomButton;
import com.zalnerix.common.entities.uimodel.login.CountryPhoneCode;
import com.zalnerix.common.entities.uimodel.login.CountryPhoneCodeList;
import com.zalnerix.common.entities.uimodel.shop.ModeShopAdapterTypeEnum;
//region needs com/zalnerix/diet/ui/fragments/GenerateDietFragment.kt
import com.zalnerix.diet.ui.fragments.GenerateDietFragment;
//endregion
//region needs com/zalnerix/health/ui/fragments/ManualRegisterWeightFragment.kt
import com.zalnerix.health.ui.fragments.ManualRegisterWeightFragment;
//endregion
//region needs com/zalnerix/login/fragment/StepsHeightFragment.kt
import com.zalnerix.login.fragment.StepsHeightFragment;
//endregion
import com.zalnerix.settings.ui.DataAccessSettingsFragment;
//region needs com/zalnerix/shop/ui/fragments/CategoriesShopFragment.kt
import com.zalnerix.shop.ui.fragments.CategoriesShopFragment;
//endregion
//region needs com/zalnerix/training/calendar/fragment/RegisterActivityLogsInCalendarDetailsFragment.kt
import com.zalnerix.training.calendar.fragment.RegisterActivityLogsInCalendarDetailsFragment;
//endregion

import java.util.AbstractCollection;
import java.util.ArrayList;
import java.util.Timer;
import androidx.lifecycle.ViewModelKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.text.StringsKt;

/**
 * Text watcher shared by several screens; {@code kind} selects which screen's behaviour runs.
 */
public final class SwitchingTextWatcher implements TextWatcher {
    /**
     * Fixed at construction, and it picks the branch in both afterTextChanged and onTextChanged;
     * any value outside 0 to 14 takes the default branches.
     */
    public final int kind;
    /**
     * Must be an instance of the class that the chosen kind casts to; for kind 3 it must also be a
     * SearchToolbarHolder whose delegate is a ProfessionalForNewChatFragment.
     */
    public final Object target;

    public SwitchingTextWatcher(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void afterTextChanged(Editable editable) {
        int kind = this.kind;
        // Starts false and is changed only by kind 10, which then passes it to the button.
        boolean enabled = false;
        Object target = this.target;
        switch (kind) {
            case 0:
                {
                    TextInputLayout layout = (TextInputLayout) target;
                    // The layout's own watcher (label state, counter, placeholder), run through the
                    // public calls that redo each update.
                    layout.refreshDrawableState();
                    // The counter is switched off and on only when it is already on, so a disabled
                    // counter stays off.
                    if (layout.isCounterEnabled()) {
                        layout.setCounterEnabled(false);
                        layout.setCounterEnabled(true);
                    }
                    // A null placeholder is left alone, so no placeholder is set on a layout that
                    // had none.
                    if (layout.getPlaceholderText() != null) {
                        layout.setPlaceholderText(layout.getPlaceholderText());
                    }
                    return;
                }
            case 1:
                {
                    BottomBarSendMessageComponent component = (BottomBarSendMessageComponent) target;
                    int lineCount = component.binding.inputField.getLineCount();
                    AbstractInputFieldBinding binding = component.binding;
                    // Caps the visible rows at five: a 7-line message gets 5 lines, and a 3-line
                    // one gets exactly 3.
                    if (lineCount > 5) {
                        binding.inputField.setLines(5);
                    } else {
                        binding.inputField.setLines(lineCount);
                    }
                    // Posting to the main looper runs ConnectTask after this callback has returned
                    // rather than inside it, and the Editable is passed on as it is, which may be
                    // null.
                    new Handler(Looper.getMainLooper()).post(new ConnectTask(component, 1, editable));
                    return;
                }
            //region needs app/clicklisteners/BaseScreenHolder.java
            case 2:
                {
                    // A null Editable returns before the target is touched.
                    if (editable == null) {
                        return;
                    }
                    BaseScreenHolder holder = (BaseScreenHolder) target;
                    holder.getClass();
                    holder.getClass();
                    editable.toString();
                    throw null;
                }
            //endregion
            case 3:
                {
                    // The holder's delegate is cast to ProfessionalForNewChatFragment, so any
                    // other delegate type throws here.
                    ProfessionalListDelegate delegate = ((SearchToolbarHolder) target).delegate;
                    // String.valueOf turns a null Editable into the four-character text "null"
                    // rather than failing, so a search still starts.
                    String text = String.valueOf(editable);
                    ProfessionalForNewChatFragment fragment = (ProfessionalForNewChatFragment) delegate;
                    fragment.getClass();
                    ChatViewModel viewModel = fragment.getViewModel();
                    // The search runs as a coroutine in the view model's scope, so it is cancelled
                    // when the view model is cleared, and this callback returns without waiting
                    // for it.
                    BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ProfessionalSearch(text, viewModel, null));
                    return;
                }
            //region needs com/zalnerix/diet/ui/fragments/GenerateDietFragment.kt
            case 4:
                {
                    GenerateDietFragment fragment = (GenerateDietFragment) target;
                    int defaultIndex = GenerateDietFragment.DEFAULT_INDEX;
                    // Every edit re-runs the fragment's validation, whatever the new text is.
                    fragment.validateInputs();
                    return;
                }
            //endregion
            case 5:
                // Kind 5 does nothing in either callback.
                break;
            //region needs app/register/ui/PhonePrefixFragment.kt app/session2/CountryCodeViewModel.java
            case 6:
                // A null Editable posts nothing, so observers keep the list they last received.
                if (editable != null) {
                    PhonePrefixFragment fragment = (PhonePrefixFragment) target;
                    int defaultFlag = PhonePrefixFragment.DEFAULT_FLAG;
                    CountryCodeViewModel viewModel = fragment.getViewModel();
                    String query = editable.toString();
                    Intrinsics.checkNotNullParameter(query, "text");
                    AbstractCollection collection;
                    // An empty query posts the view model's full countryCodeList object itself;
                    // any other query builds a new CountryPhoneCodeList holding only the matches.
                    if (query.length() > 0) {
                        collection = new CountryPhoneCodeList();
                        ArrayList list = viewModel.countryCodeList;
                        ArrayList matches = new ArrayList<>();
                        for (Object item : list) {
                            Object candidate;
                            Object value = candidate = item;
                            // Matching is a case-insensitive substring test on the name that keeps
                            // the source order: the query "AN" keeps both "Canada" and "Japan".
                            if (StringsKt.contains(((CountryPhoneCode) candidate).getName(), query, true)) {
                                matches.add(value);
                            }
                        }
                        collection.addAll(matches);
                    } else {
                        collection = viewModel.countryCodeList;
                    }
                    // postValue hands the list to the LiveData observers on the main thread.
                    viewModel.countryCodeEvent.postValue(collection);
                }
                break;
            //endregion
            //region needs app/register/ui/CentersFragment.kt app/session2/CentersViewModel.java app/session2/CountryListFilter.kt
            case 7:
                if (editable != null) {
                    CentersFragment fragment = (CentersFragment) target;
                    ArrayList centers = fragment.centers;
                    // Filtering starts only when the text is longer than three characters or has
                    // been cleared. "Mad" does nothing, "Madr" launches a filter, and "" launches
                    // one to restore the list; lengths 1 to 3 leave the current list on screen.
                    if (editable.toString().length() > 3 || editable.toString().length() == 0) {
                        CentersViewModel viewModel = fragment.getViewModel();
                        String query = editable.toString();
                        Intrinsics.checkNotNullParameter(centers, "listCenters");
                        Intrinsics.checkNotNullParameter(query, "text");
                        // Each qualifying edit launches a new coroutine in the view model scope,
                        // and earlier coroutines are not cancelled here.
                        BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new CountryListFilter(query, viewModel, centers, null));
                    }
                }
                return;
            //endregion
            case 9:
                // The fragment's static helper recomputes the button state on every edit,
                // including one with a null Editable.
                SignUpFragment.updateButtonState((SignUpFragment) target);
                return;
            //region needs com/zalnerix/login/fragment/StepsHeightFragment.kt app/binding3/MultiInputFormBindingBase.java
            case 10:
                {
                    StepsHeightFragment fragment = (StepsHeightFragment) target;
                    MultiInputFormBindingBase binding = fragment.binding;
                    // The binding is read again before each use, and a null one throws the Kotlin
                    // uninitialized-property error naming "binding" instead of a
                    // NullPointerException.
                    if (binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    // When isImperialMetric on the center token returns true, the button needs
                    // both inputOne and inputTwo to be non-empty; otherwise inputThree alone
                    // decides. For example, inputOne "5" with an empty inputTwo gives false.
                    if (fragment.getArgs().centerToken.isImperialMetric()) {
                        MultiInputFormBindingBase binding1 = fragment.binding;
                        if (binding1 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        if (String.valueOf(binding1.inputOne.getText()).length() > 0) {
                            MultiInputFormBindingBase binding2 = fragment.binding;
                            if (binding2 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            if (String.valueOf(binding2.inputTwo.getText()).length() > 0) {
                                enabled = true;
                            }
                        }
                    } else {
                        MultiInputFormBindingBase binding1 = fragment.binding;
                        if (binding1 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        if (String.valueOf(binding1.inputThree.getText()).length() > 0) {
                            enabled = true;
                        }
                    }
                    // The button state is set on every edit, so clearing a required field disables
                    // the button again.
                    binding.button.setEnabled(enabled);
                    return;
                }
            //endregion
            //region needs app/ui/clicklisteners/CategoriesShopController.java app/databinding/TabbedSearchBinding.java app/ui/clicklisteners/UiDelayTask.kt com/zalnerix/shop/ui/fragments/CategoriesShopFragment.kt
            case 12:
                if (editable != null) {
                    CategoriesShopController controller = (CategoriesShopController) target;
                    // At three or more characters the adapter switches to product search with the
                    // current text, and the subheader copies the search view's text.
                    if (editable.toString().length() >= 3) {
                        controller.categorySelected.setTypeAdapter(new Pair(ModeShopAdapterTypeEnum.SEARCHDOOFINDERPRODUCTS,
                                editable.toString()));
                        TabbedSearchBinding binding = controller.binding;
                        binding.subheaderText.setText(binding.searchView.getText());
                        // Cancelling the previous timer before creating a new one leaves only the
                        // newest search pending; UiDelayTask mode 0 runs on that Timer's
                        // background thread one second after the last qualifying edit.
                        Timer timer = controller.searchTimer;
                        if (timer != null) {
                            timer.cancel();
                        }
                        (controller.searchTimer = new Timer()).schedule(new UiDelayTask(controller, 0, editable), 1000L);
                        // Search mode is shown at once; only the delayed task waits.
                        controller.showSearchMode();
                    } else if (editable.toString().length() == 0) {
                        int defaultIndex = CategoriesShopController.DEFAULT_INDEX;
                        controller.resetToProductList();
                        ((CategoriesShopFragment) controller.headerDelegate).showMessage("");
                    }
                }
                return;
            //endregion
            //region needs com/zalnerix/training/calendar/fragment/RegisterActivityLogsInCalendarDetailsFragment.kt app/ui/clicklisteners/UiDelayTask.kt
            case 13:
                {
                    RegisterActivityLogsInCalendarDetailsFragment fragment = (RegisterActivityLogsInCalendarDetailsFragment) target;
                    // The same debounce with a 1500 ms delay: each edit cancels the fragment's
                    // timer and schedules UiDelayTask mode 1, so typing "abc" quickly runs the
                    // task once, 1500 ms after the "c".
                    Timer timer = fragment.refreshTimer;
                    if (timer != null) {
                        timer.cancel();
                    }
                    (fragment.refreshTimer = new Timer()).schedule(new UiDelayTask(fragment, 1, editable), 1500L);
                    return;
                }
            //endregion
            //region needs app/obsalin/ui/ObsaLinSearchHolder.java app/tasks/DelayedTask.kt
            case 14:
                {
                    // Debounces DelayedTask mode 3 by 1500 ms on the holder's timer, and unlike
                    // the other timer kinds it passes no Editable to the task.
                    ObsaLinSearchHolder holder = (ObsaLinSearchHolder) target;
                    Timer timer = holder.timer;
                    if (timer != null) {
                        timer.cancel();
                    }
                    (holder.timer = new Timer()).schedule(new DelayedTask(3, holder), 1500L);
                    return;
                }
            //endregion
            //region needs app/training/ui2/ExerciseFilterViewHolder.kt app/ui/clicklisteners/UiDelayTask.kt
            // The fallback for every unlisted kind; target must be an ExerciseFilterViewHolder.
            default:
                {
                    // Uses UiDelayTask mode 2 on the holder's searchTimer with the same 1500 ms
                    // delay.
                    ExerciseFilterViewHolder holder = (ExerciseFilterViewHolder) target;
                    Timer timer = holder.searchTimer;
                    if (timer != null) {
                        timer.cancel();
                    }
                    (holder.searchTimer = new Timer()).schedule(new UiDelayTask(holder, 2, editable), 1500L);
                    return;
                }
            //endregion
        }
    }

    /**
     * No kind reacts before a change.
     */
    @Override
    public final void beforeTextChanged(CharSequence sequence, int i, int i1, int i2) {
    }

    @Override
    public final void onTextChanged(CharSequence sequence, int i, int i1, int i2) {
        // Runs before afterTextChanged on each edit, so a cancel here stops a pending timer even
        // when afterTextChanged then schedules nothing.
        int kind = this.kind;
        Object target = this.target;
        switch (kind) {
            case 0:
            case 1:
            case 2:
            case 3:
            case 4:
            case 5:
                // Kinds 0 to 5 need nothing here: break leaves the switch and the method ends.
                break;
            //region needs app/ui/clicklisteners/CategoriesShopController.java
            // No break: after cancelling, this falls through to return. For kind 12,
            // afterTextChanged reschedules only at 3 or more characters, so shortening the text
            // below 3 drops a pending search.
            case 12:
                {
                    Timer timer = ((CategoriesShopController) target).searchTimer;
                    if (timer != null) {
                        timer.cancel();
                    }
                }
            //endregion
            case 6:
            case 7:
            case 8:
            case 9:
            case 10:
            case 11:
                // Kinds 6 to 11 act only in afterTextChanged.
                return;
            //region needs com/zalnerix/training/calendar/fragment/RegisterActivityLogsInCalendarDetailsFragment.kt
            case 13:
                {
                    // Cancelling at the start of an edit keeps the old 1500 ms task from firing
                    // between this callback and afterTextChanged.
                    Timer timer = ((RegisterActivityLogsInCalendarDetailsFragment) target).refreshTimer;
                    if (timer != null) {
                        timer.cancel();
                    }
                    return;
                }
            //endregion
            //region needs app/obsalin/ui/ObsaLinSearchHolder.java
            case 14:
                {
                    // Same early cancel for the holder's timer, before afterTextChanged schedules
                    // a new DelayedTask.
                    Timer timer = ((ObsaLinSearchHolder) target).timer;
                    if (timer != null) {
                        timer.cancel();
                    }
                    return;
                }
            //endregion
            //region needs app/training/ui2/ExerciseFilterViewHolder.kt
            default:
                {
                    // Reached only for kinds outside 0 to 14; kinds 8 and 11, which
                    // afterTextChanged sends to the ExerciseFilterViewHolder branch, return above
                    // without this cancel.
                    Timer timer = ((ExerciseFilterViewHolder) target).searchTimer;
                    if (timer != null) {
                        timer.cancel();
                    }
                    return;
                }
            //endregion
        }
    }
}
