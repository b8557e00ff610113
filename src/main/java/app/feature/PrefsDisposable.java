/*
 * Cleanup that runs when a chat screen's disposable effect ends. It records in shared preferences
 * that no conversation is shown, stops the scheduled room refresh and unregisters the broadcast
 * receiver.
 */
package app.feature;

import app.chat.tasks.RoomController;

import app.chat.vm.ChatViewModel;

import app.chat.vm.ChatState;

import app.notification2.BindingAdapters;

import app.prefs.ChatPrefs;

import app.connection.AppBroadcastReceiver;

import androidx.compose.runtime.DisposableEffectResult;

import android.content.Context;
import android.content.SharedPreferences;

public final class PrefsDisposable implements DisposableEffectResult {
    public final Context context;
    public final ChatState owner;
    public final RoomController refreshTask;
    public final AppBroadcastReceiver receiver;

    public PrefsDisposable(ChatState owner, RoomController refreshTask, Context context, AppBroadcastReceiver receiver) {
        this.owner = owner;
        this.refreshTask = refreshTask;
        this.context = context;
        this.receiver = receiver;
    }

    @Override
    public final void dispose() {
        // no conversation is on screen any more
        ChatPrefs prefs = ((ChatViewModel) this.owner).chatPreferences;
        // The three preference writes happen before the try block, so they take effect even if the
        // cleanup below throws; each write uses apply, which saves asynchronously.
        SharedPreferences preferences = prefs.prefs;
        preferences.edit().putBoolean(prefs.hasToShowNotificationsKey, true).apply();
        preferences.edit().putString(prefs.conversationIdDisplayedKey, null).apply();
        preferences.edit().putInt(prefs.currentScreenDisplayedKey, -1).apply();
        // removeCallbacks runs first, so the refresh stops even when unregisterReceiver throws,
        // for instance for a receiver that is not registered; the error is reported instead of
        // leaving dispose.
        try {
            RoomController refreshTask = this.refreshTask;
            refreshTask.handler.removeCallbacks(refreshTask);
            this.context.unregisterReceiver(this.receiver);
        } catch (Exception e) {
            BindingAdapters.reportError(e, null);
        }
    }
}
