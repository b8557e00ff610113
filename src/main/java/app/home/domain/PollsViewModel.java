/*
 * Keeps the member's pending polls in a local list and drives the poll screen through five
 * single-shot events. loadList() fills the list in a coroutine. Once an answer is handled,
 * removePoll() drops that poll and posts either the new head of the list or the no-polls flag.
 * submitAnswer() and loadPoll() record their input in lastAnswer or pollId before launching their
 * coroutine, and each coroutine is given this view model.
 */
package app.home.domain;

import androidx.lifecycle.ViewModel;

import app.api2.SettingsRepository;
import app.notification2.SingleLiveEvent;
import polls.repository.PollsRepository;
import app.bodyfat.ScreenComposables;

import com.zalnerix.common.entities.api.polls.ParamsAnswerPoll;
import com.zalnerix.common.entities.api.polls.PollDataItem;

import java.util.ArrayList;
import androidx.lifecycle.ViewModelKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public final class PollsViewModel extends ViewModel {
    public ParamsAnswerPoll lastAnswer;
    public final PollsRepository pollsRepository;
    public final SettingsRepository settingsRepository;
    public final SingleLiveEvent answerEvent;
    public final SingleLiveEvent errorEvent;
    public final SingleLiveEvent nextPollEvent;
    public final SingleLiveEvent noPollsEvent;
    /**
     * Holds "0" until loadPoll() first stores a requested id.
     */
    public String pollId = "0";
    public final SingleLiveEvent pollsEvent;
    public final ArrayList<PollDataItem> polls = new ArrayList<>();

    public PollsViewModel(SettingsRepository settingsRepository2, PollsRepository pollsRepository2) {
        Intrinsics.checkNotNullParameter(settingsRepository2, "settingsRepository");
        Intrinsics.checkNotNullParameter(pollsRepository2, "pollsRepository");
        this.settingsRepository = settingsRepository2;
        this.pollsRepository = pollsRepository2;
        this.nextPollEvent = new SingleLiveEvent();
        this.pollsEvent = new SingleLiveEvent();
        this.answerEvent = new SingleLiveEvent();
        this.errorEvent = new SingleLiveEvent();
        this.noPollsEvent = new SingleLiveEvent();
    }

    public final void removePoll(String idPoll) {
        Intrinsics.checkNotNullParameter(idPoll, "idPoll");
        // Removing inside the for-each works only because the loop breaks straight after; carrying
        // on would make the iterator throw ConcurrentModificationException. Only the first poll
        // with a matching id is removed, and an unknown id removes nothing but still reaches the
        // posting below.
        for (PollDataItem item : this.polls) {
            if (Intrinsics.areEqual(item.getIdPoll(), idPoll)) {
                this.polls.remove(item);
                break;
            }
        }
        // Example: with polls A and B, removing A posts B as the next poll; removing B then posts
        // TRUE on noPollsEvent. postValue allows this to be called from a background thread.
        if (this.polls.size() > 0) {
            this.nextPollEvent.postValue(this.polls.get(0));
        } else {
            this.noPollsEvent.postValue(Boolean.TRUE);
        }
    }

    public final void submitAnswer(ParamsAnswerPoll paramsAnswerPoll) {
        Intrinsics.checkNotNullParameter(paramsAnswerPoll, "params");
        // Stored before the launch, so lastAnswer already holds these params while the coroutine
        // runs; a second call overwrites it even if the first coroutine has not finished.
        this.lastAnswer = paramsAnswerPoll;
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new AnswerPollResultLambda(this, paramsAnswerPoll, null));
    }

    public final void loadPoll(String idPoll) {
        Intrinsics.checkNotNullParameter(idPoll, "idPoll");
        this.pollId = idPoll;
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new RefreshByIdCoroutine(this, idPoll, null));
    }

    // The diary screen observes these events under its own names: the next poll to show, the
    // answer sent, the poll reloaded, the flag saved, and no polls left.
    public final SingleLiveEvent getStateNav() {
        return this.nextPollEvent;
    }

    public final SingleLiveEvent getNavData() {
        return this.pollsEvent;
    }

    public final SingleLiveEvent getNavEvent() {
        return this.answerEvent;
    }

    public final SingleLiveEvent getErrorReq() {
        return this.errorEvent;
    }

    public final SingleLiveEvent getShowLoading() {
        return this.noPollsEvent;
    }

    /**
     * Loads the member's pending polls; the first one reaches getStateNav().
     */
    public final void loadList() {
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> new LoadListCoroutine(this).invoke(continuation));
    }
}
