/*
 * Receives LiveData updates for MyChatFragment and routes each one by the kind fixed at
 * construction. Kinds 0, 1 and 3 hide the content frame, stop the pull-to-refresh indicator and
 * ask the fragment to refresh its chats. Kind 4 handles a room value: it may hide the video-call
 * card, and for a non-null room it posts a ConnectTask on the main thread 500 ms later. Any other
 * kind takes a room id and token pair and either navigates or shows a short toast. The branches
 * that touch views need the fragment's binding, and the last one also its navController, to be set
 * first.
 */
package app.chat2;

import androidx.navigation.NavController;
import androidx.navigation.NavDestination;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.widget.Toast;

import androidx.lifecycle.Observer;

import app.dispatch2.ConnectTask;

import app.bodyfat.ScreenComposables;

import app.ui.binding3.AbstractVideoListBinding;


import com.zalnerix.chat.ui.components.VideoCallComponent;
import com.zalnerix.chat.ui.fragments.MyChatFragment;
import com.zalnerix.common.entities.uimodel.chat.RoomActive;

import java.util.List;


import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class MyChatObserver implements Observer {

    /**
     * Values 0 to 4 each have their own case; any other value falls to the default pair handler.
     */
    public final int kind;

    public final MyChatFragment fragment;

    public MyChatObserver(MyChatFragment myChatFragment, int kind) {
        this.kind = kind;
        this.fragment = myChatFragment;
    }

    @Override
    public final void onChanged(Object obj) {
        switch (this.kind) {
            case 0: {
                List list = (List) obj;
                final MyChatFragment this$0 = this.fragment;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                Intrinsics.checkNotNullParameter(list, "list");
                AbstractVideoListBinding binding = this$0.binding;
                // The binding exists only while the fragment's view does. throwUninitialized is
                // given the field name, and the throw null after it raises a NullPointerException
                // if that call returns.
                if (binding == null) {
                    ScreenComposables.throwUninitialized("binding");
                    throw null;
                }
                // The content frame is hidden and the refresh indicator stopped before
                // refreshChats runs, so the spinner does not stay on while the chats reload.
                binding.contentFrame.setVisibility(View.GONE);
                AbstractVideoListBinding binding2 = this$0.binding;
                // The binding is read again, and this second read gets its own null check.
                if (binding2 != null) {
                    binding2.refreshLayout.setRefreshing(false);
                    this$0.refreshChats();
                    return;
                }
                ScreenComposables.throwUninitialized("binding");
                throw null;
            }
            case 1: {
                // Same steps as kind 0; the list value is only checked for null.
                List list2 = (List) obj;
                final MyChatFragment this$2 = this.fragment;
                Intrinsics.checkNotNullParameter(this$2, "this$0");
                Intrinsics.checkNotNullParameter(list2, "list");
                AbstractVideoListBinding binding = this$2.binding;
                if (binding == null) {
                    ScreenComposables.throwUninitialized("binding");
                    throw null;
                }
                binding.contentFrame.setVisibility(View.GONE);
                AbstractVideoListBinding binding2 = this$2.binding;
                if (binding2 != null) {
                    binding2.refreshLayout.setRefreshing(false);
                    this$2.refreshChats();
                    return;
                }
                ScreenComposables.throwUninitialized("binding");
                throw null;
            }
            case 2: {
                Boolean bool = (Boolean) obj;
                // A null value fails this unboxing with a NullPointerException.
                bool.booleanValue();
                final MyChatFragment this$3 = this.fragment;
                Intrinsics.checkNotNullParameter(this$3, "this$0");
                return;
            }
            case 3: {
                Boolean bool2 = (Boolean) obj;
                // True and false lead to the same refresh steps as kind 0, and a null value fails
                // the unboxing.
                bool2.booleanValue();
                final MyChatFragment this$4 = this.fragment;
                Intrinsics.checkNotNullParameter(this$4, "this$0");
                AbstractVideoListBinding binding = this$4.binding;
                if (binding == null) {
                    ScreenComposables.throwUninitialized("binding");
                    throw null;
                }
                binding.contentFrame.setVisibility(View.GONE);
                AbstractVideoListBinding binding2 = this$4.binding;
                if (binding2 == null) {
                    ScreenComposables.throwUninitialized("binding");
                    throw null;
                }
                binding2.refreshLayout.setRefreshing(false);
                this$4.refreshChats();
                return;
            }
            case 4: {
                RoomActive roomActive = (RoomActive) obj;
                final MyChatFragment myChatFragment10 = this.fragment;
                Intrinsics.checkNotNullParameter(myChatFragment10, "this$0");
                // A null room skips to the block below, which only hides the call card.
                if (roomActive != null) {
                    final AbstractVideoListBinding videoListBinding = myChatFragment10.binding;
                    if (videoListBinding == null) {
                        ScreenComposables.throwUninitialized("binding");
                        throw null;
                    }
                    String roomId5 = roomActive.getIdRoom();
                    final VideoCallComponent videoCallComponent = videoListBinding.videoCall;
                    // getClass() is called so that a null videoCall field throws a
                    // NullPointerException here.
                    videoCallComponent.getClass();
                    Intrinsics.checkNotNullParameter(roomId5, "id");
                    // The card is hidden only when the component's photoUrl differs from this
                    // room's id. For example, a photoUrl of "a" and a room id of "b" animate a
                    // visible card out, while matching values leave it as it is.
                    if (!Intrinsics.areEqual(videoCallComponent.photoUrl, roomId5)) {
                        final AbstractVideoListBinding videoListBinding2 = myChatFragment10.binding;
                        if (videoListBinding2 == null) {
                            ScreenComposables.throwUninitialized("binding");
                            throw null;
                        }
                        final View cardView = videoListBinding2.cardView;
                        Intrinsics.checkNotNullExpressionValue(cardView, "cardVideocallComponent");
                        // The out animation plays only for a visible card, so a card that is
                        // already hidden is not animated again.
                        if (cardView.getVisibility() == View.VISIBLE) {
                            cardView.startAnimation(AnimationUtils.loadAnimation(cardView.getContext(), com.Zaltalin.TgApp.R.anim.call_card_out));
                            cardView.setVisibility(View.GONE);
                        }
                    }
                    try {
                        // The ConnectTask receives the fragment, kind 4 and the room, and runs 500
                        // ms later on the main looper. Any exception thrown while creating or
                        // posting it is dropped, and both outcomes return.
                        new Handler(Looper.getMainLooper()).postDelayed(new ConnectTask(myChatFragment10, 4, roomActive), 500L);
                        return;
                    } catch (Exception ignored) {
                        return;
                    }
                }
                final AbstractVideoListBinding videoListBinding3 = myChatFragment10.binding;
                if (videoListBinding3 == null) {
                    ScreenComposables.throwUninitialized("binding");
                    throw null;
                }
                final View cardView2 = videoListBinding3.cardView;
                Intrinsics.checkNotNullExpressionValue(cardView2, "cardVideocallComponent");
                if (cardView2.getVisibility() == View.VISIBLE) {
                    cardView2.startAnimation(AnimationUtils.loadAnimation(cardView2.getContext(), com.Zaltalin.TgApp.R.anim.call_card_out));
                    cardView2.setVisibility(View.GONE);
                }
                return;
            }
            default: {
                // The pair holds the room id first and the access token second; a null pair fails
                // the parameter check.
                final Pair pair = (Pair) obj;
                final MyChatFragment myChatFragment11 = this.fragment;
                Intrinsics.checkNotNullParameter(myChatFragment11, "this$0");
                Intrinsics.checkNotNullParameter(pair, "<name for destructuring parameter 0>");
                final String roomId2 = (String) pair.getFirst();
                final String token = (String) pair.getSecond();
                final AbstractVideoListBinding videoListBinding4 = myChatFragment11.binding;
                if (videoListBinding4 == null) {
                    ScreenComposables.throwUninitialized("binding");
                    throw null;
                }
                final View cardView3 = videoListBinding4.cardView;
                Intrinsics.checkNotNullExpressionValue(cardView3, "cardVideocallComponent");
                // The call card is hidden whatever the token, before either navigation or the
                // toast.
                if (cardView3.getVisibility() == View.VISIBLE) {
                    cardView3.startAnimation(AnimationUtils.loadAnimation(cardView3.getContext(), com.Zaltalin.TgApp.R.anim.call_card_out));
                    cardView3.setVisibility(View.GONE);
                }
                // Navigation needs a token that is non-null and not blank; for example, a token of
                // "  " is blank and leads to the toast instead.
                if (token != null && (!StringsKt.isBlank(token))) {
                    final NavController navController = myChatFragment11.navController;
                    if (navController == null) {
                        ScreenComposables.throwUninitialized("navController");
                        throw null;
                    }
                    Intrinsics.checkNotNullParameter(roomId2, "roomId");
                    NavDestination currentDestination = navController.getCurrentDestination();
                    // Navigating only when the current destination defines this action avoids the
                    // IllegalArgumentException that navigate throws for an action it cannot
                    // resolve.
                    if (currentDestination != null && currentDestination.getAction(2131361991) != null) {
                        final Bundle bundle = new Bundle();
                        // isOneToOne is true here, while ScheduledVideoCallObserver passes false.
                        // roomToken and roomId are the keys VideoCallFragmentArgs.fromBundle
                        // requires to be non-null.
                        bundle.putBoolean("isOneToOne", true);
                        bundle.putString("roomToken", token);
                        bundle.putString("roomId", roomId2);
                        navController.navigate(2131361991, bundle);
                    }
                } else {
                    // A missing or blank token only shows a short toast and leaves navigation
                    // untouched.
                    Toast.makeText(myChatFragment11.requireContext(), 2131952861, Toast.LENGTH_SHORT).show();
                }
                return;
            }
        }
    }
}
