/*
 * Poll and result-dialog callbacks for the diary fragment; one class implements the action, close,
 * skip and custom-send listeners, and the kind chosen at construction changes only what onAction
 * does. Whatever the kind, closing removes the poll by id, skipping makes the loading layout
 * visible and loads the poll with the given id, and sending makes it visible and submits the
 * answer through the fragment's poll view model. The result observer creates instances with kinds
 * 0 to 5, both for the poll dialogs and for the error dialog it shows after a false poll result.
 */
package app.poll;

import app.binding.ThreeViewBinding;

import app.home.domain.PollsViewModel;
import app.home.domain.SaveFlagLambda;

import app.result2.ActionListener;

import android.widget.FrameLayout;


import com.zalnerix.common.entities.api.polls.OnClickClose;
import com.zalnerix.common.entities.api.polls.OnSendCustomPollListener;
import com.zalnerix.common.entities.api.polls.OnSkipPollListener;
import com.zalnerix.common.entities.api.polls.ParamsAnswerPoll;
import com.zalnerix.diary.ui.MainDiaryFragment;
import androidx.lifecycle.ViewModelKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public final class DiaryPollCallbacks implements ActionListener, OnClickClose, OnSkipPollListener, OnSendCustomPollListener {

    // Selects which action the callbacks perform.
    public final int kind;

    /**
     * Fragment whose poll view model and binding every callback uses.
     */
    public final MainDiaryFragment fragment;

    public DiaryPollCallbacks(MainDiaryFragment mainDiaryFragment, int i) {
        this.kind = i;
        this.fragment = mainDiaryFragment;
    }

    /**
     * Kinds 0, 2 and 4 rebuild the fragment's controllers; 1 resends the last stored answer; 3
     * launches a save-flag job with false in the poll view model's scope; every other kind,
     * including 5, reloads the poll whose id the view model holds. Example: the error dialog built
     * for the third false-result stream pairs its close action with kind 4 and its first listener
     * with kind 5, so that listener reloads the current poll.
     */
    @Override
    public final void onAction() {
        MainDiaryFragment mainDiaryFragment = this.fragment;
        switch (this.kind) {
            case 0:
            case 2:
            case 4:
                mainDiaryFragment.setupControllers();
                break;
            case 1:
                ParamsAnswerPoll paramsAnswerPoll = mainDiaryFragment.getHomeViewModel().lastAnswer;
                // With no stored answer this kind does nothing at all.
                if (paramsAnswerPoll != null) {
                    mainDiaryFragment.getHomeViewModel().submitAnswer(paramsAnswerPoll);
                    break;
                }
                break;
            case 3:
                PollsViewModel homeViewModel = mainDiaryFragment.getHomeViewModel();
                BuildersKt.launch(ViewModelKt.getViewModelScope(homeViewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SaveFlagLambda(homeViewModel, false, null));
                break;
            default:
                mainDiaryFragment.getHomeViewModel().loadPoll(mainDiaryFragment.getHomeViewModel().pollId);
                break;
        }
    }

    /**
     * Identical for every kind: a null id throws before removePoll is reached.
     */
    @Override
    public final void onClick(String str) {
        MainDiaryFragment mainDiaryFragment = this.fragment;
        switch (this.kind) {
            case 0:
                Intrinsics.checkNotNullParameter(str, "idPoll");
                mainDiaryFragment.getHomeViewModel().removePoll(str);
                break;
            case 1:
                Intrinsics.checkNotNullParameter(str, "idPoll");
                mainDiaryFragment.getHomeViewModel().removePoll(str);
                break;
            default:
                Intrinsics.checkNotNullParameter(str, "idPoll");
                mainDiaryFragment.getHomeViewModel().removePoll(str);
                break;
        }
    }

    /**
     * Identical for every kind: a null id throws, otherwise the loading layout's visibility is set
     * to 0 before the request; the poll-item branch of DiaryResultObserver sets it back to 8.
     */
    @Override
    public final void onClickSkipPoll(String str) {
        MainDiaryFragment mainDiaryFragment = this.fragment;
        switch (this.kind) {
            case 0:
                Intrinsics.checkNotNullParameter(str, "idPoll");
                ThreeViewBinding threeViewBinding = mainDiaryFragment.binding;
                if (threeViewBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                ((FrameLayout) threeViewBinding.loadingLayout).setVisibility(0);
                mainDiaryFragment.getHomeViewModel().loadPoll(str);
                break;
            case 1:
                Intrinsics.checkNotNullParameter(str, "idPoll");
                ThreeViewBinding threeViewBinding2 = mainDiaryFragment.binding;
                if (threeViewBinding2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                ((FrameLayout) threeViewBinding2.loadingLayout).setVisibility(0);
                mainDiaryFragment.getHomeViewModel().loadPoll(str);
                break;
            default:
                Intrinsics.checkNotNullParameter(str, "idPoll");
                ThreeViewBinding threeViewBinding3 = mainDiaryFragment.binding;
                if (threeViewBinding3 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                ((FrameLayout) threeViewBinding3.loadingLayout).setVisibility(0);
                mainDiaryFragment.getHomeViewModel().loadPoll(str);
                break;
        }
    }

    /**
     * Identical for every kind: a null answer throws before the view is touched, and the
     * boolean-result branches of DiaryResultObserver reset the loading layout after submission.
     */
    @Override
    public final void onSendCustomPoll(ParamsAnswerPoll paramsAnswerPoll) {
        MainDiaryFragment mainDiaryFragment = this.fragment;
        switch (this.kind) {
            case 0:
                Intrinsics.checkNotNullParameter(paramsAnswerPoll, "paramsAnswer");
                ThreeViewBinding threeViewBinding = mainDiaryFragment.binding;
                if (threeViewBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                ((FrameLayout) threeViewBinding.loadingLayout).setVisibility(0);
                mainDiaryFragment.getHomeViewModel().submitAnswer(paramsAnswerPoll);
                break;
            case 1:
                Intrinsics.checkNotNullParameter(paramsAnswerPoll, "paramsAnswer");
                ThreeViewBinding threeViewBinding2 = mainDiaryFragment.binding;
                if (threeViewBinding2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                ((FrameLayout) threeViewBinding2.loadingLayout).setVisibility(0);
                mainDiaryFragment.getHomeViewModel().submitAnswer(paramsAnswerPoll);
                break;
            default:
                Intrinsics.checkNotNullParameter(paramsAnswerPoll, "paramsAnswer");
                ThreeViewBinding threeViewBinding3 = mainDiaryFragment.binding;
                if (threeViewBinding3 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                ((FrameLayout) threeViewBinding3.loadingLayout).setVisibility(0);
                mainDiaryFragment.getHomeViewModel().submitAnswer(paramsAnswerPoll);
                break;
        }
    }
}
