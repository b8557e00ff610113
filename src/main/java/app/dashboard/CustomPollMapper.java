/*
 * Turns a poll's question list into the starting CustomPollState: one CustomPollItem per question,
 * in the same order, with no answer and no observation. create copies the captured poll into a
 * fresh instance, and invoke runs it with Unit; the state is returned, not stored.
 */
package app.dashboard;

import com.zalnerix.common.entities.api.polls.PollDataItem;
import com.zalnerix.common.entities.api.polls.Question;

import java.util.ArrayList;
import java.util.Iterator;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class CustomPollMapper extends SuspendLambda implements Function2<Object, Object, Object> {
    public final PollDataItem pollItem;

    public CustomPollMapper(PollDataItem pollDataItem, Continuation completion) {
        super(2, completion);
        this.pollItem = pollDataItem;
    }

    @Override
    public final Continuation create(Object obj, Continuation completion) {
        return new CustomPollMapper(this.pollItem, completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((CustomPollMapper) create(scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        Iterable questions = this.pollItem.getQuestions();
        ArrayList list = new ArrayList(CollectionsKt.collectionSizeOrDefault(questions, 10));
        Iterator it = questions.iterator();
        while (it.hasNext()) {
            // Null answer and observation mark each question unanswered; an empty question list
            // gives an empty state.
            list.add(new CustomPollItem((Question) it.next(), null, null));
        }
        return new CustomPollState(list);
    }
}
