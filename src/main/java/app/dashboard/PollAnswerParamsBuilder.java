/*
 * Builds the ParamsAnswerPoll request for the poll selected in PollExperienceViewModel from its
 * current customPollState, with one QuestionAndAnswer per item in list order. Unanswered items are
 * still sent with placeholder values, so the request has one entry per question. The lambda
 * returns the params and sends nothing itself.
 */
package app.dashboard;

import com.zalnerix.common.entities.api.polls.Answer;
import com.zalnerix.common.entities.api.polls.ParamsAnswerPoll;
import com.zalnerix.common.entities.api.polls.QuestionAndAnswer;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class PollAnswerParamsBuilder extends SuspendLambda implements Function2<Object, Object, Object> {
    public final PollExperienceViewModel owner;

    public PollAnswerParamsBuilder(PollExperienceViewModel pollExperienceViewModel, Continuation completion) {
        super(2, completion);
        this.owner = pollExperienceViewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation completion) {
        return new PollAnswerParamsBuilder(this.owner, completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((PollAnswerParamsBuilder) create(scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        PollExperienceViewModel pollExperienceViewModel = this.owner;
        // Read as it stands; the view model starts it at "-1".
        String pollId = pollExperienceViewModel.selectedPollId;
        Iterable iterable = pollExperienceViewModel.customPollState.customPoll;
        Collection collection = new ArrayList(CollectionsKt.collectionSizeOrDefault(iterable, 10));
        Iterator it = iterable.iterator();
        while (it.hasNext()) {
            CustomPollItem customPollItem = (CustomPollItem) it.next();
            Answer answerSelected = customPollItem.answerSelected;
            String idAnswer;
            // A missing answer and an answer with a null id both become "-1".
            if (answerSelected == null || (idAnswer = answerSelected.getIdAnswer()) == null) {
                idAnswer = "-1";
            }
            String idQuestion = customPollItem.question.getIdQuestion();
            String observation = customPollItem.observation;
            // A null observation is sent as an empty string.
            if (observation == null) {
                observation = "";
            }
            // The argument order is observation, answer id, question id.
            collection.add(new QuestionAndAnswer(observation, idAnswer, idQuestion));
        }
        // The collected entries are copied into a new ArrayList, and the middle argument is passed
        // as null.
        return new ParamsAnswerPoll(pollId, null, new ArrayList(collection));
    }
}
