/*
 * Resolves this module's data-bound layouts to their binding classes, in both directions. A layout
 * resource id is first turned into a local index from 1 to 18 through INTERNAL_LAYOUT_ID_LOOKUP.
 * getDataBinder switches on that index, requires the root view's tag to equal the expected
 * "layout/<name>_0" string, and builds the matching binding. InnerLayoutIdLookup holds the reverse
 * table, tag string to layout id, which getLayoutId reads. collectDependencies returns the mappers
 * of other modules, which the data binding runtime merges with this one so their layouts resolve
 * through them.
 */
package com.zalnerix.login;


import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.zalnerix.common.customutils.CustomButton;
import com.zalnerix.common.ui.TrainigymLabel;

import java.util.ArrayList;
import java.util.List;

//region needs binding/BirthdayStepBinding.java
import binding.BirthdayStepBinding;
//endregion
//region needs app/binding3/ButtonFormToolbarBinding.java
import app.binding3.ButtonFormToolbarBinding;
//endregion
//region needs app/binding3/CardHeaderBinding.java
import app.binding3.CardHeaderBinding;
//endregion
//region needs app/binding3/HeaderFormBinding.java
import app.binding3.HeaderFormBinding;
//endregion
//region needs app/binding3/IncludeFormBinding.java
import app.binding3.IncludeFormBinding;
//endregion
//region needs app/binding3/MultiInputFormBinding.java
import app.binding3.MultiInputFormBinding;
//endregion
//region needs app/binding3/RegistrationFormBinding.java
import app.binding3.RegistrationFormBinding;
//endregion
import app.binding3.ShapeImageTabsBinding;
//region needs app/binding3/SwitchSettingsBindingImpl.java
import app.binding3.SwitchSettingsBindingImpl;
//endregion
//region needs app/binding3/TermsConditionsBinding.java
import app.binding3.TermsConditionsBinding;
//endregion
//region needs app/binding3/TermsConditionsBinding2.java
import app.binding3.TermsConditionsBinding2;
//endregion
//region needs app/binding3/TextFieldsFormBinding.java
import app.binding3.TextFieldsFormBinding;
//endregion
//region needs app/binding3/ToolbarBindingImpl.java
import app.binding3.ToolbarBindingImpl;
//endregion
//region needs app/binding3/ToolbarContentBinding.java
import app.binding3.ToolbarContentBinding;
//endregion
//region needs app/binding3/ToolbarFormBinding.java
import app.binding3.ToolbarFormBinding;
//endregion
//region needs app/binding3/ToolbarRecyclerBinding.java
import app.binding3.ToolbarRecyclerBinding;
//endregion

public class DataBinderMapperImpl extends DataBinderMapper {

    /**
     * The local indices are both the values stored in INTERNAL_LAYOUT_ID_LOOKUP and the case
     * labels in getDataBinder. Adding a layout therefore needs a new constant, a put in each
     * static table, and a case.
     */
    private static final int LAYOUT_CONTENTTERMSCONDITIONS = 1;
    private static final int LAYOUT_DIALOGCHECKEMAILDUPLICATE = 2;
    private static final int LAYOUT_FRAGMENTACCOUNTSELECTOR = 3;
    private static final int LAYOUT_FRAGMENTCREATENEWPASSWORD = 4;
    private static final int LAYOUT_FRAGMENTLOGIN = 5;
    private static final int LAYOUT_FRAGMENTREGISTER = 6;
    private static final int LAYOUT_FRAGMENTRESETPASSWORD = 7;
    private static final int LAYOUT_FRAGMENTSIGNINTERMSCONDITIONS = 8;
    private static final int LAYOUT_FRAGMENTSIGNUPSELECTORCENTER = 9;
    private static final int LAYOUT_FRAGMENTSIGNUPSELECTORCOUNTRYPHONECODE = 10;
    private static final int LAYOUT_FRAGMENTSINGUPLOGIN = 11;
    private static final int LAYOUT_FRAGMENTSTEPSDATEBIRTHDAY = 12;
    private static final int LAYOUT_FRAGMENTSTEPSGENDER = 13;
    private static final int LAYOUT_FRAGMENTSTEPSHEIGHT = 14;
    private static final int LAYOUT_FRAGMENTTERMSCONDITIONS = 15;
    private static final int LAYOUT_FRAGMENTVERIFYEMAIL = 16;
    private static final int LAYOUT_ITEMACCOUNTSELECTOR = 17;
    private static final int LAYOUT_ITEMACCOUNTSELECTORBLOCKED = 18;

    /**
     * Maps a global layout id to a local index. SparseIntArray.get returns 0 for a missing key, so
     * the indices start at 1 and getDataBinder treats any value not above 0 as a layout it does
     * not know. The capacity of 18 matches the number of puts below.
     */
    public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(18);

    static {
        // Each id here also appears in InnerLayoutIdLookup, keyed by the tag its case expects, so
        // the two tables must change together. For example, the id stored at index 5 is the value
        // for "layout/fragment_login_0" in sKeys, and case 5 checks exactly that tag.
        INTERNAL_LAYOUT_ID_LOOKUP.put(2131558513, 1);
        INTERNAL_LAYOUT_ID_LOOKUP.put(2131558539, 2);
        INTERNAL_LAYOUT_ID_LOOKUP.put(2131558569, 3);
        INTERNAL_LAYOUT_ID_LOOKUP.put(2131558582, 4);
        INTERNAL_LAYOUT_ID_LOOKUP.put(2131558601, 5);
        INTERNAL_LAYOUT_ID_LOOKUP.put(2131558626, 6);
        INTERNAL_LAYOUT_ID_LOOKUP.put(2131558628, 7);
        INTERNAL_LAYOUT_ID_LOOKUP.put(2131558638, 8);
        INTERNAL_LAYOUT_ID_LOOKUP.put(2131558639, 9);
        INTERNAL_LAYOUT_ID_LOOKUP.put(2131558640, 10);
        INTERNAL_LAYOUT_ID_LOOKUP.put(2131558641, 11);
        INTERNAL_LAYOUT_ID_LOOKUP.put(2131558643, 12);
        INTERNAL_LAYOUT_ID_LOOKUP.put(2131558644, 13);
        INTERNAL_LAYOUT_ID_LOOKUP.put(2131558645, 14);
        INTERNAL_LAYOUT_ID_LOOKUP.put(2131558649, 15);
        INTERNAL_LAYOUT_ID_LOOKUP.put(2131558654, 16);
        INTERNAL_LAYOUT_ID_LOOKUP.put(2131558673, 17);
        INTERNAL_LAYOUT_ID_LOOKUP.put(2131558674, 18);
    }

    @Override
    public final List<DataBinderMapper> collectDependencies() {
        // The capacity of 5 matches the five mappers added; each one comes from another module
        // whose layouts this class does not list.
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(5);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        result.add(new com.zaltalin.common.DataBinderMapperImpl());
        result.add(new com.zalnerix.quabevik.DataBinderMapperImpl());
        result.add(new com.zalnerix.commonfunctions.DataBinderMapperImpl());
        result.add(new com.zalnerix.navigation.DataBinderMapperImpl());
        return result;
    }

    @Override
    public final ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        // An unknown id gives 0, skips the whole block and reaches the final return null, which
        // leaves the view to another mapper.
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        if (localizedLayoutId > 0) {
            // A null tag is treated as an error, not as a miss: it throws RuntimeException before
            // any case is tried.
            Object tag = view.getTag();
            if (tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            switch (localizedLayoutId) {
                //region needs app/binding3/ToolbarContentBinding.java
                case LAYOUT_CONTENTTERMSCONDITIONS: {
                    // Each case accepts only its own tag string. A known layout id with any other
                    // tag throws IllegalArgumentException instead of returning null.
                    if ("layout/content_terms_conditions_0".equals(tag)) {
                        return new ToolbarContentBinding(view);
                    }
                    throw new IllegalArgumentException(("The tag for content_terms_conditions is invalid. Received: " + tag));
                }
                //endregion
                //region needs app/binding3/ButtonFormToolbarBinding.java
                case LAYOUT_DIALOGCHECKEMAILDUPLICATE: {
                    if ("layout/dialog_check_email_duplicate_0".equals(tag)) {
                        return new ButtonFormToolbarBinding(view);
                    }
                    throw new IllegalArgumentException(("The tag for dialog_check_email_duplicate is invalid. Received: " + tag));
                }
                //endregion
                //region needs app/binding3/ToolbarRecyclerBinding.java
                case LAYOUT_FRAGMENTACCOUNTSELECTOR: {
                    if ("layout/fragment_account_selector_0".equals(tag)) {
                        return new ToolbarRecyclerBinding(view);
                    }
                    throw new IllegalArgumentException(("The tag for fragment_account_selector is invalid. Received: " + tag));
                }
                //endregion
                //region needs app/binding3/IncludeFormBinding.java
                case LAYOUT_FRAGMENTCREATENEWPASSWORD: {
                    // Layouts can share a binding class. This case and the reset-password case
                    // both build IncludeFormBinding, and the country-phone-code and height cases
                    // both build MultiInputFormBinding.
                    if ("layout/fragment_create_new_password_0".equals(tag)) {
                        return new IncludeFormBinding(view);
                    }
                    throw new IllegalArgumentException(("The tag for fragment_create_new_password is invalid. Received: " + tag));
                }
                //endregion
                //region needs app/binding3/TextFieldsFormBinding.java
                case LAYOUT_FRAGMENTLOGIN: {
                    if ("layout/fragment_login_0".equals(tag)) {
                        // This case and the sign-up/login case build their binding inline; the
                        // other cases pass only the view to a constructor. mapBindings fills an
                        // 8-slot array indexed by the ids in TextFieldsFormBinding.viewIds, with
                        // the root in slot 0, so each cast below depends on the slot its view
                        // lands in.
                        Object[] bindings = ViewDataBinding.mapBindings(null, view, 8, null, TextFieldsFormBinding.viewIds);
                        CustomButton button = (CustomButton) bindings[1];
                        TextInputEditText passwordInput = (TextInputEditText) bindings[6];
                        TextInputLayout passwordLayout = (TextInputLayout) bindings[5];
                        TextInputEditText emailInput = (TextInputEditText) bindings[4];
                        TextInputLayout emailLayout = (TextInputLayout) bindings[3];
                        CoordinatorLayout rootLayout = (CoordinatorLayout) bindings[0];
                        TrainigymLabel label = (TrainigymLabel) bindings[7];
                        TextView messageText = (TextView) bindings[2];
                        TextFieldsFormBinding loginBinding = new TextFieldsFormBinding(null, view, button, passwordInput, emailInput, rootLayout, messageText);
                        // All bits are set, so every binding expression counts as changed on the
                        // first rebind.
                        loginBinding.dirtyFlags = -1L;
                        // The tags of the bound views are reset to null once mapBindings has
                        // walked them.
                        loginBinding.confirmButton.setTag(null);
                        loginBinding.coordinator.setTag(null);
                        loginBinding.messageView.setTag(null);
                        // Stores the binding on the root view under a resource-id tag key, so it
                        // can be fetched from that view later.
                        view.setTag(2131362312, loginBinding);
                        // Schedules the first rebind with every dirty bit set.
                        loginBinding.invalidateAll();
                        return loginBinding;
                    }
                    throw new IllegalArgumentException(("The tag for fragment_login is invalid. Received: " + tag));
                }
                //endregion
                //region needs app/binding3/RegistrationFormBinding.java
                case LAYOUT_FRAGMENTREGISTER: {
                    if ("layout/fragment_register_0".equals(tag)) {
                        return new RegistrationFormBinding(view);
                    }
                    throw new IllegalArgumentException(("The tag for fragment_register is invalid. Received: " + tag));
                }
                //endregion
                //region needs app/binding3/IncludeFormBinding.java
                case LAYOUT_FRAGMENTRESETPASSWORD: {
                    if ("layout/fragment_reset_password_0".equals(tag)) {
                        return new IncludeFormBinding(view);
                    }
                    throw new IllegalArgumentException(("The tag for fragment_reset_password is invalid. Received: " + tag));
                }
                //endregion
                //region needs app/binding3/TermsConditionsBinding2.java
                case LAYOUT_FRAGMENTSIGNINTERMSCONDITIONS: {
                    if ("layout/fragment_sign_in_terms_conditions_0".equals(tag)) {
                        return new TermsConditionsBinding2(view);
                    }
                    throw new IllegalArgumentException(("The tag for fragment_sign_in_terms_conditions is invalid. Received: " + tag));
                }
                //endregion
                //region needs app/binding3/HeaderFormBinding.java
                case LAYOUT_FRAGMENTSIGNUPSELECTORCENTER: {
                    if ("layout/fragment_sign_up_selector_center_0".equals(tag)) {
                        return new HeaderFormBinding(view);
                    }
                    throw new IllegalArgumentException(("The tag for fragment_sign_up_selector_center is invalid. Received: " + tag));
                }
                //endregion
                //region needs app/binding3/MultiInputFormBinding.java
                case LAYOUT_FRAGMENTSIGNUPSELECTORCOUNTRYPHONECODE: {
                    if ("layout/fragment_sign_up_selector_country_phone_code_0".equals(tag)) {
                        return new MultiInputFormBinding(view);
                    }
                    throw new IllegalArgumentException(("The tag for fragment_sign_up_selector_country_phone_code is invalid. Received: " + tag));
                }
                //endregion
                case LAYOUT_FRAGMENTSINGUPLOGIN: {
                    if ("layout/fragment_sing_up_login_0".equals(tag)) {
                        // Uses the same sequence as the login case, with a 6-slot array: map the
                        // views, construct the binding, mark every bit dirty, clear the tags,
                        // store the binding on the root, and invalidate.
                        Object[] bindings = ViewDataBinding.mapBindings(null, view, 6, null, ShapeImageTabsBinding.viewIdIndex);
                        FrameLayout container = (FrameLayout) bindings[5];
                        ShapeableImageView shapeImage = (ShapeableImageView) bindings[3];
                        AppCompatImageView secondIcon = (AppCompatImageView) bindings[2];
                        AppCompatImageView icon = (AppCompatImageView) bindings[4];
                        CoordinatorLayout rootLayout = (CoordinatorLayout) bindings[0];
                        TabLayout tabs = (TabLayout) bindings[1];
                        ShapeImageTabsBinding tabsBinding = new ShapeImageTabsBinding(null, view, shapeImage, icon, rootLayout, tabs);
                        tabsBinding.dirtyFlags = -1L;
                        tabsBinding.coordinator.setTag(null);
                        tabsBinding.tabs.setTag(null);
                        view.setTag(2131362312, tabsBinding);
                        tabsBinding.invalidateAll();
                        return tabsBinding;
                    }
                    throw new IllegalArgumentException(("The tag for fragment_sing_up_login is invalid. Received: " + tag));
                }
                //region needs binding/BirthdayStepBinding.java
                case LAYOUT_FRAGMENTSTEPSDATEBIRTHDAY: {
                    if ("layout/fragment_steps_date_birthday_0".equals(tag)) {
                        return new BirthdayStepBinding(view);
                    }
                    throw new IllegalArgumentException(("The tag for fragment_steps_date_birthday is invalid. Received: " + tag));
                }
                //endregion
                //region needs app/binding3/CardHeaderBinding.java
                case LAYOUT_FRAGMENTSTEPSGENDER: {
                    if ("layout/fragment_steps_gender_0".equals(tag)) {
                        return new CardHeaderBinding(view);
                    }
                    throw new IllegalArgumentException(("The tag for fragment_steps_gender is invalid. Received: " + tag));
                }
                //endregion
                //region needs app/binding3/MultiInputFormBinding.java
                case LAYOUT_FRAGMENTSTEPSHEIGHT: {
                    if ("layout/fragment_steps_height_0".equals(tag)) {
                        return new MultiInputFormBinding(view);
                    }
                    throw new IllegalArgumentException(("The tag for fragment_steps_height is invalid. Received: " + tag));
                }
                //endregion
                //region needs app/binding3/TermsConditionsBinding.java
                case LAYOUT_FRAGMENTTERMSCONDITIONS: {
                    if ("layout/fragment_terms_conditions_0".equals(tag)) {
                        return new TermsConditionsBinding(view);
                    }
                    throw new IllegalArgumentException(("The tag for fragment_terms_conditions is invalid. Received: " + tag));
                }
                //endregion
                //region needs app/binding3/ToolbarFormBinding.java
                case LAYOUT_FRAGMENTVERIFYEMAIL: {
                    if ("layout/fragment_verify_email_0".equals(tag)) {
                        return new ToolbarFormBinding(view);
                    }
                    throw new IllegalArgumentException(("The tag for fragment_verify_email is invalid. Received: " + tag));
                }
                //endregion
                //region needs app/binding3/SwitchSettingsBindingImpl.java
                case LAYOUT_ITEMACCOUNTSELECTOR: {
                    if ("layout/item_account_selector_0".equals(tag)) {
                        return new SwitchSettingsBindingImpl(view);
                    }
                    throw new IllegalArgumentException(("The tag for item_account_selector is invalid. Received: " + tag));
                }
                //endregion
                //region needs app/binding3/ToolbarBindingImpl.java
                case LAYOUT_ITEMACCOUNTSELECTORBLOCKED: {
                    if ("layout/item_account_selector_blocked_0".equals(tag)) {
                        return new ToolbarBindingImpl(view);
                    }
                    throw new IllegalArgumentException(("The tag for item_account_selector_blocked is invalid. Received: " + tag));
                }
                //endregion
                default:
                    // An index that is in the table but has no case would end here and return
                    // null.
                    break;
            }
        }
        return null;
    }

    @Override
    public final ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        // An empty array gives null before any lookup happens.
        if (views.length == 0) {
            return null;
        }
        // For a known layout the first view must carry a tag, or the method throws. No case builds
        // a binding here, so every input that does not throw returns null.
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        if (localizedLayoutId > 0) {
            Object tag = views[0].getTag();
            if (tag == null) {
                throw new RuntimeException("view must have a tag");
            }
        }
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        // A null tag maps to 0, the same result as an unknown tag.
        if (tag == null) {
            return 0;
        }
        // Reverse of INTERNAL_LAYOUT_ID_LOOKUP. For example, "layout/fragment_login_0" yields the
        // layout id stored at index 5 above, and a missing key yields 0.
        Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
        return tmpVal == null ? 0 : tmpVal;
    }

    @Override
    public String convertBrIdToString(int localId) {
        // BR._all is the only binding variable id the module's bindings declare.
        return localId == 0 ? "_all" : null;
    }

    /**
     * sKeys is filled in this holder's static initializer, which runs on the first getLayoutId
     * call rather than when the mapper class loads.
     */
    private static class InnerLayoutIdLookup {
        /**
         * The capacity of 18 matches the entries added, one per layout in the table above.
         */
        static final java.util.HashMap<String, Integer> sKeys = new java.util.HashMap<String, Integer>(18);

        static {
            sKeys.put("layout/content_terms_conditions_0", 2131558513);
            sKeys.put("layout/dialog_check_email_duplicate_0", 2131558539);
            sKeys.put("layout/fragment_account_selector_0", 2131558569);
            sKeys.put("layout/fragment_create_new_password_0", 2131558582);
            sKeys.put("layout/fragment_login_0", 2131558601);
            sKeys.put("layout/fragment_register_0", 2131558626);
            sKeys.put("layout/fragment_reset_password_0", 2131558628);
            sKeys.put("layout/fragment_sign_in_terms_conditions_0", 2131558638);
            sKeys.put("layout/fragment_sign_up_selector_center_0", 2131558639);
            sKeys.put("layout/fragment_sign_up_selector_country_phone_code_0", 2131558640);
            sKeys.put("layout/fragment_sing_up_login_0", 2131558641);
            sKeys.put("layout/fragment_steps_date_birthday_0", 2131558643);
            sKeys.put("layout/fragment_steps_gender_0", 2131558644);
            sKeys.put("layout/fragment_steps_height_0", 2131558645);
            sKeys.put("layout/fragment_terms_conditions_0", 2131558649);
            sKeys.put("layout/fragment_verify_email_0", 2131558654);
            sKeys.put("layout/item_account_selector_0", 2131558673);
            sKeys.put("layout/item_account_selector_blocked_0", 2131558674);
        }
    }
}
