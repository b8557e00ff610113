/*
 * Groups small helpers: factories that validate an aggregation type and build metric definitions
 * with different value mappers, and a routine that deletes text around a collapsed cursor only
 * when the range touches glyph spans, widening it to remove those spans whole. The class also
 * answers several callback interfaces with fixed behaviour: errors go to RxJava's global handler,
 * connectivity always reports online, failed settings fetches are logged, key factories come from
 * the given or default provider, and release, reset and shutdown do nothing.
 */
package app.text;

import app.callbacks.AccountStatus;
import app.callbacks.InitStateBlock;

import app.checks.ArgumentChecks;

import app.emoji.GlyphRegistry;
import app.emoji.GlyphSpan;

import app.time.DefaultMetricMapper;
import app.time.DoubleToDurationMapper;
import app.time.IndexedMetricMapper;
import app.time.MetricDefinition;

import android.animation.ValueAnimator;
import android.text.Editable;
import android.text.Selection;
import android.util.Log;
import android.view.inputmethod.InputConnection;

import app.work.UpdateExecutionTypeContinuation;

import app.tasks.ConnectivityChecker;
import app.tasks.SettingsTask;

import http.media.ContentHolder;

import java.security.KeyFactory;
import java.security.NoSuchAlgorithmException;
import java.security.Provider;

import kotlin.jvm.functions.Function1;
import io.reactivex.rxjava3.plugins.RxJavaPlugins;

public class TextInputHelper implements InitStateBlock, AccountStatus, UpdateExecutionTypeContinuation, ConnectivityChecker, ContentHolder {
    public TextInputHelper(int[] values, ValueAnimator animator) {}

    /**
     * Each factory checks the aggregation type first; they differ in mapper and unit: the default
     * mapper, a duration mapper wrapping the callback, or an indexed mapper with the fixed unit
     * bpm.
     */
    public static MetricDefinition createMetric(String name, int type, String unit) {
        ArgumentChecks.checkArgument(type, "aggregationType");
        return new MetricDefinition(new DefaultMetricMapper(), name, type, unit);
    }

    public static MetricDefinition createMetricFromSource(String name, int type, String unit, Function1 callback) {
        ArgumentChecks.checkArgument(type, "aggregationType");
        return new MetricDefinition(new DoubleToDurationMapper(callback), name, type, unit);
    }

    public static MetricDefinition createBpmMetric(String name, int type) {
        ArgumentChecks.checkArgument(type, "aggregationType");
        return new MetricDefinition(new IndexedMetricMapper(1), name, type, "bpm");
    }

    /**
     * Returns true only when it deleted something: the cursor must be collapsed, both lengths
     * non-negative, and at least one glyph span must overlap the computed range; otherwise the
     * editable is left unchanged and false is returned.
     */
    public static boolean deleteSurroundingText(InputConnection input, Editable
            editable, int beforeLength, int afterLength, boolean inCodePoints) {
        Object lock = GlyphRegistry.instanceLock;
        if (editable == null || input == null || beforeLength < 0 || afterLength < 0) {
            return false;
        }
        int start = Selection.getSelectionStart(editable);
        int end = Selection.getSelectionEnd(editable);
        if (start == -1 || end == -1) {
            return false;
        }
        // A non-empty selection is not handled here.
        if (start != end) {
            return false;
        }
        if (inCodePoints) {
            // Walks back beforeLength code points; e.g. for text of a, one surrogate pair, then b,
            // with the cursor at 3 and beforeLength 1, index 2 holds the low surrogate so the loop
            // waits, index 1 completes the pair, and start becomes 1.
            int startPosition = start;
            {
                int remaining = Math.max(beforeLength, 0);
                final int textLength = editable.length();
                if (startPosition < 0 || startPosition > textLength) {
                    startPosition = -1;
                } else {
                    // Walk back over whole code points; a broken surrogate pair fails the search.
                    boolean waitingHighSurrogate = false;
                    while (remaining > 0) {
                        if (--startPosition < 0) {
                            // Running out of text stops at 0 with fewer code points than asked,
                            // unless a low surrogate still awaits its high half.
                            startPosition = waitingHighSurrogate ? -1 : 0;
                            break;
                        }
                        final char c = editable.charAt(startPosition);
                        if (waitingHighSurrogate) {
                            if (!Character.isHighSurrogate(c)) {
                                startPosition = -1;
                                break;
                            }
                            remaining--;
                            waitingHighSurrogate = false;
                        } else if (!Character.isSurrogate(c)) {
                            remaining--;
                        } else if (Character.isHighSurrogate(c)) {
                            startPosition = -1;
                            break;
                        } else {
                            waitingHighSurrogate = true;
                        }
                    }
                }
            }
            // Mirrors the backward walk; with the same text, cursor at 1 and afterLength 1, it
            // steps over the high surrogate at 1 and the low at 2, ending at 3.
            int endPosition = end;
            {
                int remaining = Math.max(afterLength, 0);
                final int textLength = editable.length();
                if (endPosition < 0 || endPosition > textLength) {
                    endPosition = -1;
                } else {
                    // Walk forward over whole code points; a broken surrogate pair fails the search.
                    boolean waitingLowSurrogate = false;
                    while (remaining > 0) {
                        if (endPosition >= textLength) {
                            // Reaching the text end stops there, short of afterLength, unless a
                            // high surrogate still lacks its low half.
                            endPosition = waitingLowSurrogate ? -1 : textLength;
                            break;
                        }
                        final char c = editable.charAt(endPosition);
                        if (waitingLowSurrogate) {
                            if (!Character.isLowSurrogate(c)) {
                                endPosition = -1;
                                break;
                            }
                            remaining--;
                            endPosition++;
                            waitingLowSurrogate = false;
                        } else if (!Character.isSurrogate(c)) {
                            remaining--;
                            endPosition++;
                        } else if (Character.isLowSurrogate(c)) {
                            endPosition = -1;
                            break;
                        } else {
                            endPosition++;
                            waitingLowSurrogate = true;
                        }
                    }
                }
            }
            // A broken surrogate pair met by either walk aborts the whole deletion.
            if (startPosition == -1 || endPosition == -1) {
                return false;
            }
            start = startPosition;
            end = endPosition;
        } else {
            // Counted in chars and clamped to the text: e.g. cursor 2 with beforeLength 5 gives
            // start 0.
            start = Math.max(start - beforeLength, 0);
            end = Math.min(end + afterLength, editable.length());
        }
        // Widen the range so that every span touching it is deleted whole.
        final GlyphSpan[] spans = editable.getSpans(start, end,
                GlyphSpan.class);
        if (spans != null && spans.length > 0) {
            for (final GlyphSpan span : spans) {
                // Takes the union of the range and each overlapping span: e.g. range 5 to 6
                // touching a span at 3 to 7 becomes 3 to 7.
                final int spanStart = editable.getSpanStart(span);
                final int spanEnd = editable.getSpanEnd(span);
                start = Math.min(spanStart, start);
                end = Math.max(spanEnd, end);
            }
            final int deleteStart = Math.max(start, 0);
            final int deleteEnd = Math.min(end, editable.length());

            // The batch edit lets the input connection treat the deletion as one change.
            input.beginBatchEdit();
            editable.delete(deleteStart, deleteEnd);
            input.endBatchEdit();
            return true;
        }
        return false;
    }

    @Override
    public void accept(Object obj) {
        // The argument is cast to Throwable and passed to RxJava's global error handler; any other
        // type throws ClassCastException.
        RxJavaPlugins.onError((Throwable) obj);
    }

    @Override
    public boolean isOnline() {
        // Always reports online; no check is made.
        return true;
    }

    @Override
    public Object onSettingsFetched(SettingsTask settingsTask) {
        // Only a failed task is logged, with its exception; null is returned either way.
        if (!settingsTask.isSuccessful()) {
            Log.e("FirebaseCrashlytics", "Error fetching settings.", settingsTask.getException());
        }
        return null;
    }

    public void release() {
    }

    public void reset() {
    }

    @Override
    public Object createKeyFactory(String algorithm, Provider provider) throws NoSuchAlgorithmException {
        // A null provider falls back to the default provider lookup; an unknown algorithm throws
        // NoSuchAlgorithmException in both branches.
        if (provider == null) {
            return KeyFactory.getInstance(algorithm);
        }
        return KeyFactory.getInstance(algorithm, provider);
    }

    @Override
    public void shutdown() {
    }

    public TextInputHelper() {}
}
