/*
 * Shows one item per page of a form. Each item is a RecyclerView that gets its own vertical list
 * of the page's questions through a new FormQuestionAdapter. The form's isCompleted flag and the
 * two colors pass down from this adapter and FormPageViewHolder into that nested adapter.
 */
package app.questionnaire.ui;



import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.lambda.ArgsBundleUtils;

import bindings.FragmentPollBinding;

import com.zalnerix.common.entities.uimodel.questionnaires.FormMapper;
import kotlin.jvm.internal.Intrinsics;

public final class FormPageAdapter extends RecyclerView.Adapter {
    public final int activeColor;
    public final FormMapper.CompleteForm form;
    public final int inactiveColor;

    public FormPageAdapter(FormMapper.CompleteForm completeForm, int activeColor, int inactiveColor) {
        Intrinsics.checkNotNullParameter(completeForm, "form");
        this.form = completeForm;
        this.activeColor = activeColor;
        this.inactiveColor = inactiveColor;
    }

    @Override
    public final int getItemCount() {
        // Item count is the number of pages, so an empty page list shows nothing.
        return this.form.getPages().size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        FormPageViewHolder formPageViewHolder = (FormPageViewHolder) viewHolder;
        FormMapper.CompleteForm completeForm = this.form;
        Object page = completeForm.getPages().get(i);
        Intrinsics.checkNotNullExpressionValue(page, "get(...)");
        FormMapper.FormPage formPage = (FormMapper.FormPage) page;
        boolean zIsCompleted = completeForm.isCompleted();
        RecyclerView recyclerView = (RecyclerView) formPageViewHolder.binding.content;
        Intrinsics.checkNotNullExpressionValue(recyclerView, "recyclerViewForm");
        formPageViewHolder.itemView.getContext();
        recyclerView.setLayoutManager(new LinearLayoutManager(formPageViewHolder.itemView.getContext()));
        // Fixed size tells the nested list that changes in its adapter do not change its own size.
        recyclerView.setHasFixedSize(true);
        recyclerView.setAdapter(new FormQuestionAdapter(formPage.getQuestions(), zIsCompleted, this.activeColor, formPageViewHolder.inactiveColor));
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup recyclerView, int i) {
        // The inflated layout's root must itself be a RecyclerView. It serves as both the binding
        // root and its content view.
        View viewInflate = ArgsBundleUtils.inflaterFor(recyclerView, "parent").inflate(2131558592, recyclerView, false);
        if (viewInflate == null) {
            throw new NullPointerException("rootView");
        }
        RecyclerView recyclerView2 = (RecyclerView) viewInflate;
        return new FormPageViewHolder(new FragmentPollBinding(4, recyclerView2, recyclerView2), this.inactiveColor);
    }
}
