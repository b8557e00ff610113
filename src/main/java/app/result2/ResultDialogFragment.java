/*
 * Shows a full-screen result dialog built from a ResultData object, which must be assigned to the
 * public resultData field before the view is created. onCreate applies the dialog theme, and
 * onCreateView inflates the shared frame and stores its views in binding. onViewCreated colors the
 * toolbar, status bar, default button and header icon by the result level. It then inflates one
 * type-specific layout into the placeholder frame and wires its buttons to listeners that get the
 * data, this fragment and an integer code. onDestroyView resets the status bar color, and a null
 * resultData makes the dialog dismiss itself.
 */
package app.result2;

import android.app.Dialog;
import android.content.Context;
import android.content.res.ColorStateList;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import app.databinding3.CoordinatorPanelBinding;
import app.databinding3.TextFieldRowBinding;

import com.zalnerix.common.component.HeaderDoubleText;
import com.zalnerix.common.entities.uimodel.commons.LevelResultScreen;
import com.zalnerix.common.entities.uimodel.commons.ResultData;
import com.zalnerix.common.entities.uimodel.commons.Satisfaction;
import com.zalnerix.common.entities.uimodel.commons.TypeResultScreen;
import com.zalnerix.common.ui.ToolbarComponent;


import kotlin.NoWhenBranchMatchedException;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.DialogFragment;
import androidx.viewbinding.ViewBindings;
import kotlin.Unit;

/**
 * Every view lookup works on layouts inflated here, and each throws NullPointerException naming
 * the first required view ID it could not find. So a broken layout fails loudly when the dialog is
 * shown, not later on a click.
 */
public final class ResultDialogFragment extends DialogFragment {
    public static final int INITIAL_FLAGS = 0;
    /**
     * Read once in onViewCreated. Changing it after that has no effect on the views already built,
     * and leaving it null makes the dialog dismiss itself.
     */
    public ResultData resultData;

    /**
     * Set only by onCreateView and read by onViewCreated, so it holds a value only after the
     * fragment's view has been created.
     */
    public CoordinatorPanelBinding binding;

    /**
     * Returns a color resource ID, not a resolved color, so callers must pass it through
     * ContextCompat.getColor or getColorStateList. For example, WARNING gives R.color.warning.
     */
    public static int getLevelColor(LevelResultScreen levelResultScreen) {
        int indicatorColor;

        // A null level throws NullPointerException here, because Java switches on an enum
        // reference.
        switch (levelResultScreen) {
            case SUCCESS:
                indicatorColor = R.color.success;
                break;
            case WARNING:
                indicatorColor = R.color.warning;
                break;
            case ERROR:
                indicatorColor = R.color.error;
                break;
            // Any enum constant other than the three handled ones ends up here and throws instead
            // of returning a default color.
            default:
                throw new NoWhenBranchMatchedException();
        }
        return indicatorColor;
    }

    /**
     * color is a resource ID such as the one from getLevelColor. It goes through
     * getColorStateList, so a selector resource works as well as a plain color. requireContext()
     * throws if the fragment is not attached.
     */
    public final void tintButton(Button button, int color) {
        button.setBackgroundTintList(ContextCompat.getColorStateList(requireContext(), color));
    }

    /**
     * The style must be set here, because onCreate runs before the dialog is built and the dialog
     * reads the theme when it is created.
     */
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(DialogFragment.STYLE_NORMAL, R.style.ResultDialogTheme);
    }

    /**
     * The inflater and container passed in are ignored. The layout is inflated with the fragment's
     * own inflater and no parent, and the root is returned so the dialog can host it.
     */
    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup group, Bundle savedInstanceState) {
        View view = getLayoutInflater().inflate(R.layout.coordinator_panel, null, false);
        // id always holds the ID of the lookup that is running, so the exception at the end names
        // the first view that was missing. For example, if containerResultScreen is absent, id is
        // R.id.containerResultScreen when the throw is reached.
        int id = R.id.btnResultScreenDefault;
        Button btnResultScreenDefault = (Button) ViewBindings.findChildViewById(view, R.id.btnResultScreenDefault);
        if (btnResultScreenDefault != null) {
            id = R.id.containerResultScreen;
            ConstraintLayout containerResultScreen = (ConstraintLayout) ViewBindings.findChildViewById(view, R.id.containerResultScreen);
            if (containerResultScreen != null) {
                id = R.id.framePlaceHolder;
                FrameLayout framePlaceHolder = (FrameLayout) ViewBindings.findChildViewById(view, R.id.framePlaceHolder);
                if (framePlaceHolder != null) {
                    id = R.id.headerDoubleText;
                    HeaderDoubleText headerDoubleText = (HeaderDoubleText) ViewBindings.findChildViewById(view, R.id.headerDoubleText);
                    if (headerDoubleText != null) {
                        id = R.id.toolbarComponent;
                        ToolbarComponent toolbar = (ToolbarComponent) ViewBindings.findChildViewById(view, R.id.toolbarComponent);
                        if (toolbar != null) {
                            // The binding is built only once all five child views have been found,
                            // so its fields are never null once it is set.
                            this.binding = new CoordinatorPanelBinding((CoordinatorLayout) view, btnResultScreenDefault, containerResultScreen, framePlaceHolder, headerDoubleText, toolbar);
                            return binding.coordinatorRoot();
                        }
                    }
                }
            }
        }
        // Reached only when one of the nested lookups above returned null.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    /**
     * Puts the status bar back to a fixed color when the view goes away, undoing the level color
     * set in onViewCreated.
     */
    @Override
    public final void onDestroyView() {
        Window window;
        Context context = getContext();
        // Without a context, the color resource cannot be resolved, so the reset is skipped.
        if (context != null) {

            Dialog dialog = getDialog();

            if (dialog != null)
                window = dialog.getWindow();
            else
                window = null;

            if (window != null)
                window.setStatusBarColor(ContextCompat.getColor(context, R.color.bodyfat_toast_background));
        }
        // The reset runs before the super call, while getDialog() still returns this fragment's
        // dialog and its window.
        super.onDestroyView();

    }

    /**
     * Runs after onCreateView, so binding is already set. All styling and content depend on
     * resultData, and when it is null, nothing is changed and the dialog is dismissed at the end.
     */
    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        ResultData data = resultData;
        Unit unitResult = null;
        if (data != null) {
			/*Color convert from color resource*/

            final int levelColor = getLevelColor(data.getLevel());
            // The toolbar and status bar are colored only when a context is available, because the
            // resource ID has to be resolved to a color int first.
            Context context = getContext();
            if (context != null) {
                int color = ContextCompat.getColor(context, levelColor);
                ((ToolbarComponent) binding.sixthView).setBackgroundColor(color);

                // The window must draw system bar backgrounds, or the setStatusBarColor call below
                // has no visible effect, so the flag is added first.
                if (getDialog() != null) {
                    Window window = getDialog().getWindow();
                    // FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS
                    if (window != null)
                        window.addFlags(Integer.MIN_VALUE);
                }

                Window window = getDialog() != null ? getDialog().getWindow() : null;
                if (window != null)
                    window.setStatusBarColor(color);
            }

            /*Tint default button*/
            Button defaultButton = (Button) binding.firstView;
            // The default button is tinted for every type. Some branches below tint it again or
            // hide it.
            tintButton(defaultButton, levelColor);

            ((HeaderDoubleText) binding.fifthView).getHeaderDoubleTextBinding().titleText.setTextColor(
                    ContextCompat.getColor(requireContext(), R.color.gray)
            );

            ((HeaderDoubleText) binding.fifthView).getHeaderDoubleTextBinding().subtitleText.setTextColor(
                    ContextCompat.getColor(requireContext(), R.color.gray)
            );

            /*Tint header icon*/
            LevelResultScreen level = data.getLevel();
            // Each branch tints the header icon with the same color getLevelColor gives for the
            // data's level. For example, ERROR tints it with R.color.error.
            switch (level) {
                case SUCCESS:
                    ImageView imageView1 = ((HeaderDoubleText) binding.fifthView).getHeaderDoubleTextBinding().iconImage;
                    Context context2 = requireContext();
                    ColorStateList tint = ColorStateList.valueOf(ContextCompat.getColor(context2, getLevelColor(LevelResultScreen.SUCCESS)));
                    imageView1.setImageTintList(tint);
                    break;
                case WARNING:
                    ImageView imageView2 = ((HeaderDoubleText) binding.fifthView).getHeaderDoubleTextBinding().iconImage;
                    Context context3 = requireContext();
                    ColorStateList tint2 = ColorStateList.valueOf(ContextCompat.getColor(context3, getLevelColor(LevelResultScreen.WARNING)));
                    imageView2.setImageTintList(tint2);
                    break;
                case ERROR:
                    ImageView imageView3 = ((HeaderDoubleText) binding.fifthView).getHeaderDoubleTextBinding().iconImage;
                    Context context4 = requireContext();
                    ColorStateList tint3 = ColorStateList.valueOf(ContextCompat.getColor(context4, getLevelColor(LevelResultScreen.ERROR)));
                    imageView3.setImageTintList(tint3);
                    break;
            }

            /*Cancelable*/
            setCancelable(data.getCancelable());

            /*Toolbar action*/
            ((ToolbarComponent) binding.sixthView).getToolbarBinding().backIcon.setOnClickListener(new ResultActionClickListener(data, this, 0));

            /*Adaptive UI*/
            String title = data.getTitle();
            // A null title or subtitle keeps whatever text the header layout already shows. The
            // gray text color set above applies in either case.
            if (title != null) {
                ((HeaderDoubleText) binding.fifthView).getHeaderDoubleTextBinding().titleText.setText(title);
            }

            String subtitle = data.getSubtitle();
            if (subtitle != null) {
                ((HeaderDoubleText) binding.fifthView).getHeaderDoubleTextBinding().subtitleText.setText(subtitle);
            }

            // Each case inflates its own layout without a parent, checks its required views and
            // adds the root to the placeholder frame. If a check fails, control skips the break
            // and falls to the throw that closes the case, so no case runs into the next one.
            TypeResultScreen type = data.getType();
            switch (type) {
                // Booking layout: a second action button in the content plus the default button.
                // Listener code 1 goes to the content button and code 2 to the default button.
                case ADD_BOOKING_CALENDAR:

                    View view2 = getLayoutInflater().inflate(R.layout.fragment_add_booking_calendar, null, false);

                    // As in onCreateView, id1 follows the current lookup, so the exception names
                    // the first missing view.
                    int id1 = R.id.add_booking_button;
                    Button btnAddBookingCalendar = (Button) ViewBindings.findChildViewById(view2, R.id.add_booking_button);
                    if (btnAddBookingCalendar != null) {
                        id1 = R.id.double_text_value1;
                        TextView text_value1 = (TextView) ViewBindings.findChildViewById(view2, R.id.double_text_value1);
                        if (text_value1 != null) {
                            id1 = R.id.double_text_value2;
                            TextView text_value2 = (TextView) ViewBindings.findChildViewById(view2, R.id.double_text_value2);
                            if (text_value2 != null) {
                                ConstraintLayout bindingRoot1 = (ConstraintLayout) view2;

                                // The texts are placed crosswise: text1 goes into
                                // double_text_value2, and text2 into double_text_value1.
                                String text1 = data.getText1();
                                if (text1 != null) {
                                    text_value2.setText(text1);
                                }
                                String text2 = data.getText2();
                                if (text2 != null) {
                                    text_value1.setText(text2);
                                }

                                ((FrameLayout) binding.fourthView).addView(bindingRoot1);

                                // textButton1 labels the default button, and textButton2 labels
                                // the booking button. When either is null, the layout's own label
                                // stays.
                                String textButton1 = data.getTextButton1();
                                if (textButton1 != null) ((Button) binding.firstView).setText(textButton1);

                                String textButton2 = data.getTextButton2();
                                if (textButton2 != null) btnAddBookingCalendar.setText(textButton2);

                                tintButton(btnAddBookingCalendar, levelColor);

                                // Both listeners are set even when the button texts are null.
                                btnAddBookingCalendar.setOnClickListener(new ResultActionClickListener(data, this, 1));
                                ((Button) binding.firstView).setOnClickListener(new ResultActionClickListener(data, this, 2));

                                break;
                            }
                        }
                    } else {
                        id1 = R.id.add_booking_button;
                    }
                    // Reached only when one of the three booking views was not found. id1 names
                    // the missing one.
                    throw new NullPointerException("Missing required view with ID: ".concat(view2.getResources().getResourceName(id1)));

                // Satisfaction layout: up to three feedback cards, each with a text and an image
                // from a Satisfaction value. The default button is hidden for this type.
                case SATISFACTION:
                    View view3 = getLayoutInflater().inflate(R.layout.fragment_popup_satisfaction, null, false);

                    // The container is checked on its own, because the three cards are looked up
                    // inside it and not in the layout root.
                    int id4 = R.id.container_card_view_icon_feedback;
                    View containerIconFeedbackBack = ViewBindings.findChildViewById(view3, R.id.container_card_view_icon_feedback);
                    if (containerIconFeedbackBack == null) {
                        throw new NullPointerException("Missing required view with ID: ".concat(view3.getResources().getResourceName(id4)));
                    }
                    {
                        int id5 = R.id.button_very_dissatisfied;
                        View buttonVeryDissatisfied = ViewBindings.findChildViewById(containerIconFeedbackBack, R.id.button_very_dissatisfied);
                        if (buttonVeryDissatisfied == null) {
                            throw new NullPointerException("Missing required view with ID: ".concat(containerIconFeedbackBack.getResources().getResourceName(id5)));
                        }

                        // Each card view is wrapped with bindCard. In the resulting binding,
                        // secondView is used as the label, thirdView as the image and primaryView
                        // as the clickable card.
                        TextFieldRowBinding txtFieldRowBind1 = TextFieldRowBinding.bindCard(
                                buttonVeryDissatisfied);
                        int id3 = R.id.button_neither_satisfied_nor_dissatisfied;
                        View buttonNeitherSatisfiedNorDissatisfied = ViewBindings.findChildViewById(containerIconFeedbackBack, R.id.button_neither_satisfied_nor_dissatisfied);
                        if (buttonNeitherSatisfiedNorDissatisfied == null) {
                            throw new NullPointerException("Missing required view with ID: ".concat(containerIconFeedbackBack.getResources().getResourceName(id3)));
                        }

                        TextFieldRowBinding twoLabelFields2 = TextFieldRowBinding.bindCard(
                                buttonNeitherSatisfiedNorDissatisfied);
                        int id2 = R.id.button_very_satisfied;
                        View btnVerySatisfied = ViewBindings.findChildViewById(containerIconFeedbackBack, R.id.button_very_satisfied);
                        if (btnVerySatisfied == null) {
                            throw new NullPointerException("Missing required view with ID: ".concat(containerIconFeedbackBack.getResources().getResourceName(id2)));
                        }

                        TextFieldRowBinding txtFieldRowBind3 = TextFieldRowBinding.bindCard(
                                btnVerySatisfied);
                        LinearLayout containerView = (LinearLayout) containerIconFeedbackBack;

                        // text_value1 is the only direct text view of this layout. If it is
                        // missing, control falls to the throw after this block.
                        int id6 = R.id.text_value1;
                        TextView textValue1 = (TextView) ViewBindings.findChildViewById(view3, R.id.text_value1);
                        if (textValue1 != null) {
                            ConstraintLayout bindingRoot2 = (ConstraintLayout) view3;

                            String text1 = data.getText1();
                            if (text1 != null) {
                                textValue1.setText(text1);
                            }

                            // A card whose Satisfaction is null keeps its layout defaults and gets
                            // no click listener. getResourceString and getResourceImage return
                            // resource IDs, which are resolved here.
                            Satisfaction satisfaction1 = data.getSatisfaction1();
                            if (satisfaction1 != null) {
                                TextView text = (TextView) txtFieldRowBind1.secondView;
                                String string = getString(satisfaction1.getResourceString());
                                text.setText(string);

                                AppCompatImageView image = (AppCompatImageView) txtFieldRowBind1.thirdView;
                                image.setImageResource(satisfaction1.getResourceImage());

                                CardView card = (CardView) txtFieldRowBind1.primaryView;
                                // The last argument tells the cards apart: 1 for the first card, 2
                                // for the second and 0 for the third.
                                card.setOnClickListener(new SatisfactionClickListener(data, satisfaction1, this, 1));

                            }
                            // Filled the same way as the first card, on the middle card, with code
                            // 2.
                            Satisfaction satisfaction2 = data.getSatisfaction2();
                            if (satisfaction2 != null) {
                                TextView text = (TextView) twoLabelFields2.secondView;
                                String string = getString(satisfaction2.getResourceString());
                                text.setText(string);

                                AppCompatImageView image = (AppCompatImageView) twoLabelFields2.thirdView;
                                image.setImageResource(satisfaction2.getResourceImage());

                                CardView card = (CardView) twoLabelFields2.primaryView;
                                card.setOnClickListener(new SatisfactionClickListener(data, satisfaction2, this, 2));
                            }
                            // Filled on the third card, which passes code 0 to its listener.
                            Satisfaction satisfaction3 = data.getSatisfaction3();
                            if (satisfaction3 != null) {
                                TextView text = (TextView) txtFieldRowBind3.secondView;
                                String string = getString(satisfaction3.getResourceString());
                                text.setText(string);

                                AppCompatImageView image = (AppCompatImageView) txtFieldRowBind3.thirdView;
                                image.setImageResource(satisfaction3.getResourceImage());

                                CardView card = (CardView) txtFieldRowBind3.primaryView;
                                card.setOnClickListener(new SatisfactionClickListener(data, satisfaction3, this, 0));

                            }
                            ((Button) binding.firstView).setVisibility(View.GONE);
                            ((FrameLayout) binding.fourthView).addView(bindingRoot2);

                            break;
                        } else {
                            id6 = R.id.text_value1;
                        }
                        throw new NullPointerException("Missing required view with ID: ".concat(view3.getResources().getResourceName(id6)));
                    }

                // Two-text layout with only the default button, which gets listener code 3.
                case DOUBLE_TEXT:
                    View view4 = getLayoutInflater().inflate(R.layout.fragment_result_two_text, null, false);

                    int id8 = R.id.double_text_value1;
                    TextView doubleTextValue1 = (TextView) ViewBindings.findChildViewById(view4, R.id.double_text_value1);
                    if (doubleTextValue1 != null) {
                        id8 = R.id.double_text_value2;
                        TextView doubleTextValue2 = (TextView) ViewBindings.findChildViewById(view4, R.id.double_text_value2);
                        if (doubleTextValue2 != null) {
                            ConstraintLayout bindingRoot3 = (ConstraintLayout) view4;

                            // Same crosswise placement as the booking layout: text1 goes into
                            // double_text_value2, and text2 into double_text_value1.
                            String text1 = data.getText1();
                            if (text1 != null) {
                                TextView text = doubleTextValue2;
                                text.setText(text1);
                            }

                            String text2 = data.getText2();
                            if (text2 != null) {
                                TextView text = doubleTextValue1;
                                text.setText(text2);
                            }
                            ((FrameLayout) binding.fourthView).addView(bindingRoot3);

                            // The listener below is set even when textButton1 is null and the
                            // layout's label stays.
                            String textButton1 = data.getTextButton1();
                            if (textButton1 != null) ((Button) binding.firstView).setText(textButton1);

                            ((Button) binding.firstView).setOnClickListener(new ResultActionClickListener(data, this, 3));

                            break;
                        }
                    } else {
                        id8 = R.id.double_text_value1;
                    }
                    throw new NullPointerException("Missing required view with ID: ".concat(view4.getResources().getResourceName(id8)));

                // Three-text layout with no button wiring. The default button keeps its label and
                // gets no listener in this case.
                case TRIPLE_TEXT:
                    View view5 = getLayoutInflater().inflate(R.layout.fragment_result_three_text, null, false);

                    int id9 = R.id.triple_text_value1;
                    TextView tripleTextValue1 = (TextView) ViewBindings.findChildViewById(view5, R.id.triple_text_value1);
                    if (tripleTextValue1 != null) {
                        id9 = R.id.triple_text_value2;
                        TextView tripleTextValue2 = (TextView) ViewBindings.findChildViewById(view5, R.id.triple_text_value2);
                        if (tripleTextValue2 != null) {
                            id9 = R.id.triple_text_value3;
                            TextView tripleTextValue3 = (TextView) ViewBindings.findChildViewById(view5, R.id.triple_text_value3);
                            if (tripleTextValue3 != null) {
                                ConstraintLayout bindingRoot4 = (ConstraintLayout) view5;

                                // The texts are placed in reverse order: text1 goes into
                                // triple_text_value3, text2 into triple_text_value2, and text3
                                // into triple_text_value1.
                                String text1 = data.getText1();
                                if (text1 != null) {
                                    TextView text = tripleTextValue3;
                                    text.setText(text1);
                                }

                                String text2 = data.getText2();
                                if (text2 != null) {
                                    TextView text = tripleTextValue2;
                                    text.setText(text2);
                                }

                                String text3 = data.getText3();
                                if (text3 != null) {
                                    TextView text = tripleTextValue1;
                                    text.setText(text3);
                                }
                                ((FrameLayout) binding.fourthView).addView(bindingRoot4);

                                break;
                            }
                        }
                    } else {
                        id9 = R.id.triple_text_value1;
                    }
                    throw new NullPointerException("Missing required view with ID: ".concat(view5.getResources().getResourceName(id9)));

                // One button in the content plus the default button. The content button gets code
                // 5 and the default button code 6.
                case DOUBLE_BUTTON_TEXT:
                    View view6 = getLayoutInflater().inflate(R.layout.fragment_result_double_button_text, null, false);

                    // id11 names the first missing view, either the button or its text.
                    int id11 = R.id.double_button;
                    Button doubleButton = (Button) ViewBindings.findChildViewById(view6, R.id.double_button);
                    if (doubleButton != null) {
                        id11 = R.id.double_button_text_value;
                        TextView doubleButtonTextValue = (AppCompatTextView) ViewBindings.findChildViewById(view6, R.id.double_button_text_value);
                        if (doubleButtonTextValue != null) {
                            ConstraintLayout bindingRoot5 = (ConstraintLayout) view6;

                            /*Text field*/
                            String text1 = data.getText1();
                            if (text1 != null) {
                                TextView text = doubleButtonTextValue;
                                text.setText(text1);
                            }

                            /*Buttons*/
                            String textButton1 = data.getTextButton1();
                            if (textButton1 != null) {
                                doubleButton.setText(textButton1);
                            }
                            // The listener and the tint are applied whether or not textButton1 was
                            // set.
                            doubleButton.setOnClickListener(new ResultActionClickListener(data, this, 5));

                            tintButton(doubleButton, levelColor);

                            // textButton2 labels the default button, which was already tinted
                            // earlier in this method.
                            String textButton2 = data.getTextButton2();
                            if (textButton2 != null)
                                ((Button) binding.firstView).setText(textButton2);

                            ((Button) binding.firstView).setOnClickListener(new ResultActionClickListener(data, this, 6));

                            ((FrameLayout) binding.fourthView).addView(bindingRoot5);

                            break;
                        }
                    } else {
                        id11 = R.id.double_button;
                    }
                    throw new NullPointerException("Missing required view with ID: ".concat(view6.getResources().getResourceName(id11)));

                // Two content buttons plus the default button. A button is tinted, labeled and
                // made clickable only when its text is present.
                case TRIPLE_BUTTON_TEXT:
                    View view7 = getLayoutInflater().inflate(R.layout.fragment_result_triple_button_text, null, false);

                    int id12 = R.id.triple_leftmost_button;
                    Button tripleLeftmostButton = (Button) ViewBindings.findChildViewById(view7, R.id.triple_leftmost_button);
                    if (tripleLeftmostButton != null) {
                        id12 = R.id.triple_rightmost_button;
                        Button tripleRightmostButton = (Button) ViewBindings.findChildViewById(view7, R.id.triple_rightmost_button);
                        if (tripleRightmostButton != null) {
                            id12 = R.id.triple_text_button;
                            TextView tripleTextButton = (TextView) ViewBindings.findChildViewById(view7, R.id.triple_text_button);
                            if (tripleTextButton != null) {
                                ConstraintLayout bindingRoot6 = (ConstraintLayout) view7;

                                /*Text field*/
                                String text1 = data.getText1();
                                if (text1 != null) {
                                    TextView text = tripleTextButton;
                                    text.setText(text1);
                                }

                                // textButton1 goes to the rightmost button with code 7, and
                                // textButton2 to the leftmost button with code 8. When a text is
                                // null, that button keeps its untinted look and has no listener.
                                String textButton1 = data.getTextButton1();
                                if (textButton1 != null) {
                                    tintButton(tripleRightmostButton, levelColor);
                                    tripleRightmostButton.setText(textButton1);
                                    tripleRightmostButton.setOnClickListener(new ResultActionClickListener(data, this, 7));
                                }
                                String textButton2 = data.getTextButton2();
                                if (textButton2 != null) {
                                    tintButton(tripleLeftmostButton, levelColor);
                                    tripleLeftmostButton.setText(textButton2);
                                    tripleLeftmostButton.setOnClickListener(new ResultActionClickListener(data, this, 8));
                                }
                                // textButton3 controls the default button, with code 9. Without
                                // that text, the default button gets no listener in this case.
                                String textButton3 = data.getTextButton3();
                                if (textButton3 != null) {
                                    ((Button) binding.firstView).setText(textButton3);
                                    Button defaultButton2 = (Button) binding.firstView;
                                    tintButton(defaultButton2, levelColor);
                                    ((Button) binding.firstView).setOnClickListener(new ResultActionClickListener(data, this, 9));
                                }
                                ((FrameLayout) binding.fourthView).addView(bindingRoot6);

                                break;
                            }
                        }
                    } else {
                        id12 = R.id.triple_leftmost_button;
                    }
                    throw new NullPointerException("Missing required view with ID: ".concat(view7.getResources().getResourceName(id12)));

                // Three emphasized texts plus the default button, which gets listener code 4.
                case DOUBLE_TEXT_WITH_STAND_OUT:
                    View view8 = getLayoutInflater().inflate(R.layout.fragment_result_double_text_with_stand_out, null, false);

                    int id13 = R.id.first_stand_out_text;
                    TextView firstStandOutText = (TextView) ViewBindings.findChildViewById(view8, R.id.first_stand_out_text);
                    if (firstStandOutText != null) {
                        id13 = R.id.second_stand_out_text;
                        TextView secondStandOutText = (TextView) ViewBindings.findChildViewById(view8, R.id.second_stand_out_text);
                        if (secondStandOutText != null) {
                            id13 = R.id.third_stand_out_text;
                            TextView thirdStandOutText = (TextView) ViewBindings.findChildViewById(view8, R.id.third_stand_out_text);
                            if (thirdStandOutText != null) {
                                ConstraintLayout bindingRoot7 = (ConstraintLayout) view8;

                                // The texts are placed in rotated order: text1 goes into
                                // third_stand_out_text, text2 into first_stand_out_text, and text3
                                // into second_stand_out_text.
                                String text1 = data.getText1();
                                if (text1 != null) {
                                    TextView text = thirdStandOutText;
                                    text.setText(text1);
                                }

                                String text2 = data.getText2();
                                if (text2 != null) {
                                    TextView text = firstStandOutText;
                                    text.setText(text2);
                                }

                                String text3 = data.getText3();
                                if (text3 != null) {
                                    TextView text = secondStandOutText;
                                    text.setText(text3);
                                }

                                String textButton1 = data.getTextButton1();
                                if (textButton1 != null) ((Button) binding.firstView).setText(textButton1);

                                ((Button) binding.firstView).setOnClickListener(new ResultActionClickListener(data, this, 4));

                                ((FrameLayout) binding.fourthView).addView(bindingRoot7);

                                break;
                            }
                        }
                    } else {
                        id13 = R.id.first_stand_out_text;
                    }
                    throw new NullPointerException("Missing required view with ID: ".concat(view8.getResources().getResourceName(id13)));

                // Any other type leaves the placeholder frame empty, and the default button keeps
                // the tint and layout label with no listener.
                default:
                    break;
            }

            // This is reached only when resultData was non-null, including types that fall to
            // the default branch. A null unitResult therefore means there was no data.
            unitResult = Unit.INSTANCE;
        }

        // No result data: dismiss the dialog
        if (unitResult == null) {
            // Only a null resultData leads here. A type not matched by the switch still counts as
            // having data and keeps the dialog open.
            dismiss();
        }
    }
}
