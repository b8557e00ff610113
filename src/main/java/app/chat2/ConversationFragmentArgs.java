/*
 * Carries the navigation arguments for a conversation: a required ConversationActive and an
 * optional staff-category string. fromBundle rebuilds them from a Bundle and rejects a missing or
 * null conversation with IllegalArgumentException. equals, hashCode and toString give value
 * semantics over both fields, so two instances built from equal values compare equal.
 */
package app.chat2;

import androidx.navigation.NavArgs;

import android.os.Bundle;
import android.os.Parcelable;

import com.zalnerix.common.entities.uimodel.chat.ConversationActive;

import java.io.Serializable;

import app.ui.lambda.ArgsBundleUtils;

import app.bodyfat.ScreenComposables;
import kotlin.jvm.internal.Intrinsics;

public final class ConversationFragmentArgs implements NavArgs {

    /**
     * Non-null whenever the instance comes from fromBundle; the constructor itself does not check
     * it.
     */
    public final ConversationActive conversation;
    public final java.lang.String staffCategory;

    public ConversationFragmentArgs(ConversationActive conversation, java.lang.String staffCategory) {
        this.conversation = conversation;
        this.staffCategory = staffCategory;
    }

    public static final ConversationFragmentArgs fromBundle(Bundle bundle) {
        ConversationActive conversationActive;
        java.lang.String staffCategory;
        // The conversation key has no default value, so its absence is an error rather than a
        // fallback.
        if (!ArgsBundleUtils.containsArgument(bundle, "bundle", ConversationFragmentArgs.class, "conversation")) {
            throw new IllegalArgumentException("Required argument \"conversation\" is missing and does not have an android:defaultValue");
        }
        // The test depends only on the class, never on the bundle, so it gives the same answer on
        // every call; a type that is neither Parcelable nor Serializable is refused before any
        // read.
        if (Parcelable.class.isAssignableFrom(ConversationActive.class) || Serializable.class.isAssignableFrom(ConversationActive.class)) {
            conversationActive = (ConversationActive) bundle.get("conversation");
            if (conversationActive == null) {
                throw new IllegalArgumentException("Argument \"conversation\" is marked as non-null but was passed a null value.");
            }
        } else {
            throw new UnsupportedOperationException(ConversationActive.class.getName().concat(" must implement Parcelable or Serializable or must be an Enum."));
        }
        // The key is all lower case, unlike the field name. An absent key gives null, and a
        // present key is read as a String that may itself be null.
        if (bundle.containsKey("staffcategory")) {
            staffCategory = bundle.getString("staffcategory");
        } else {
            staffCategory = null;
        }
        return new ConversationFragmentArgs(conversationActive, staffCategory);
    }

    @java.lang.Override
    public final boolean equals(java.lang.Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ConversationFragmentArgs)) {
            return false;
        }
        ConversationFragmentArgs other = (ConversationFragmentArgs) obj;
        // Intrinsics.areEqual is a null-safe equals, so two null staff categories count as equal.
        if (!Intrinsics.areEqual(this.conversation, other.conversation)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.staffCategory, other.staffCategory)) {
            return false;
        }
        return true;
    }

    @java.lang.Override
    public final int hashCode() {
        // The hash is 31 * conversation hash + staff hash, with a null staff category adding
        // nothing. For example, hashes 2 and 5 give 2 * 31 + 5 = 67. A null conversation would
        // throw NullPointerException here.
        int hashCode = this.conversation.hashCode() * 31;
        java.lang.String str = this.staffCategory;
        if (str == null) {
            return hashCode;
        }
        return str.hashCode() + hashCode;
    }

    @java.lang.Override
    public final java.lang.String toString() {
        return "ConversationFragmentArgs(conversation=" + this.conversation + ", staffcategory=" + this.staffCategory + ")";
    }
}
