/*
 * Shows a chat conversation in a RecyclerView and asks for older pages as the user scrolls. The
 * constructor copies and sorts the first page of messages and keeps its next-page number and
 * token. getItemViewType splits messages by whether their author id equals the first value of
 * userSession, and onCreateViewHolder builds a matching holder type for each. onBindViewHolder
 * fills the text or attachment row, the avatar and the date header, using isDateSeparatorNeeded to
 * decide on headers. At one fixed position it then launches a load of the next page through the
 * fragment's view model, with the message list, paging fields and lastLoadedPage shared across
 * these calls.
 */
package app.ui.adapters;



import kotlin.Pair;


import android.content.Context;
import android.content.res.ColorStateList;
import android.text.method.LinkMovementMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBinderMapperImpl;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.RequestBuilder;
import com.google.android.material.imageview.ShapeableImageView;
import com.zalnerix.chat.ui.fragments.ConversationFragment;
import com.zalnerix.common.entities.api.TimeZoneData;
import com.zalnerix.common.entities.uimodel.chat.Conversation;
import com.zalnerix.common.entities.uimodel.chat.Media;
import com.zalnerix.common.entities.uimodel.chat.Message;

import app.ui.binding3.ConstraintRowBinding;
import app.ui.binding3.ProfileHeaderBinding;
import app.ui.binding3.ProfileHeaderBindingImpl;
import app.ui.binding3.StatsRowBinding;

import app.clicklisteners.DispatchingClickListener;
import app.clicklisteners.TimeZoneItemHolder;
import app.clicklisteners.TimeZoneSpinnerHolder;

import java.util.ArrayList;
import java.util.Date;
import java.util.NoSuchElementException;
import java.util.concurrent.atomic.AtomicInteger;

import app.lambdas.SortComparator;

import app.notification2.DateLocaleUtils;
import app.notification2.LinkColorTransformation;

import app.chat.tasks.ConversationViewModel;
import app.chat.tasks.LoadMessagesTask;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelKt;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public final class ConversationAdapter extends RecyclerView.Adapter {
    /**
     * Passed to every created holder; the holder's own copy supplies the IANA zone used to format
     * date headers.
     */
    public final TimeZoneData timeZone;
    /**
     * Always a ConversationFragment, since the constructor takes one; the paging code casts it
     * back to reach the view model and the conversation arguments.
     */
    public final ConversationListener fragment;
    /**
     * The first value is compared with each message's author id to pick the view type; the second
     * value is loaded by Glide as the avatar image in type-1 rows.
     */
    public final Pair userSession;
    public final int tintColor;
    /**
     * Sorted copy of the initial messages; adapter positions index straight into this list, and
     * neighbouring entries are compared for avatars and headers.
     */
    public final ArrayList messages;
    /**
     * Page to request next; null turns paging off.
     */
    public Integer nextPage;
    /**
     * Last page whose load was launched; it starts at -1 so the first nextPage is requested, and
     * it blocks a second launch for the same page when position 15 is bound again.
     */
    public final AtomicInteger lastLoadedPage;
    public String token;

    public ConversationAdapter(Conversation initMessages, ConversationFragment fragment, Pair userSession, TimeZoneData timeZone, int tintColor) {
        Intrinsics.checkNotNullParameter(initMessages, "initMessages");
        this.fragment = fragment;
        this.userSession = userSession;
        this.timeZone = timeZone;
        this.tintColor = tintColor;
        this.nextPage = initMessages.getNextPage();
        this.token = initMessages.getToken();
        ArrayList copiedList = new ArrayList();
        // sortedWith returns a new list and addAll copies it again, so changes to this list do not
        // touch the Conversation's own list.
        copiedList.addAll(CollectionsKt.sortedWith(initMessages.getMessages(), new SortComparator(16)));
        this.messages = copiedList;
        this.lastLoadedPage = new AtomicInteger(-1);
    }

    @Override
    public final int getItemCount() {
        return this.messages.size();
    }

    @Override
    public final int getItemViewType(int position) {
        // Returns 1 when the author id equals userSession's first value, otherwise 0;
        // onCreateViewHolder maps 1 to the profile-header layout and anything else to the
        // stats-row layout.
        return Intrinsics.areEqual(((Message) this.messages.get(position)).getIdAuthor(), this.userSession.getFirst()) ? 1 : 0;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        int visibility;
        int visibility3;
        int visibility4;
        if (holder instanceof TimeZoneItemHolder) {
            TimeZoneItemHolder timeZoneItemHolder = (TimeZoneItemHolder) holder;
            Intrinsics.checkNotNullExpressionValue(this.messages.get(position), "get(...)");
            String idAuthor = (String) this.userSession.getSecond();
            Message element = (Message) this.messages.get(position);
            boolean isDateSeparatorNeeded = isDateSeparatorNeeded(position);
            int i = position + 1;
            // False at the last position, so the last message always counts as the end of a run.
            boolean sameAuthorAsNext = i < this.messages.size() && Intrinsics.areEqual(((Message) this.messages.get(position)).getIdAuthor(), ((Message) this.messages.get(i)).getIdAuthor());
            ProfileHeaderBinding binding = timeZoneItemHolder.binding;
            // Text-only message: the attachment row is hidden (8 is GONE) and every media setting
            // is reset, because a recycled holder may still carry an icon or click listener from
            // an earlier media message.
            if (element.getMedia().isEmpty()) {
                binding.rootLayout.setVisibility(8);
                binding.subtitleText.setText(element.getMessage());
                TextView progressCircular = binding.subtitleText;
                // Links in the text get a LinkColorTransformation built from the holder's index
                // and become tappable through LinkMovementMethod.
                progressCircular.setTransformationMethod(new LinkColorTransformation(timeZoneItemHolder.index));
                progressCircular.setMovementMethod(LinkMovementMethod.getInstance());
                progressCircular.setCompoundDrawables(null, null, null, null);
                binding.rootLayout.setOnClickListener(null);
            } else {
                TextView tvMeasurementValue = binding.subtitleText;
                Context context = tvMeasurementValue.getContext();
                Object obj = Unit.INSTANCE;
                // Media message: a drawable is placed to the left of the text, and the text shows
                // the first attachment's file name instead of the message body.
                tvMeasurementValue.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(context, 2131231187), null, null, null);
                String fileName = "";
                try {
                    // The empty string stays if first() finds no media.
                    fileName = ((Media) CollectionsKt.first(element.getMedia())).getFileName();
                } catch (NoSuchElementException e) {
                }
                binding.subtitleText.setText(fileName);
                View progressCircular2 = binding.rootLayout;
                progressCircular2.setVisibility(0);
                // Taps on the attachment row go to DispatchingClickListener with this holder, code
                // 0 and the message.
                progressCircular2.setOnClickListener(new DispatchingClickListener(timeZoneItemHolder, 0, element));
            }
            // the avatar is shown only on the last message of a run by the same author
            ShapeableImageView avatarImage = binding.avatarImage;
            // 4 is INVISIBLE, so a hidden avatar still takes up its space in the row.
            visibility3 = 4;
            if (!sameAuthorAsNext && idAuthor != null) {
                Intrinsics.checkNotNull(avatarImage);
                // If the image fails, Glide falls back to a second request for a null model;
                // DiskCacheStrategy.ALL keeps both the source data and the decoded result on disk.
                Glide.with(avatarImage).load(idAuthor).error(Glide.with(avatarImage).load((String) null)).diskCacheStrategy(DiskCacheStrategy.ALL).into(avatarImage);
                visibility3 = 0;
            }
            avatarImage.setVisibility(visibility3);
            TextView progressCircular3 = binding.titleText;
            // Example: for messages by A at 10:00 and 10:12, the second gets a header; at 10:05 it
            // would not, and its header text is cleared and hidden (GONE).
            if (isDateSeparatorNeeded) {
                String date = element.getDate();
                Context context2 = timeZoneItemHolder.itemView.getContext();
                String string = context2.getString(2131952703);
                Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                // The string resource supplies the pattern, and the holder's time zone turns the
                // message's UTC date into local time for display.
                progressCircular3.setText(DateLocaleUtils.instance.formatWithZone(date, string, java.util.TimeZone.getTimeZone(timeZoneItemHolder.timeZone.getZoneIana())));
                visibility4 = 0;
            } else {
                progressCircular3.setText("");
                visibility4 = 8;
            }
            progressCircular3.setVisibility(visibility4);
        } else if (holder instanceof TimeZoneSpinnerHolder) {
            TimeZoneSpinnerHolder timeZoneSpinnerHolder = (TimeZoneSpinnerHolder) holder;
            Intrinsics.checkNotNullExpressionValue(this.messages.get(position), "get(...)");
            Message element2 = (Message) this.messages.get(position);
            boolean isDateSeparatorNeeded2 = isDateSeparatorNeeded(position);
            StatsRowBinding binding2 = timeZoneSpinnerHolder.binding;
            String str2 = "";
            if (element2.getMedia().isEmpty()) {
                binding2.rootLayout.setVisibility(8);
                binding2.valueText.setText(element2.getMessage());
                TextView tvMeasurementValue2 = binding2.valueText;
                tvMeasurementValue2.setTransformationMethod(new LinkColorTransformation(timeZoneSpinnerHolder.index));
                tvMeasurementValue2.setMovementMethod(LinkMovementMethod.getInstance());
                tvMeasurementValue2.setCompoundDrawables(null, null, null, null);
                binding2.rootLayout.setOnClickListener(null);
            } else {
                TextView progressCircular4 = binding2.valueText;
                Context context3 = progressCircular4.getContext();
                Object obj2 = Unit.INSTANCE;
                progressCircular4.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(context3, 2131231187), null, null, null);
                String fileName2 = str2;
                try {
                    fileName2 = ((Media) CollectionsKt.first(element2.getMedia())).getFileName();
                } catch (NoSuchElementException e2) {
                }
                binding2.valueText.setText(fileName2);
                View progressCircular5 = binding2.rootLayout;
                progressCircular5.setVisibility(0);
                progressCircular5.setOnClickListener(new DispatchingClickListener(timeZoneSpinnerHolder, 1, element2));
            }
            TextView tvMeasurementDate = binding2.labelText;
            if (isDateSeparatorNeeded2) {
                String date2 = element2.getDate();
                Context context4 = timeZoneSpinnerHolder.itemView.getContext();
                String string2 = context4.getString(2131952703);
                Intrinsics.checkNotNullExpressionValue(string2, "getString(...)");
                tvMeasurementDate.setText(DateLocaleUtils.instance.formatWithZone(date2, string2, java.util.TimeZone.getTimeZone(timeZoneSpinnerHolder.timeZone.getZoneIana())));
                visibility = 0;
            } else {
                tvMeasurementDate.setText("");
                visibility = 8;
            }
            tvMeasurementDate.setVisibility(visibility);
        }
        // request the next page once, when binding reaches this position
        if (position == 15 && this.nextPage != null && this.token != null) {
            int pageLoading = this.lastLoadedPage.get();
            Integer num = this.nextPage;
            if (num == null || num.intValue() != pageLoading) {
                Integer num2 = this.nextPage;
                Intrinsics.checkNotNull(num2);
                // Recorded before the coroutine starts, so a rebind during the load already sees
                // the page as taken.
                this.lastLoadedPage.set(num2.intValue());
                Integer num3 = this.nextPage;
                Intrinsics.checkNotNull(num3);
                int nextPage = num3.intValue();
                String token = this.token;
                Intrinsics.checkNotNull(token);
                ConversationFragment conversationFragment = (ConversationFragment) this.fragment;
                ConversationViewModel chatViewModel = conversationFragment.getChatViewModel();
                String idConversation = conversationFragment.getConversationArgs().conversation.getIdConversation();
                Intrinsics.checkNotNullParameter(idConversation, "idConversation");
                // The task runs in the view model's scope, so it continues after this bind call
                // returns and is cancelled when the view model is cleared.
                BuildersKt.launch(ViewModelKt.getViewModelScope(chatViewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new LoadMessagesTask(chatViewModel, idConversation, nextPage, token, null));
            }
        }
    }


    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        // viewType 1 (author matches the session) gets the profile-header layout and a
        // TimeZoneItemHolder; any other type gets the stats-row layout and a
        // TimeZoneSpinnerHolder.
        if (viewType == 1) {
            LayoutInflater from = LayoutInflater.from(parent.getContext());
            int layoutInit = ProfileHeaderBinding.sDefaultValue;
            DataBinderMapperImpl mapper = null;
            ProfileHeaderBinding inflate = (ProfileHeaderBinding) DataBindingUtil.inflate(from, 2131558723, parent, false);
            Intrinsics.checkNotNullExpressionValue(inflate, "inflate(...)");
            ProfileHeaderBindingImpl profileHeaderBindingImpl = (ProfileHeaderBindingImpl) inflate;
            // The tint is set as the binding variable and bit 1 is marked dirty under the
            // binding's lock; notifyChange and requestRebind then make the layout expressions pick
            // up the colour.
            profileHeaderBindingImpl.bindingVariable = this.tintColor;
            synchronized (profileHeaderBindingImpl) {
                profileHeaderBindingImpl.mDirtyFlags |= 1;
            }
            profileHeaderBindingImpl.notifyChange();
            profileHeaderBindingImpl.requestRebind();
            // The edit icon is also tinted directly on the view.
            inflate.editIcon.setImageTintList(ColorStateList.valueOf(this.tintColor));
            return new TimeZoneItemHolder(inflate, this.timeZone, this.fragment, this.tintColor);
        }
        LayoutInflater from2 = LayoutInflater.from(parent.getContext());
        int layoutInit2 = StatsRowBinding.sDefaultValue;
        DataBinderMapperImpl mapper2 = null;
        StatsRowBinding inflate2 = (StatsRowBinding) DataBindingUtil.inflate(from2, 2131558735, parent, false);
        Intrinsics.checkNotNullExpressionValue(inflate2, "inflate(...)");
        // The stats-row binding is set up the same way through its ConstraintRowBinding
        // implementation.
        ConstraintRowBinding constraintRowBinding = (ConstraintRowBinding) inflate2;
        constraintRowBinding.bindingVariable = this.tintColor;
        synchronized (constraintRowBinding) {
            constraintRowBinding.dirtyFlags |= 1;
        }
        constraintRowBinding.notifyChange();
        constraintRowBinding.requestRebind();
        inflate2.iconView.setImageTintList(ColorStateList.valueOf(this.tintColor));
        return new TimeZoneSpinnerHolder(inflate2, this.timeZone, this.fragment, this.tintColor);
    }

    // a date header starts a new block: first message, another author, or a gap of 10 minutes or more
    public final boolean isDateSeparatorNeeded(int position) {
        if (position == 0) {
            return true;
        }
        // A change of author alone is enough for a header, with no time check.
        if (!Intrinsics.areEqual(((Message) this.messages.get(position)).getIdAuthor(), ((Message) this.messages.get(position - 1)).getIdAuthor())) {
            return !Intrinsics.areEqual(((Message) this.messages.get(position)).getIdAuthor(), ((Message) this.messages.get(position - 1)).getIdAuthor()) && true;
        }
        DateLocaleUtils dateLocaleUtils = DateLocaleUtils.instance;
        // Both dates are parsed as UTC with the same pattern, so every message date must be in
        // that form.
        Date date = dateLocaleUtils.parseUtcDate(((Message) this.messages.get(position)).getDate(), "yyyy-MM-dd'T'HH:mm:ss'Z'");
        Date dateB = dateLocaleUtils.parseUtcDate(((Message) this.messages.get(position - 1)).getDate(), "yyyy-MM-dd'T'HH:mm:ss'Z'");
        // Milliseconds are integer-divided down to whole minutes: 599000 ms gives 599 s and 9 min,
        // so no header; 600000 ms gives 10 and a header. A date earlier than the previous one
        // gives a negative value and no header.
        return ((date.getTime() - dateB.getTime()) / 1000) / 60 >= 10;
    }

}
