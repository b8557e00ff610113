/*
 * Lists questionnaires, one row each. A row shows the name, a tint color pushed through data
 * binding, and an answered or not-answered icon and status text, chosen by whether the item has a
 * completion value. Clicks go to a ClickHandler built on each bind from the row's position and
 * this adapter; the adapter's onItemClick field holds a NavController.
 */
package app.questionnaire.ui;

import androidx.navigation.NavController;


import app.ui.listeners.ClickHandler;

import layoutbinding.QuestionnaireItemBinding;
import layoutbinding.QuestionnaireItemBindingImpl;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBinderMapperImpl;
import androidx.recyclerview.widget.RecyclerView;

import com.zalnerix.common.entities.api.questionnaire.StateQuestionnaire;
import com.zalnerix.common.entities.api.questionnaire.StateQuestionnaireItem;

import app.ui.lambda.ArgsBundleUtils;
import androidx.databinding.DataBindingUtil;
import kotlin.jvm.internal.Intrinsics;
import androidx.core.graphics.drawable.DrawableCompat;

public final class QuestionnaireListAdapter extends RecyclerView.Adapter {
    public final StateQuestionnaire questionnaires;
    public final NavController onItemClick;
    public final int tintColor;

    /**
     * The NavController is stored as onItemClick, and i is the tint color given to each holder.
     */
    public QuestionnaireListAdapter(StateQuestionnaire stateQuestionnaire, NavController navController, int i) {
        Intrinsics.checkNotNullParameter(stateQuestionnaire, "listQuestionnaires");
        this.questionnaires = stateQuestionnaire;
        this.onItemClick = navController;
        this.tintColor = i;
    }

    @Override
    public final int getItemCount() {
        // One row per entry in the StateQuestionnaire list.
        return this.questionnaires.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        QuestionnaireViewHolder questionnaireViewHolder = (QuestionnaireViewHolder) viewHolder;
        // A new listener is set on each bind, so a recycled row always carries the position it was
        // last bound to.
        questionnaireViewHolder.itemView.setOnClickListener(new ClickHandler(i, 4, this));
        Object objWithSuffix = this.questionnaires.get(i);
        Intrinsics.checkNotNullExpressionValue(objWithSuffix, "get(...)");
        StateQuestionnaireItem stateQuestionnaireItem = (StateQuestionnaireItem) objWithSuffix;
        questionnaireViewHolder.binding.name.setText(stateQuestionnaireItem.getName());
        QuestionnaireItemBinding questionnaireItemBinding = questionnaireViewHolder.binding;
        int tintColor = questionnaireViewHolder.tintColor;
        QuestionnaireItemBindingImpl questionnaireItemBindingImpl = (QuestionnaireItemBindingImpl) questionnaireItemBinding;
        // Because the field is written directly, the dirty bit, notifyChange and requestRebind
        // below are needed for the binding to apply the new tint on its next pass.
        questionnaireItemBindingImpl.tintColor = tintColor;
        synchronized (questionnaireItemBindingImpl) {
            questionnaireItemBindingImpl.dirtyFlags |= 1;
        }
        questionnaireItemBindingImpl.notifyChange();
        questionnaireItemBindingImpl.requestRebind();
        AppCompatImageView appCompatImageView = questionnaireViewHolder.binding.answeredIcon;
        Intrinsics.checkNotNullExpressionValue(appCompatImageView, "ivQuestionnaireAnswered");
        String completedOn = stateQuestionnaireItem.getCompletedOn();
        // Null and empty completedOn are both treated as not answered. For example, "" has length
        // 0, so it falls through to the second icon and string.
        if (completedOn != null && completedOn.length() != 0) {
            appCompatImageView.setImageResource(2131231031);
            // Only the answered icon is tinted, with the holder's tint color. The return skips the
            // not-answered branch.
            DrawableCompat.setTint(appCompatImageView.getDrawable(), questionnaireViewHolder.tintColor);
            TextView textView = questionnaireItemBinding.statusText;
            ArgsBundleUtils.setStringResource(questionnaireItemBinding.getRoot(), 2131953485, textView);
            return;
        }
        appCompatImageView.setImageResource(2131231178);
        TextView textView2 = questionnaireItemBinding.statusText;
        ArgsBundleUtils.setStringResource(questionnaireItemBinding.getRoot(), 2131952447, textView2);
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup recyclerView, int i) {
        LayoutInflater layoutInflaterInflaterFor = ArgsBundleUtils.inflaterFor(recyclerView, "parent");
        int i2 = QuestionnaireItemBinding.numberOfSendingTransactions;
        DataBinderMapperImpl dataBinderMapperImpl = null;
        // attachToRoot is false because RecyclerView attaches item views itself; the parent only
        // supplies layout params.
        QuestionnaireItemBinding questionnaireItemBindingU1 = (QuestionnaireItemBinding) DataBindingUtil.inflate(layoutInflaterInflaterFor, 2131558742, recyclerView, false);
        Intrinsics.checkNotNullExpressionValue(questionnaireItemBindingU1, "inflate(...)");
        // The holder keeps the tint color that onBindViewHolder later applies.
        return new QuestionnaireViewHolder(questionnaireItemBindingU1, this.tintColor);
    }
}
