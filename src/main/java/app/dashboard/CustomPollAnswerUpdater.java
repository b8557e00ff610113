/*
 * Builds a new CustomPollState in which the item for one question gets a new answer and
 * observation, and every other item is copied unchanged. It reads the owner's customPollState and
 * matches items to the given question by question id. It returns the new state and does not assign
 * it to the owner. create copies the four captured values into a fresh instance, and invoke runs
 * that copy's invokeSuspend with Unit.
 */
package app.dashboard;

import com.zalnerix.common.entities.api.polls.Answer;
import com.zalnerix.common.entities.api.polls.Question;

import java.util.ArrayList;
import java.util.Iterator;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

public final class CustomPollAnswerUpdater extends SuspendLambda implements Function2<Object, Object, Object> {
    public final PollExperienceViewModel owner;
    public final Question question;
    public final Answer answer;
    public final String observation;

    public CustomPollAnswerUpdater(PollExperienceViewModel pollExperienceViewModel, Question question, Answer answer, String str, Continuation completion) {
        super(2, completion);
        this.owner = pollExperienceViewModel;
        this.question = question;
        this.answer = answer;
        this.observation = str;
    }

    @Override
    public final Continuation create(Object obj, Continuation completion) {
        return new CustomPollAnswerUpdater(this.owner, this.question, this.answer, this.observation, completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((CustomPollAnswerUpdater) create(scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Rethrows if the resume value holds a failure; otherwise the value is ignored.
        ResultKt.throwOnFailure(obj);
        Iterable iterable = this.owner.customPollState.customPoll;
        Answer answer = this.answer;
        Question questionAt = this.question;
        String str = this.observation;
        // The capacity is the list size when the source is a Collection, else 10; it only sizes
        // the list.
        ArrayList list = new ArrayList(CollectionsKt.collectionSizeOrDefault(iterable, 10));
        Iterator it = iterable.iterator();
        while (it.hasNext()) {
            CustomPollItem customPollItem = (CustomPollItem) it.next();
            // Both answer and observation are replaced together, so a null observation clears the
            // old one. Ids are compared with Intrinsics.areEqual, so two null ids also match.
            // Example: items for questions A and B with question B give [A unchanged, B with the
            // new answer].
            list.add(new CustomPollItem(customPollItem.question, Intrinsics.areEqual(customPollItem.question.getIdQuestion(), questionAt.getIdQuestion()) ? answer : customPollItem.answerSelected, Intrinsics.areEqual(customPollItem.question.getIdQuestion(), questionAt.getIdQuestion()) ? str : customPollItem.observation));
        }
        return new CustomPollState(list);
    }
}
