/*
 * Lays out a poll as a list: a header row first, one row per question, then a row with the action
 * button. Question rows are rebuilt on each bind with one radio panel per answer, whose listeners
 * share a per-question holder. Answers arrive through the owned broadcast receiver, which fills
 * the answer map and completion flag and toggles the button of the row saved in actionHolder when
 * that row was created. Binding the button row reads the same flag, so a late-bound row shows the
 * current state.
 */
package app.diary3;

import app.bodyfat.ScreenComposables;
import app.binding.ButtonPanelBinding;
import app.binding.ButtonPanelDataBinding;
import app.binding.RadioPanelBinding;
import app.binding.RadioPanelDataBinding;
import app.databinding3.TextFieldRowBinding;
import app.diary.components.PollAnswerClickListener;
import app.diary.components.PollQuestionHolder;
import app.diary.components.PollTextWatcher;
import app.poll.PollActionHandler;
import app.poll.PollActionListener;
//region needs app/ui/lambda/ComposeLambda3.kt
import app.ui.lambda.ComposeLambda3;
//endregion
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.compose.ui.platform.ComposeView;
import androidx.databinding.DataBinderMapperImpl;
import androidx.recyclerview.widget.RecyclerView;
import android.view.ViewGroup;

import com.zalnerix.common.component.HeaderDoubleText;
import com.zalnerix.common.entities.api.polls.Answer;
import com.zalnerix.common.entities.api.polls.Question;
import com.zalnerix.common.entities.api.polls.ResultPollData;

import java.util.HashMap;
import java.util.concurrent.atomic.AtomicBoolean;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;


import wb.ItemBinding;
import kotlin.jvm.internal.Intrinsics;

public final class PollAnswersAdapter extends RecyclerView.Adapter {
    /**
     * Maps question id to the latest answer received for it; written by pollReceiver and checked
     * against the poll's question list.
     */
    public final HashMap answersById;
    /**
     * Holds whether every question of the poll had an entry in answersById at the receiver's last
     * check.
     */
    public final AtomicBoolean allAnswered;
    public final PollActionHandler actionListener;
    /**
     * Both stay -1; selectedIndex feeds the button label colour and each question row's radio
     * colour, pendingIndex the button icon colour.
     */
    public final int selectedIndex;
    public final int pendingIndex;
    /**
     * The button row created most recently, or null until one is created; the receiver enables or
     * disables its button through it.
     */
    public PollActionListener actionHolder;
    public final ResultPollData pollResult;
    /**
     * Built around this adapter so the answers it receives update this adapter's state.
     */
    public final PollAnswerReceiver pollReceiver;

    public PollAnswersAdapter(ResultPollData pollResult, PollActionHandler customPollActionListener) {
        Intrinsics.checkNotNullParameter(customPollActionListener, "customPollActionListener");
        this.pollResult = pollResult;
        this.actionListener = customPollActionListener;
        this.actionHolder = null;
        this.selectedIndex = -1;
        this.pendingIndex = -1;
        this.allAnswered = new AtomicBoolean(false);
        this.answersById = new HashMap();
        this.pollReceiver = new PollAnswerReceiver(this);
    }

    @Override
    public final int getItemCount() {
        // Two extra rows frame the questions: e.g. three questions give five rows, header at 0,
        // questions at 1 to 3, button at 4.
        return this.pollResult.getPollDataItem().getQuestions().size() + 2;
    }

    @Override
    public final int getItemViewType(int position) {
        // The last position is checked before position 0. With three questions, position 4 gives
        // type 1 (button), 0 gives type 2 (header), 1 to 3 give type 0; with no questions,
        // position 1 is the button.
        return position == this.pollResult.getPollDataItem().getQuestions().size() + 1 ? 1 : position == 0 ? 2 : 0;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof PollViewHolder) {
            PollViewHolder holder2 = (PollViewHolder) holder;
            PollActionHandler customPollAction = this.actionListener;
            // Read on every bind so a rebound button row reflects answers already received.
            boolean allAnswered = this.allAnswered.get();
            Intrinsics.checkNotNullParameter(customPollAction, "customPollAction");
            ButtonPanelBinding binding = holder2.binding;
            // Title and button use the same handler, told apart by the second argument: 0 for the
            // title, 1 for the button.
            binding.titleText.setOnClickListener(new PollClickListener(customPollAction, 0));
            binding.button.setEnabled(allAnswered);
            binding.button.setOnClickListener(new PollClickListener(customPollAction, 1));
        } else if (holder instanceof BindingViewHolder) {
            BindingViewHolder holder3 = (BindingViewHolder) holder;
            PollActionHandler customPollAction = this.actionListener;
            Intrinsics.checkNotNullParameter(customPollAction, "customPollAction");
            TextFieldRowBinding binding = holder3.binding;
            //region needs app/ui/lambda/ComposeLambda3.kt designsystem/AppComponents.kt app/rewards/ui/ToolbarConfig.java
            ComposeLambda3 content = new ComposeLambda3(27, customPollAction);
            ((ComposeView) binding.secondView).setContent((kotlin.jvm.functions.Function2) androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(930475303, true, content));
            //endregion
            TextView doubleValue = ((HeaderDoubleText) binding.primaryView).getHeaderDoubleTextBinding().subtitleText;
            View view = holder3.itemView;
            doubleValue.setText(view.getContext().getString(2131953283));
            TextView titleValue = ((HeaderDoubleText) binding.primaryView).getHeaderDoubleTextBinding().titleText;
            titleValue.setText(view.getContext().getString(2131953749));
        } else {
            PollQuestionViewHolder holder4 = (PollQuestionViewHolder) holder;
            // Position 0 is the header, so question rows are offset by one.
            Question question = (Question) this.pollResult.getPollDataItem().getQuestions().get(position - 1);
            Intrinsics.checkNotNullParameter(question, "question");
            final PollQuestionHolder pollQuestionHolder = new PollQuestionHolder(question);
            final TextFieldRowBinding binding = holder4.binding;
            int i = holder4.layoutType;
            Intrinsics.checkNotNullParameter(binding, "binding");
            LayoutInflater from = LayoutInflater.from(binding.constraintRoot().getContext());
            LinearLayout layoutDynamicForm = (LinearLayout) binding.thirdView;
            Intrinsics.checkNotNullExpressionValue(layoutDynamicForm, "layoutDynamicForm");
            // A recycled row still holds its old answer views, so they are removed before new ones
            // are added.
            layoutDynamicForm.removeAllViews();
            int dimension = (int) binding.constraintRoot().getContext().getResources().getDimension(2131165919);
            // Full width (-1 is match parent) and a fixed height from a dimension resource,
            // applied to the extra item added ahead of each answer.
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(-1, dimension);
            ((AppCompatTextView) binding.secondView).setText(question.getQuestion());
            int i2 = 0;
            for (int size = question.getAnswers().size(); i2 < size; size = size) {
                int i3 = RadioPanelBinding.DEFAULT_COMPONENT;
                DataBinderMapperImpl dataBinderMapperImpl = null;
                ViewDataBinding binding2 = DataBindingUtil.inflate(from, 2131558738, null, false);
                Intrinsics.checkNotNullExpressionValue(binding2, "inflate(...)");
                RadioPanelBinding radioBinding = (RadioPanelBinding) binding2;
                RadioPanelDataBinding casted = (RadioPanelDataBinding) radioBinding;
                // The radio colour comes from the holder's layoutType; setting the dirty flag and
                // requesting a rebind makes the binding apply it.
                casted.checkedColor = i;
                synchronized (casted) {
                    casted.dirtyFlags |= 1L;
                }
                casted.notifyChange();
                casted.requestRebind();
                // Answers of type 1 also show the free-text input field; others leave it as
                // inflated.
                if (((Answer) pollQuestionHolder.question.getAnswers().get(i2)).getType() == 1) {
                    radioBinding.inputLayout.setVisibility(0);
                }
                // Watcher and click listener share the per-question holder and the row binding;
                // the click listener also gets the answer's index.
                radioBinding.inputField.addTextChangedListener(new PollTextWatcher(pollQuestionHolder, 0, binding));
                radioBinding.radioButton.setText(((Answer) pollQuestionHolder.question.getAnswers().get(i2)).getAnswer());
                radioBinding.radioButton.setOnClickListener(new PollAnswerClickListener(pollQuestionHolder, i2, radioBinding, binding));
                // Clears any checked-change listener, leaving the click listener as the radio
                // button's handler.
                radioBinding.radioButton.setOnCheckedChangeListener(null);
                layoutDynamicForm.addView((LinearLayout) ItemBinding.bind(from.inflate(2131558758, null, false)).rootView, layoutParams);
                // The holder collects each answer's root view in answer order, so entry i matches
                // answer i.
                pollQuestionHolder.answerViews.add(radioBinding.getRoot());
                layoutDynamicForm.addView(radioBinding.getRoot());
                i2++;
            }
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        if (viewType == 1) {
            LayoutInflater inflater = LayoutInflater.from(parent.getContext());
            int flags = ButtonPanelBinding.DEFAULT_COMPONENT;
            DataBinderMapperImpl dataBinderMapperImpl = null;
            ViewDataBinding binding = DataBindingUtil.inflate(inflater, 2131558568, parent, false);
            Intrinsics.checkNotNullExpressionValue(binding, "inflate(...)");
            ButtonPanelBinding buttonBinding = (ButtonPanelBinding) binding;
            // Both colours are set from the fixed indices, each marking its own dirty flag (2 for
            // the label, 1 for the icon) before a rebind.
            int i = this.selectedIndex;
            ButtonPanelDataBinding casted = (ButtonPanelDataBinding) buttonBinding;
            casted.labelColor = i;
            synchronized (casted) {
                casted.dirtyFlags |= 2L;
            }
            casted.notifyChange();
            casted.requestRebind();
            int i2 = this.pendingIndex;
            casted.iconColor = i2;
            synchronized (casted) {
                casted.dirtyFlags |= 1L;
            }
            casted.notifyChange();
            casted.requestRebind();
            PollViewHolder pollViewHolder = new PollViewHolder(buttonBinding);
            // Only the latest button row is remembered; the receiver uses it to enable or disable
            // the button as answers come in.
            this.actionHolder = pollViewHolder;
            return pollViewHolder;
        } else if (viewType == 2) {
            View inflate = LayoutInflater.from(parent.getContext()).inflate(2131558666, parent, false);
            // i3 tracks which child lookup is running, so the exception names the first required
            // view missing; e.g. a found header but no compose view reports the second id.
            int i3 = 2131362606;
            HeaderDoubleText headerDoubleText = (HeaderDoubleText) ViewBindings.findChildViewById(inflate, 2131362606);
            if (headerDoubleText != null) {
                i3 = 2131363449;
                ComposeView composeView = (ComposeView) ViewBindings.findChildViewById(inflate, 2131363449);
                if (composeView != null) {
                    TextFieldRowBinding notesBinding = new TextFieldRowBinding((LinearLayout) inflate, headerDoubleText, composeView, 7);
                    return new BindingViewHolder(notesBinding);
                }
            }
            String resourceOrSyntheticName = inflate.getResources().getResourceName(i3);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceOrSyntheticName));
        } else {
            // Question rows assume the parent is a RecyclerView; the cast throws otherwise.
            TextFieldRowBinding questionBinding = TextFieldRowBinding.inflateWithRecycler(LayoutInflater.from(parent.getContext()), (RecyclerView) parent);
            // selectedIndex becomes the row's layoutType and later each answer's radio colour.
            return new PollQuestionViewHolder(questionBinding, this.selectedIndex);
        }
    }
}
