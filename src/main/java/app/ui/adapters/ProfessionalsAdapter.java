/*
 * Lists the professionals of one category for starting a new chat, under a search header. Position
 * 0 is always the header (view type 1), and every later position is a professional row (type 2)
 * that reads staff at position minus one, so getItemCount adds one for the header. The header is
 * built with manual view lookups and receives the delegate and the staff count. Each row is
 * data-bound, shows an avatar, a name and a category, and sends taps on its status icon through
 * the delegate's holder.
 */
package app.ui.adapters;

import com.bumptech.glide.load.engine.DiskCacheStrategy;



import android.content.res.ColorStateList;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBinderMapperImpl;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.imageview.ShapeableImageView;
import com.zalnerix.common.component.SearchComponent;
import com.zalnerix.common.entities.uimodel.chat.ProfessionalCategory;
import com.zalnerix.common.entities.uimodel.chat.ProfessionalForNewChat;
import com.zalnerix.common.ui.ToolbarComponent;

import app.ui.binding3.ShapeableAvatarBinding;

import delegates.ProfessionalListDelegate;


import app.clicklisteners.DelegateHolder;
import app.clicklisteners.DispatchingClickListener;
import app.clicklisteners.SearchToolbarHolder;

import java.util.ArrayList;
import java.util.List;


import app.databinding3.CoordinatorPanelBinding;
import androidx.databinding.DataBindingUtil;
import androidx.viewbinding.ViewBindings;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class ProfessionalsAdapter extends RecyclerView.Adapter {
    /**
     * Passed to both holder types when they are created.
     */
    public final ProfessionalListDelegate delegate;
    public final int tintColor;
    /**
     * Copy of the category's staff; it is empty when the category or its staff list is null.
     */
    public final ArrayList staff;
    public final ProfessionalCategory category;

    public ProfessionalsAdapter(ProfessionalCategory category, ProfessionalListDelegate delegate, int tintColor) {
        Intrinsics.checkNotNullParameter(delegate, "delegate");
        this.category = category;
        this.delegate = delegate;
        this.tintColor = tintColor;
        ArrayList staff = new ArrayList();
        staff.clear();
        List<ProfessionalForNewChat> categoryStaff;
        // A null category or null staff both fall back to an empty list, so the adapter still
        // shows the header on its own.
        if (category == null || (categoryStaff = category.getStaff()) == null) {
            categoryStaff = new ArrayList<>();
        }
        staff.addAll(categoryStaff);
        this.staff = staff;
    }

    @Override
    public final int getItemCount() {
        // One extra item for the header: 3 professionals give 4 items, with rows at positions 1 to
        // 3.
        return staff.size() + 1;
    }

    @Override
    public final int getItemViewType(int position) {
        return position == 0 ? 1 : 2;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        String str;
        if (holder instanceof SearchToolbarHolder) {
            ProfessionalCategory category = this.category;
            // A missing category or name leaves the title empty.
            if (category == null || (str = category.getName()) == null) {
                str = "";
            }
            boolean isEmpty = this.staff.isEmpty();
            CoordinatorPanelBinding binding = ((SearchToolbarHolder) holder).binding;
            ((TextView) binding.categoryNameText).setText(str);
            // the "no results" text is shown only while a search is typed and the list is empty
            ((TextView) binding.noResultsText)
                    .setVisibility(StringsKt.trim(((SearchComponent) binding.searchComponent).getText()).toString().length() > 0 && isEmpty ? 0 : 8);
            // The header binding ends here; the code below runs only for professional rows.
            return;
        }
        DelegateHolder delegateHolder = (DelegateHolder) holder;
        // Offset by one because position 0 is the header: position 1 reads staff index 0.
        Intrinsics.checkNotNullExpressionValue(this.staff.get(position - 1), "get(...)");
        ProfessionalForNewChat professional = (ProfessionalForNewChat) this.staff.get(position - 1);
        String avatarUrl = professional.getUrlPhoto();
        ShapeableAvatarBinding binding = delegateHolder.binding;
        ShapeableImageView ivProfessionalToConversationAvatar = binding.avatarImage;
        Intrinsics.checkNotNullExpressionValue(ivProfessionalToConversationAvatar, "ivProfessionalToConversationAvatar");
        // A failed load falls back to a request for a null model; DiskCacheStrategy.ALL keeps both
        // the source data and the decoded result on disk.
        Glide.with(ivProfessionalToConversationAvatar).load(avatarUrl).error(Glide.with(ivProfessionalToConversationAvatar).load((String) null))
                .diskCacheStrategy(DiskCacheStrategy.ALL).into(ivProfessionalToConversationAvatar);
        // The professional's name and category fill the row's two text views.
        binding.emailText.setText(professional.getName());
        binding.nameText.setText(professional.getCategory());
        // The listener gets this holder, code 2 and the professional, so a tap is handled for this
        // row.
        DispatchingClickListener clickListener = new DispatchingClickListener(delegateHolder, 2, professional);
        binding.statusIcon.setOnClickListener(clickListener);
    }


    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        ProfessionalListDelegate delegate = this.delegate;
        if (viewType == 1) {
            View inflate = LayoutInflater.from(parent.getContext()).inflate(2131558668, parent, false);
            // viewId always holds the id currently being looked up, so the exception below names
            // the first required child that is missing.
            int viewId = 2131363266;
            SearchComponent searchComponent = (SearchComponent) ViewBindings.findChildViewById(inflate, 2131363266);
            if (searchComponent != null) {
                viewId = 2131363293;
                View rootGroupView = ViewBindings.findChildViewById(inflate, 2131363293);
                if (rootGroupView != null) {
                    viewId = 2131363448;
                    ToolbarComponent toolbarComponent = (ToolbarComponent) ViewBindings.findChildViewById(inflate, 2131363448);
                    if (toolbarComponent != null) {
                        viewId = 2131363699;
                        TextView thirdText = (TextView) ViewBindings.findChildViewById(inflate, 2131363699);
                        if (thirdText != null) {
                            viewId = 2131363700;
                            TextView fourthText = (TextView) ViewBindings.findChildViewById(inflate, 2131363700);
                            if (fourthText != null) {
                                // The header gets the staff count as it is when the header is
                                // created.
                                return new SearchToolbarHolder(new CoordinatorPanelBinding((ConstraintLayout) inflate, searchComponent, rootGroupView, toolbarComponent, thirdText, fourthText), delegate, this.staff.size());
                            }
                        }
                    }
                }
            }
            // Reached only when one of the five child lookups returns null.
            throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(viewId)));
        }
        LayoutInflater from = LayoutInflater.from(parent.getContext());
        int layoutInit = ShapeableAvatarBinding.sDefaultValue;
        DataBinderMapperImpl mapper = null;
        // Professional rows are inflated through data binding, and the status icon is tinted with
        // the adapter's colour before the holder is created.
        ShapeableAvatarBinding inflate2 = (ShapeableAvatarBinding) DataBindingUtil.inflate(from, 2131558692, parent, false);
        Intrinsics.checkNotNullExpressionValue(inflate2, "inflate(...)");
        inflate2.statusIcon.setImageTintList(ColorStateList.valueOf(this.tintColor));
        return new DelegateHolder(inflate2, delegate);
    }

}
