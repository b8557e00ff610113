/*
 * Turns a PollAction from the answers list into a callback on the poll's ResultPollData and then
 * closes the dialog. The action's ordinal picks the branch: 0 close, 1 send, 3 skip. Ordinal 2 and
 * any ordinal above 3 match no branch and leave the dialog open. Each listener is optional, so a
 * missing pollData, listener or poll id skips the callback. Close and skip still close the dialog
 * in that case.
 */
package app.poll;

import com.zalnerix.common.entities.api.polls.OnClickClose;
import com.zalnerix.common.entities.api.polls.OnSendCustomPollListener;
import com.zalnerix.common.entities.api.polls.OnSkipPollListener;
import com.zalnerix.common.entities.api.polls.ParamsAnswerPoll;
import com.zalnerix.common.entities.api.polls.PollDataItem;
import com.zalnerix.common.entities.api.polls.ResultPollData;

import java.util.ArrayList;

import app.diary3.PollAnswersAdapter;

public final class PollActionHandler {
    public final PollFragment fragment;

    public PollActionHandler(PollFragment fragment) {
        this.fragment = fragment;
    }

    public final void handleAction(PollAction action) {
        int ordinal = action.ordinal();
        String pollId = "-1";
        PollFragment fragment = this.fragment;
        if (ordinal != 0) {
            if (ordinal != 1) {
                // Ordinal 2 falls through here and does nothing.
                if (ordinal == 3) {
                    // skip: only reported when the poll has an id
                    ResultPollData resultPollData = fragment.pollData;
                    if (resultPollData != null) {
                        PollDataItem pollDataItem = resultPollData.getPollDataItem();
                        if (pollDataItem != null) {
                            String idPoll = pollDataItem.getIdPoll();
                            if (idPoll != null) {
                                ResultPollData resultPollData2 = fragment.pollData;
                                if (resultPollData2 != null) {
                                    OnSkipPollListener onClickSkipPoll = resultPollData2.getOnClickSkipPoll();
                                    if (onClickSkipPoll != null) {
                                        onClickSkipPoll.onClickSkipPoll(idPoll);
                                    }
                                }
                            }
                        }
                    }
                    // Runs even when nothing was reported, for example when pollData is null.
                    fragment.closePoll(false, false);
                }
            } else {
                // send: collects the custom answers when they are enabled
                PollAnswersAdapter pollAnswersAdapter = fragment.adapter;
                if (pollAnswersAdapter != null) {
                    ArrayList customAnswer;
                    // When allAnswered is false, customAnswer stays null, nothing is sent and the
                    // dialog is not closed.
                    if (pollAnswersAdapter.allAnswered.get()) {
                        // A new list of the map's current values, so later changes to the
                        // adapter's map don't add to or remove from the sent answers.
                        customAnswer = new ArrayList<>();
                        customAnswer.addAll(pollAnswersAdapter.answersById.values());
                    } else {
                        customAnswer = null;
                    }
                    if (customAnswer != null) {
                        ResultPollData resultPollData = fragment.pollData;
                        PollDataItem pollDataItem;
                        String idPoll;
                        // Any missing link from pollData to item to id falls back to "-1". For
                        // example, an item whose getIdPoll() returns null still sends with id
                        // "-1".
                        if (resultPollData == null || (pollDataItem = resultPollData.getPollDataItem()) == null
                                || (idPoll = pollDataItem.getIdPoll()) == null) {
                            idPoll = "-1";
                        }
                        ParamsAnswerPoll paramsAnswerPoll = new ParamsAnswerPoll(idPoll, null, customAnswer);
                        ResultPollData resultPollData2 = fragment.pollData;
                        if (resultPollData2 != null) {
                            OnSendCustomPollListener onClickSendCustomPoll = resultPollData2.getOnClickSendCustomPoll();
                            if (onClickSendCustomPoll != null) {
                                onClickSendCustomPoll.onSendCustomPoll(paramsAnswerPoll);
                            }
                        }
                        // Closes after the send attempt, whether or not a send listener was
                        // present.
                        fragment.closePoll(false, false);
                    }
                }
            }
        } else {
            // close: reports the poll id, or "-1" when there is none
            ResultPollData resultPollData = fragment.pollData;
            if (resultPollData != null) {
                OnClickClose onClickClose = resultPollData.getOnClickClose();
                // Without an onClickClose listener, the id lookup is skipped and only the close
                // below runs.
                if (onClickClose != null) {
                    ResultPollData resultPollData2 = fragment.pollData;
                    if (resultPollData2 != null) {
                        PollDataItem pollDataItem = resultPollData2.getPollDataItem();
                        if (pollDataItem != null) {
                            String idPoll = pollDataItem.getIdPoll();
                            if (idPoll != null) {
                                pollId = idPoll;
                            }
                        }
                    }
                    onClickClose.onClick(pollId);
                }
            }
            // closePoll(false, false) calls dismiss(), not dismissAllowingStateLoss().
            fragment.closePoll(false, false);
        }
    }
}
