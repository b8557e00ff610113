/*
 * Handles the three buttons of the poll result dialog, and kind decides which path runs. Each path
 * hands the poll id to a callback taken from ResultPollData and then closes the dialog through
 * updateState(false, false). The send path builds a one-answer ParamsAnswerPoll for the first
 * question. It picks the answer whose icon equals the dialog's selectedIndex, which
 * SliderValueListener sets as the slider moves, so the dialog expects a slider change before a
 * send click.
 */
package app.poll2;

import app.notification2.BindingAdapters;

import android.view.View;
import android.widget.Toast;

import com.zalnerix.common.entities.api.polls.Answer;
import com.zalnerix.common.entities.api.polls.OnSendCustomPollListener;
import com.zalnerix.common.entities.api.polls.ParamsAnswerPoll;
import com.zalnerix.common.entities.api.polls.Question;
import com.zalnerix.common.entities.api.polls.QuestionAndAnswer;
import com.zalnerix.common.entities.api.polls.ResultPollData;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.NoSuchElementException;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

public final class PollDialogClickListener implements View.OnClickListener {
   // 0 closes the poll, 1 sends the selected answer, anything else skips it
   public final int kind;
   public final ResultPollData pollData;
   public final PollResultFragment dialog;

   public PollDialogClickListener(ResultPollData pollData, PollResultFragment dialog, int kind) {
      this.kind = kind;
      this.pollData = pollData;
      this.dialog = dialog;
   }

   @Override
   public final void onClick(View view) {
      // Copies the fields into locals. The switch below reassigns kind only after the branch has
      // been chosen, so that reassignment does not affect which path runs.
      int kind = this.kind;
      PollResultFragment dialog = this.dialog;
      ResultPollData data = this.pollData;
      switch (kind) {
         case 0:
            kind = PollResultFragment.initialIndex;
            Intrinsics.checkNotNullParameter(data, "$data");
            Intrinsics.checkNotNullParameter(dialog, "this$0");
            // The close callback is outside any try block, so a failure here propagates and
            // updateState is not reached.
            data.getOnClickClose().onClick(data.getPollDataItem().getIdPoll());
            dialog.updateState(false, false);
            break;
         case 1:
            kind = PollResultFragment.initialIndex;
            Intrinsics.checkNotNullParameter(data, "$data");
            Intrinsics.checkNotNullParameter(dialog, "this$0");

            // Any exception in the send path is caught, including an empty question list or no
            // matching answer. The user then sees a short toast and the exception is logged, but
            // updateState is skipped and the dialog stays open.
            try {
               OnSendCustomPollListener listener = data.getOnClickSendCustomPoll();
               // With no send listener nothing is submitted, yet the dialog still closes below.
               if (listener != null) {
                  String idPoll = data.getPollDataItem().getIdPoll();
                  // Only the first question is read. A poll with no questions throws
                  // IndexOutOfBoundsException here, which the catch below turns into the toast.
                  Iterator iterator = ((Question)data.getPollDataItem().getQuestions().get(0)).getAnswers().iterator();

                  // the answer whose icon matches the slider position
                  Object match;
                  // Takes the first match in list order. For example, with selectedIndex 3 and
                  // answers with icons 1, 3, 3, the second answer is chosen.
                  while(true) {
                     if (!iterator.hasNext()) {
                        StringBuilder message = new StringBuilder("Collection contains no element matching the predicate.");
                        throw new NoSuchElementException(message.toString());
                     }

                     Object candidate = iterator.next();
                     if (((Answer)candidate).getIcon() == dialog.selectedIndex) {
                        match = candidate;
                        break;
                     }
                  }

                  String idAnswer = ((Answer)match).getIdAnswer();
                  String idQuestion = ((Question)data.getPollDataItem().getQuestions().get(0)).getIdQuestion();
                  QuestionAndAnswer[] answers = new QuestionAndAnswer[1];
                  QuestionAndAnswer answer = new QuestionAndAnswer("", idAnswer, idQuestion);
                  answers[0] = answer;
                  ArrayList answerList = CollectionsKt.arrayListOf(answers);
                  // The answer list always holds exactly one QuestionAndAnswer, for the first
                  // question.
                  ParamsAnswerPoll params = new ParamsAnswerPoll(idPoll, null, answerList);
                  listener.onSendCustomPoll(params);
               }

               dialog.updateState(false, false);
            } catch (Exception e) {
               // Toast duration 0 is Toast.LENGTH_SHORT, and the message comes from a string
               // resource id.
               Toast.makeText(dialog.requireContext(), 2131952861, 0).show();
               BindingAdapters.logException(e, null);
            }
            break;
         default:
            kind = PollResultFragment.initialIndex;
            Intrinsics.checkNotNullParameter(data, "$data");
            Intrinsics.checkNotNullParameter(dialog, "this$0");
            // Like the close path, the skip callback is not guarded, and the dialog closes only if
            // it returns normally.
            data.getOnClickSkipPoll().onClickSkipPoll(data.getPollDataItem().getIdPoll());
            dialog.updateState(false, false);
      }

   }
}
