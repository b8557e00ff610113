package app.dashboard;

import com.zalnerix.common.entities.api.polls.PollDataItem;
import com.zalnerix.common.entities.api.polls.Question;

import java.util.ArrayList;
import java.util.Iterator;

/**
 * Turns a poll into an editable state with one item per question, each starting with no answer and
 * no observation.
 */
public final class CustomPollMapper extends fh.i_2 implements mh.e_2 {
    public final PollDataItem pollItem;

    public CustomPollMapper(PollDataItem pollDataItem, dh.e_2 completion) {
        super(2, completion);
        this.pollItem = pollDataItem;
    }

    @Override
    public final dh.e_2 create(Object obj, dh.e_2 completion) {
        return new CustomPollMapper(this.pollItem, completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((CustomPollMapper) create(scope, (dh.e_2) completion)).invokeSuspend(Zg.A_2.a);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        O5.a_2.S1(obj);
        Iterable questions = this.pollItem.getQuestions();
        // The list is presized from the collection size, using 10 when the size is unknown.
        ArrayList list = new ArrayList(oh.a_2.l0(questions, 10));
        Iterator it = questions.iterator();
        while (it.hasNext()) {
            list.add(new CustomPollItem((Question) it.next(), null, null));
        }
        return new CustomPollState(list);
    }
}
