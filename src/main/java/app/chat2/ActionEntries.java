/*
 * Holds a shared list of every ChatAction constant, built once when the class loads.
 */
package app.chat2;

import bindings.ViewBindings;

import chatmodel.ChatAction;

import entries.EntryList;
import kotlin.enums.EnumEntriesKt;

public abstract class ActionEntries {

    public static final EntryList entries = EnumEntriesKt.enumEntries(ChatAction.values());
}
