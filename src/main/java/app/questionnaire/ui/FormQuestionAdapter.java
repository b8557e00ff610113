/*
 * Renders each FormQuestion as one row whose option views are rebuilt on every bind. The
 * question's type value selects one of four layouts: radio buttons, checkboxes, checkboxes with a
 * comment field, or a single text field. Each type builds a per-question helper from the question,
 * the holder's completed flag and its colors, and the listeners on the new views receive that
 * helper and the context. Saved answers from the question's result are restored onto the fresh
 * views. A row whose inflated layout lacks a required child throws NullPointerException naming the
 * missing resource.
 */
package app.questionnaire.ui;



import app.result2.ClickDispatcher;

import app.questionnaire2.AnswerTextWatcher;
import app.questionnaire2.CheckboxAnswerCollector;
import app.questionnaire2.CommentTextWatcher;
import app.questionnaire2.OptionCheckListener;
import app.questionnaire2.OptionCheckListener2;
import app.questionnaire2.QuestionConfig;
import app.questionnaire2.QuestionOptionState;
import app.questionnaire2.RadioAnswerBinder;

import app.databinding3.MultiLayoutBinding;
import app.databinding3.TextFieldRowBinding;

import layoutbinding.BaseRadioBinding;
import layoutbinding.RadioOptionBinding;


import android.content.Context;
import android.content.res.ColorStateList;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBinderMapperImpl;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.zalnerix.common.entities.uimodel.questionnaires.FormMapper;

import java.util.ArrayList;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.viewbinding.ViewBindings;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class FormQuestionAdapter extends RecyclerView.Adapter {
    public final int activeColor;
    public final ArrayList questions;
    public final int inactiveColor;
    public final boolean isCompleted;

    /**
     * l is the form's completed flag, i is the active color and i2 is the inactive color; all
     * three are handed to each holder.
     */
    public FormQuestionAdapter(ArrayList questions, boolean l, int i, int i2) {
        Intrinsics.checkNotNullParameter(questions, "questions");
        this.questions = questions;
        this.isCompleted = l;
        this.activeColor = i;
        this.inactiveColor = i2;
    }

    @Override
    public final int getItemCount() {
        // One row per question in the stored list.
        return this.questions.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        FormQuestionViewHolder holder = (FormQuestionViewHolder) viewHolder;
        Context context = holder.itemView.getContext();
        Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
        Object objWithSuffix = this.questions.get(i);
        Intrinsics.checkNotNullExpressionValue(objWithSuffix, "get(...)");
        FormMapper.FormQuestion formQuestion = (FormMapper.FormQuestion) objWithSuffix;
        int typeEnum = formQuestion.getTypeEnum();
        // Dispatch on the question's type value; a value matching none of the four known types
        // adds no views and leaves the title empty.
        if (typeEnum == FormMapper.FormTypeEnum.RADIO_COMPONENT.getType()) {
            RadioAnswerBinder radioAnswerBinder = new RadioAnswerBinder(formQuestion, holder.isCompleted, holder.inactiveColor);
            TextFieldRowBinding textFieldRowBinding = holder.binding;
            Intrinsics.checkNotNullParameter(textFieldRowBinding, "bindingView");
            LayoutInflater layoutInflaterFrom = LayoutInflater.from(textFieldRowBinding.getConstraintRoot().getContext());
            LinearLayout linearLayout = (LinearLayout) textFieldRowBinding.contentView;
            Intrinsics.checkNotNullExpressionValue(linearLayout, "layoutDynamicForm");
            ArrayList arrayList = new ArrayList();
            // Width -1 is MATCH_PARENT and the height comes from a dimension resource. These
            // params size the extra view inserted before each option.
            RadioGroup.LayoutParams layoutParams = new RadioGroup.LayoutParams(-1, (int) textFieldRowBinding.getConstraintRoot().getContext().getResources().getDimension(2131165919));
            ((AppCompatTextView) textFieldRowBinding.titleView).setText(formQuestion.getTitle());
            // Option views left in a recycled row are removed before the new ones are added.
            linearLayout.removeAllViews();
            int size = formQuestion.getOptions().size();
            for (int i2 = 0; i2 < size; i2++) {
                int electronSpending = BaseRadioBinding.INITIAL_STATE;
                DataBinderMapperImpl dataBinderMapperImpl = null;
                // Each option gets its own data-bound layout, and the cast below requires the
                // generated binding to be a RadioOptionBinding.
                BaseRadioBinding fragment = (BaseRadioBinding) DataBindingUtil.inflate(layoutInflaterFrom, 2131558705, null, false);
                Intrinsics.checkNotNullExpressionValue(fragment, "inflate(...)");
                int i3 = radioAnswerBinder.position;
                RadioOptionBinding radioOptionBinding = (RadioOptionBinding) fragment;
                // The variable is set directly, then dirty flag bit 1 is raised, listeners are
                // notified and a rebind is requested, so the binding re-evaluates expressions
                // reading savedSelection on its next pass.
                radioOptionBinding.savedSelection = i3;
                synchronized (radioOptionBinding) {
                    radioOptionBinding.dirtyFlags |= 1;
                }
                radioOptionBinding.notifyChange();
                radioOptionBinding.requestRebind();
                RadioButton radioButton = fragment.radioButton;
                Intrinsics.checkNotNullExpressionValue(radioButton, "itemFormRadiobutton");
                radioButton.setText(((FormMapper.FormOptions) radioAnswerBinder.question.getOptions().get(i2)).getText());
                // Every button comes from the same layout, so a generated id gives each button in
                // the row a distinct id.
                radioButton.setId(View.generateViewId());
                radioButton.setButtonTintList(ColorStateList.valueOf(radioAnswerBinder.position));
                // The listener gets the shared list, which is still filling at this point; by the
                // time a click happens it holds every button of this question.
                radioButton.setOnClickListener(new ClickDispatcher(arrayList, radioAnswerBinder, context, 1));
                // No checked-change listener is left on the button; selection handling goes
                // through the click listener above.
                radioButton.setOnCheckedChangeListener(null);
                arrayList.add(radioButton);
                // Each option adds a view from a second layout, sized with layoutParams, followed
                // by the option row itself, so n options add 2n children; for example, 3 options
                // give 6.
                linearLayout.addView(layoutInflaterFrom.inflate(2131558758, (ViewGroup) null, false), layoutParams);
                linearLayout.addView(fragment.getRoot());
            }
            // Saved answers are applied only after all buttons exist, so bindSelections sees the
            // full list. A null result skips the restore.
            ArrayList arrayList2 = radioAnswerBinder.question.getResult();
            if (arrayList2 != null) {
                radioAnswerBinder.bindSelections(arrayList, arrayList2);
            }
        } else if (typeEnum == FormMapper.FormTypeEnum.CHECK_COMPONENT.getType()) {
            QuestionOptionState questionOptionState = new QuestionOptionState(formQuestion, holder.isCompleted, holder.activeColor, holder.inactiveColor);
            TextFieldRowBinding textFieldRowBinding2 = holder.binding;
            Intrinsics.checkNotNullParameter(textFieldRowBinding2, "bindingView");
            LinearLayout linearLayout2 = (LinearLayout) textFieldRowBinding2.contentView;
            Intrinsics.checkNotNullExpressionValue(linearLayout2, "layoutDynamicForm");
            LinearLayout.LayoutParams layoutParams2 = new LinearLayout.LayoutParams(-1, (int) textFieldRowBinding2.getConstraintRoot().getContext().getResources().getDimension(2131165919));
            // Saved responses go into the helper before the loop, because the pre-check step
            // inside the loop reads responses from the helper.
            ArrayList<FormMapper.FormResponse> result = formQuestion.getResult();
            if (result != null) {
                questionOptionState.responses = result;
            }
            ((AppCompatTextView) textFieldRowBinding2.titleView).setText(formQuestion.getTitle());
            ArrayList arrayList3 = questionOptionState.optionViews;
            // optionViews is cleared together with the layout, so it lists only the checkboxes
            // from this bind.
            arrayList3.clear();
            linearLayout2.removeAllViews();
            int size2 = formQuestion.getOptions().size();
            for (int i5 = 0; i5 < size2; i5++) {
                View view = LayoutInflater.from(context).inflate(2131558702, null, false);
                CheckBox checkBox = (CheckBox) ViewBindings.findChildViewById(view, 2131362697);
                // A layout without the checkbox id throws here, and the message names the
                // resource.
                if (checkBox == null) {
                    String resourceName = view.getResources().getResourceName(2131362697);
                    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
                }
                FrameLayout frameLayout = (FrameLayout) view;
                checkBox.setText(((FormMapper.FormOptions) formQuestion.getOptions().get(i5)).getText());
                checkBox.setButtonTintList(ColorStateList.valueOf(questionOptionState.position));
                // An option is checked when any saved response has a non-null idOption equal to
                // the option's id. For example, option id 7 with responses whose ids are null and
                // 7 ends up checked, while a null id never matches.
                Iterable iterable = questionOptionState.responses;
                if (iterable != null) {
                    for (Object obj : iterable) {
                        FormMapper.FormResponse response = (FormMapper.FormResponse) obj;
                        Integer idOption = response.getIdOption();
                        int idOption2 = ((FormMapper.FormOptions) formQuestion.getOptions().get(i5)).getIdOption();
                        if (idOption == null || idOption.intValue() != idOption2) {
                            continue;
                        }
                        checkBox.setChecked(true);
                    }
                }
                // The listener is attached after the restore, so checking saved answers above does
                // not fire OptionCheckListener.
                checkBox.setOnCheckedChangeListener(new OptionCheckListener(questionOptionState, context));
                // Here optionViews holds the CheckBox views themselves, in option order.
                arrayList3.add(checkBox);
                linearLayout2.addView(View.inflate(textFieldRowBinding2.getConstraintRoot().getContext(), 2131558758, null), layoutParams2);
                linearLayout2.addView(frameLayout);
            }
            ArrayList<FormMapper.FormResponse> result2 = formQuestion.getResult();
            if (result2 != null) {
                questionOptionState.responses = result2;
            }
        } else if (typeEnum == FormMapper.FormTypeEnum.CHECK_TEXT_COMPONENT.getType()) {
            CheckboxAnswerCollector checkboxAnswerCollector = new CheckboxAnswerCollector(formQuestion, holder.isCompleted, holder.activeColor, holder.inactiveColor);
            TextFieldRowBinding textFieldRowBinding3 = holder.binding;
            Intrinsics.checkNotNullParameter(textFieldRowBinding3, "bindingView");
            LinearLayout linearLayout4 = (LinearLayout) textFieldRowBinding3.contentView;
            Intrinsics.checkNotNullExpressionValue(linearLayout4, "layoutDynamicForm");
            LinearLayout.LayoutParams layoutParams3 = new LinearLayout.LayoutParams(-1, (int) textFieldRowBinding3.getConstraintRoot().getContext().getResources().getDimension(2131165919));
            ((AppCompatTextView) textFieldRowBinding3.titleView).setText(formQuestion.getTitle());
            // As in the checkbox branch, saved responses must be in the helper before the loop
            // reads them.
            ArrayList<FormMapper.FormResponse> result3 = formQuestion.getResult();
            if (result3 != null) {
                checkboxAnswerCollector.responses = result3;
            }
            ArrayList arrayList4 = checkboxAnswerCollector.optionViews;
            arrayList4.clear();
            linearLayout4.removeAllViews();
            int size3 = formQuestion.getOptions().size();
            for (int i6 = 0; i6 < size3; i6++) {
                Object objWithSuffix2 = formQuestion.getOptions().get(i6);
                Intrinsics.checkNotNullExpressionValue(objWithSuffix2, "get(...)");
                FormMapper.FormOptions formOptions = (FormMapper.FormOptions) objWithSuffix2;
                View view2 = LayoutInflater.from(context).inflate(2131558703, null, false);
                CheckBox checkBox2 = (CheckBox) ViewBindings.findChildViewById(view2, 2131362697);
                // id of the first required child view that is missing from the inflated row
                int missingId;
                // The three required children are looked up in this order: checkbox, comment
                // input, input layout. The first one missing sets missingId for the throw below.
                if (checkBox2 != null) {
                    TextInputEditText commentInput = (TextInputEditText) ViewBindings.findChildViewById(view2, 2131362698);
                    if (commentInput != null) {
                        TextInputLayout inputLayout = (TextInputLayout) ViewBindings.findChildViewById(view2, 2131362712);
                        if (inputLayout != null) {
                            MultiLayoutBinding fragment2 = new MultiLayoutBinding((LinearLayout) view2, checkBox2, commentInput, inputLayout, 10);
                            checkBox2.setText(formOptions.getText());
                            checkBox2.setButtonTintList(ColorStateList.valueOf(checkboxAnswerCollector.position));
                            Iterable iterable2 = checkboxAnswerCollector.responses;
                            if (iterable2 != null) {
                                for (Object obj2 : iterable2) {
                                    FormMapper.FormResponse response2 = (FormMapper.FormResponse) obj2;
                                    Integer idOption3 = response2.getIdOption();
                                    int idOption4 = formOptions.getIdOption();
                                    // A match checks the box, enables the comment field, sets its
                                    // box background from a color resource, and shows the saved
                                    // comment text, or clears the text when the response has no
                                    // comment.
                                    if (idOption3 != null && idOption3.intValue() == idOption4) {
                                        checkBox2.setChecked(true);
                                        commentInput.setEnabled(true);
                                        TextInputLayout boxLayout = (TextInputLayout) fragment2.inputLayout;
                                        Context rootContext = fragment2.getLinearRoot().getContext();
                                        Object compatInstance = Unit.INSTANCE;
                                        boxLayout.setBoxBackgroundColor(ContextCompat.getColor(rootContext, 2131100406));
                                        FormMapper.CommentResponse comment = response2.getComment();
                                        commentInput.setText(comment != null ? comment.getText() : null);
                                    }
                                }
                            }
                            // Both listeners are added after the restore, so restoring checks and
                            // text triggers neither of them. OptionCheckListener2 also receives
                            // the option index and the comment field.
                            commentInput.addTextChangedListener(new AnswerTextWatcher(checkboxAnswerCollector, context));
                            checkBox2.setOnCheckedChangeListener(new OptionCheckListener2(fragment2, checkboxAnswerCollector, i6, commentInput, context));
                            // Unlike the checkbox branch, optionViews here holds each whole option
                            // row, not just its CheckBox.
                            arrayList4.add(fragment2.getLinearRoot());
                            linearLayout4.addView(View.inflate(textFieldRowBinding3.getConstraintRoot().getContext(), 2131558758, null), layoutParams3);
                            linearLayout4.addView(fragment2.getLinearRoot());
                            // Only rows with all three children reach this continue, which skips
                            // the throw below.
                            continue;
                        }
                        missingId = 2131362712;
                    } else {
                        missingId = 2131362698;
                    }
                } else {
                    missingId = 2131362697;
                }
                // Reached only when a child is missing; getResourceName turns the id into its
                // resource name for the message.
                String resourceName = view2.getResources().getResourceName(missingId);
                throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
            }
        } else if (typeEnum == FormMapper.FormTypeEnum.TEXT_COMPONENT.getType()) {
            boolean completed = holder.isCompleted;
            QuestionConfig questionConfig = new QuestionConfig(formQuestion, completed);
            TextFieldRowBinding textFieldRowBinding4 = holder.binding;
            Intrinsics.checkNotNullParameter(textFieldRowBinding4, "bindingView");
            LinearLayout linearLayout6 = (LinearLayout) textFieldRowBinding4.contentView;
            Intrinsics.checkNotNullExpressionValue(linearLayout6, "layoutDynamicForm");
            linearLayout6.removeAllViews();
            ((AppCompatTextView) textFieldRowBinding4.titleView).setText(formQuestion.getTitle());
            View view3 = LayoutInflater.from(context).inflate(2131558704, null, false);
            TextInputEditText textInputEditText = (TextInputEditText) ViewBindings.findChildViewById(view3, 2131362698);
            if (textInputEditText == null) {
                String resourceName = view3.getResources().getResourceName(2131362698);
                throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
            }
            FrameLayout frameLayout2 = (FrameLayout) view3;
            // A completed form shows the saved text with no hint; an open form shows the first
            // option's text as a hint with no saved text.
            if (completed) {
                CharSequence charSequence;
                ArrayList<FormMapper.FormResponse> result4 = formQuestion.getResult();
                if (result4 != null) {
                    // Only the first response is read. A null result, a null comment or a null
                    // text each show an empty string. When the result list is present it must be
                    // non-empty, since get(0) on an empty list throws.
                    FormMapper.CommentResponse comment2 = result4.get(0).getComment();
                    charSequence = comment2 != null ? comment2.getText() : null;
                    if (charSequence == null) {
                        charSequence = "";
                    }
                } else {
                    charSequence = "";
                }
                textInputEditText.setText(charSequence);
            } else {
                // Requires at least one option, whose text serves as the hint.
                textInputEditText.setHint(((FormMapper.FormOptions) formQuestion.getOptions().get(0)).getText());
            }
            // The watcher is added after setText, so showing the saved text does not notify it.
            textInputEditText.addTextChangedListener(new CommentTextWatcher(context, questionConfig, textInputEditText));
            linearLayout6.addView(frameLayout2);
        } else {
            // Clearing both views matters for recycled rows, which would otherwise keep the
            // previous question's options and title.
            new View(context);
            ((LinearLayout) holder.binding.contentView).removeAllViews();
            ((AppCompatTextView) holder.binding.titleView).setText("");
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int i) {
        // The parent must be a RecyclerView, as it is when this adapter backs the nested list that
        // FormPageAdapter sets up.
        RecyclerView recyclerView = (RecyclerView) parent;
        Intrinsics.checkNotNullParameter(recyclerView, "parent");
        LayoutInflater layoutInflaterFrom = LayoutInflater.from(recyclerView.getContext());
        TextFieldRowBinding textFieldRowBindingInflateWithRecycler = TextFieldRowBinding.inflateWithRecycler(layoutInflaterFrom, recyclerView);
        // The holder keeps its own copy of the completed flag and both colors, which
        // onBindViewHolder reads.
        return new FormQuestionViewHolder(textFieldRowBindingInflateWithRecycler, this.isCompleted, this.activeColor, this.inactiveColor);
    }
}
