/*
 * Immutable value for one poll question with the answer picked for it and any free-text
 * observation, both null until set. equals, hashCode and toString all use the three fields, so two
 * items are equal when question, answer and observation all match.
 */
package app.dashboard;

import com.zalnerix.common.entities.api.polls.Answer;
import com.zalnerix.common.entities.api.polls.Question;
import kotlin.jvm.internal.Intrinsics;

public final class CustomPollItem {
    public final Answer answerSelected;
    public final String observation;
    public final Question question;

    public CustomPollItem(Question question, Answer answer, String str) {
        // Only question must be non-null; answer and observation stay null for an unanswered
        // question.
        Intrinsics.checkNotNullParameter(question, "question");
        this.question = question;
        this.answerSelected = answer;
        this.observation = str;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CustomPollItem)) {
            return false;
        }
        CustomPollItem customPollItem = (CustomPollItem) obj;
        return Intrinsics.areEqual(this.question, customPollItem.question) && Intrinsics.areEqual(this.answerSelected, customPollItem.answerSelected) && Intrinsics.areEqual(this.observation, customPollItem.observation);
    }

    @Override
    public final int hashCode() {
        // Combines question, answer and observation in that order with the 31 multiplier, and a
        // null field adds 0. Example: an item with no answer and no observation hashes to
        // question.hashCode() * 961.
        int questionHash = this.question.hashCode() * 31;
        Answer answer = this.answerSelected;
        int answerHash = (questionHash + (answer == null ? 0 : answer.hashCode())) * 31;
        String str = this.observation;
        return answerHash + (str != null ? str.hashCode() : 0);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("CustomPollItem(question=");
        sb.append(this.question);
        sb.append(", answerSelected=");
        sb.append(this.answerSelected);
        sb.append(", observation=");
        return sb.append(this.observation).append(")").toString();
    }
}
