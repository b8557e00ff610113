/*
 * Resolves the back-press dispatcher owner for the current composition from three sources in turn.
 * A value provided through the composition local wins. Otherwise a search starts at the current
 * view, and if that also fails the Context wrapper chain is walked. The result is null when none
 * of the three sources yields an owner.
 */
package app.home.ui;

import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.SnapshotMutationPolicy;


import android.content.Context;
import android.content.ContextWrapper;
import android.view.View;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import androidx.activity.OnBackPressedDispatcherOwner;
import b.D_2;
import androidx.compose.runtime.SnapshotStateKt;
import kotlin.sequences.SequencesKt;

public abstract class OnBackDispatcherLocals {
    public static final ProvidableCompositionLocal compositionLocal;

    static {
        LocalDefaultFactory factory = LocalDefaultFactory.BACK_DISPATCHER_FACTORY;
        SnapshotMutationPolicy policy = SnapshotStateKt.structuralEqualityPolicy();
        compositionLocal = new ProvidableCompositionLocal(policy, factory);
    }

    public static OnBackPressedDispatcherOwner currentOnBackDispatcherOwner(Composer composer) {
        Composer composerImpl = (Composer) composer;
        composerImpl.startReplaceableGroup(-2068013981);
        OnBackPressedDispatcherOwner owner = (OnBackPressedDispatcherOwner) composerImpl.consume(compositionLocal);
        composerImpl.startReplaceableGroup(1680121597);
        // The view-based search runs only when nothing was provided through the local.
        if (owner == null) {
            View view = (View) composerImpl.consume(AndroidCompositionLocals_androidKt.f);
            // Starting at the current view, the sequence is generated by D_2.z and mapped by
            // D_2.A, and its first non-null element is taken, or null if there is none.
            owner = (OnBackPressedDispatcherOwner) SequencesKt.firstOrNull(SequencesKt.mapNotNull(SequencesKt.generateSequence(view, D_2.z), D_2.A));
        }
        composerImpl.r(false);
        if (owner == null) {
            Context context = (Context) composerImpl.consume(AndroidCompositionLocals_androidKt.b);
            // Walk the wrapped contexts until one of them is an owner.
            while (true) {
                // A non-wrapper context ends the walk with null, a wrapper that is itself an owner
                // is returned, and any other wrapper is unwrapped to its base context and checked
                // again.
                if (context instanceof ContextWrapper) {
                    if (!(context instanceof OnBackPressedDispatcherOwner)) {
                        context = ((ContextWrapper) context).getBaseContext();
                        continue;
                    }
                } else {
                    context = null;
                }
                owner = (OnBackPressedDispatcherOwner) context;
                break;
            }
        }
        composerImpl.r(false);
        return owner;
    }
}
