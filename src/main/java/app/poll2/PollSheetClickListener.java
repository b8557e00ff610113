/*
 * Handles the two buttons of the poll result bottom sheet: kind 0 sends the selected answer and
 * any other value skips the poll. The send path mirrors the dialog version. It looks up the answer
 * of the first question whose icon matches the sheet's selectedIndex, wraps it in a
 * ParamsAnswerPoll for the send listener, and then closes the sheet through updateState(false,
 * false). Here the icon is compared against selectedIndex + 1.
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

public final class PollSheetClickListener implements View.OnClickListener {
   // 0 sends the selected answer, anything else skips the poll
   public final int kind;
   public final ResultPollData pollData;
   public final PollResultFragment2 dialog;

   public PollSheetClickListener(ResultPollData pollData, PollResultFragment2 dialog, int kind) {
      this.kind = kind;
      this.pollData = pollData;
      this.dialog = dialog;
   }

   @Override
   public final void onClick(View view) {
      // Locals hold the fields. The later reassignment of kind happens after the switch has chosen
      // a branch.
      int kind = this.kind;
      PollResultFragment2 sheet = this.dialog;
      ResultPollData data = this.pollData;
      switch (kind) {
         case 0:
            kind = PollResultFragment2.INITIAL_INDEX;
            Intrinsics.checkNotNullParameter(data, "$data");
            Intrinsics.checkNotNullParameter(sheet, "this$0");

            // A failure anywhere in lookup or sending shows a short toast, logs the exception and
            // leaves the sheet open, because updateState is skipped.
            try {
               OnSendCustomPollListener listener = data.getOnClickSendCustomPoll();
               if (listener != null) {
                  String idPoll = data.getPollDataItem().getIdPoll();
                  // Only the first question is used, and an empty question list throws here and is
                  // caught below.
                  Iterator iterator = ((Question)data.getPollDataItem().getQuestions().get(0)).getAnswers().iterator();

                  // icons are numbered from 1, the selected index from 0
                  Object match;
                  // Returns the first answer in list order whose icon matches. For example,
                  // selectedIndex 2 picks the first answer with icon 3, and if none has icon 3 a
                  // NoSuchElementException reaches the catch.
                  while(true) {
                     if (!iterator.hasNext()) {
                        StringBuilder message = new StringBuilder("Collection contains no element matching the predicate.");
                        throw new NoSuchElementException(message.toString());
                     }

                     Object candidate = iterator.next();
                     if (((Answer)candidate).getIcon() == sheet.selectedIndex + 1) {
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
                  ParamsAnswerPoll params = new ParamsAnswerPoll(idPoll, null, answerList);
                  listener.onSendCustomPoll(params);
               }

               // Runs even when no send listener is set, so the sheet closes without submitting
               // anything.
               sheet.updateState(false, false);
            } catch (Exception e) {
               Toast.makeText(sheet.requireContext(), 2131952861, 0).show();
               BindingAdapters.logException(e, null);
            }
            break;
         default:
            kind = PollResultFragment2.INITIAL_INDEX;
            Intrinsics.checkNotNullParameter(data, "$data");
            Intrinsics.checkNotNullParameter(sheet, "this$0");
            // The skip callback runs outside the try, so its exceptions propagate and the sheet is
            // not closed.
            data.getOnClickSkipPoll().onClickSkipPoll(data.getPollDataItem().getIdPoll());
            sheet.updateState(false, false);
      }

   }
}
