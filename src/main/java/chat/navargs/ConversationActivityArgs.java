/*
 * Carries the navigation arguments for a conversation screen: a required ConversationActive and an
 * optional staff category string. fromBundle rebuilds an instance from a Bundle and rejects a
 * missing or null conversation. equals, hashCode and toString cover both fields, so two instances
 * built from the same bundle contents compare equal.
 */
package chat.navargs;

import app.bodyfat.ScreenComposables;

import androidx.navigation.NavArgs;

import android.os.Bundle;
import android.os.Parcelable;

import com.zalnerix.common.entities.uimodel.chat.ConversationActive;

import java.io.Serializable;

import app.ui.lambda.ArgsBundleUtils;
import kotlin.jvm.internal.Intrinsics;

public final class ConversationActivityArgs implements NavArgs {
    public final ConversationActive conversation;
    public final String staffCategory;

    static {
        int stable = ConversationActive.$stable;
    }

    public ConversationActivityArgs(ConversationActive conversation, String staffCategory) {
        this.conversation = conversation;
        this.staffCategory = staffCategory;
    }

    /**
     * Checks run in a fixed order: the conversation key must be present, its type must be
     * Parcelable or Serializable, and the stored value must be non-null. Any failure throws before
     * the optional category is read.
     */
    public static final ConversationActivityArgs fromBundle(Bundle bundle) {
        ConversationActive conversationActive;
        String staffCategory = null;
        if (!ArgsBundleUtils.hasArgument(bundle, "bundle", ConversationActivityArgs.class, "conversation")) {
            throw new IllegalArgumentException("Required argument \"conversation\" is missing and does not have an android:defaultValue");
        }
        if (!Parcelable.class.isAssignableFrom(ConversationActive.class) && !Serializable.class.isAssignableFrom(ConversationActive.class)) {
            throw new UnsupportedOperationException(ConversationActive.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
        conversationActive = (ConversationActive) bundle.get("conversation");
        if (conversationActive == null) {
            throw new IllegalArgumentException("Argument \"conversation\" is marked as non-null but was passed a null value.");
        }
        // The bundle key is the lowercase "staffcategory". When it is absent the field stays null
        // rather than failing, and a present key holding null also yields null.
        if (bundle.containsKey("staffcategory")) {
            staffCategory = bundle.getString("staffcategory");
        }
        return new ConversationActivityArgs(conversationActive, staffCategory);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ConversationActivityArgs)) {
            return false;
        }
        ConversationActivityArgs conversationActivityArgs = (ConversationActivityArgs) obj;
        return Intrinsics.areEqual(this.conversation, conversationActivityArgs.conversation) && Intrinsics.areEqual(this.staffCategory, conversationActivityArgs.staffCategory);
    }

    @Override
    public final int hashCode() {
        // Uses the usual 31-multiplier combination. For example, a conversation hash of 2 and a
        // null category gives 2 * 31 + 0 = 62.
        int hashCode = this.conversation.hashCode() * 31;
        String category = this.staffCategory;
        return hashCode + (category == null ? 0 : category.hashCode());
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("ConversationActivityArgs(conversation=");
        sb.append(this.conversation);
        sb.append(", staffcategory=");
        sb.append(this.staffCategory);
        sb.append(")");
        return sb.toString();
    }
}
