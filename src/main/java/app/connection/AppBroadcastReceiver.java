/*
 * Broadcast receiver with two modes, fixed by which constructor is used. The package mode waits
 * for an intent naming the Play services package, calls the callback, then unregisters itself. The
 * chat mode reacts to a matching new-message intent that carries a message id. It launches two
 * view-model coroutines: one marks that conversation active, and one re-filters the list by the
 * current search text.
 */
package app.connection;

import app.gms.PackageUpdateCallback;
import androidx.compose.runtime.MutableState;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import app.bodyfat.ScreenComposables;
import app.chat.vm.ChatState;
import app.chat.vm.ChatViewModel;
import app.chat.vm.FilterConversations;
import app.chat.vm.UpdateConversationActive;
import androidx.lifecycle.ViewModelKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

// kind 0 watches for Play services package changes; kind 1 refreshes the chat on new-message broadcasts
public final class AppBroadcastReceiver extends BroadcastReceiver {
    public final int kind;
    /**
     * The package-mode constructor leaves this null, so unregister does nothing until a Context is
     * stored here. In chat mode it holds the ChatState.
     */
    public Object context;
    /**
     * Holds the PackageUpdateCallback or the search-text MutableState, depending on kind.
     */
    public Object listener;

    public AppBroadcastReceiver(ChatState chatState, MutableState searchTextState) {
        super();
        this.kind = 1;
        this.context = chatState;
        this.listener = searchTextState;
    }

    public AppBroadcastReceiver(PackageUpdateCallback callback) {
        super();
        this.kind = 0;
        this.listener = callback;
    }

    /**
     * The null check and the clearing happen under one lock, so concurrent calls unregister at
     * most once; a later call finds context null.
     */
    public final synchronized void unregister() {
        Context registeredContext = (Context)this.context;
        if(registeredContext != null) {
            registeredContext.unregisterReceiver(this);
        }
        this.context = null;
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        int kind = this.kind;
        Object listener = this.listener;
        switch(kind) {
            case 0: {
                // The package name is read as the scheme-specific part of the data URI; a missing
                // URI gives null, which never matches.
                Uri data = intent.getData();
                if("com.google.android.gms".equals((data == null ? null : data.getSchemeSpecificPart()))) {
                    ((PackageUpdateCallback)listener).onPackageUpdated();
                    // Unregistering after the first match means the callback fires at most once
                    // per registration.
                    this.unregister();
                }
                return;
            }
            // Every kind other than 0 is handled here as the chat mode.
            default: {
                if(intent != null) {
                    ChatState chatState = (ChatState)this.context;
                    MutableState searchTextState = (MutableState)this.listener;
                    if(Intrinsics.areEqual(intent.getAction(), "com.Zaltalin.TgApp.NOTIFY_HAS_NEW_MESSAGES")) {
                        String messageId = intent.getStringExtra("ID_NEW_MESSAGE");
                        if(messageId != null) {
                            // The search text is read when the broadcast arrives, so the re-filter
                            // uses the current state value.
                            String searchText = (String)searchTextState.getValue();
                            ChatViewModel viewModel = (ChatViewModel)chatState;
                            viewModel.getClass();
                            Intrinsics.checkNotNullParameter(searchText, "searchText");
                            // Both coroutines are launched independently on the view-model scope,
                            // and nothing here orders their completion.
                            BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new UpdateConversationActive(viewModel, messageId, null));
                            BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new FilterConversations(viewModel, searchText, null));
                        }
                    }
                }
            }
        }
    }
}
