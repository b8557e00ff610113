package app.home.ui;

import V.S_2;
import V.n_2;
import V.r_2;
import V.t1_2;

import ah.F_2;

import android.content.Context;
import android.content.ContextWrapper;
import android.view.View;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import b.C_2;
import b.D_2;

public abstract class OnBackDispatcherLocals {
    public static final S_2 compositionLocal;

    static {
        LocalDefaultFactory factory = LocalDefaultFactory.BACK_DISPATCHER_FACTORY;
        t1_2 policy = t1_2.a;
        compositionLocal = new S_2(policy, factory);
    }

    /**
     * Lookup order: explicit composition local, then the view tree, then the context wrapper
     * chain. Returns null if none yields an owner.
     */
    public static C_2 currentOnBackDispatcherOwner(n_2 composer) {
        r_2 composerImpl = (r_2) composer;
        // Each W group is closed by one r(false) below. Both closes must stay in place to keep the
        // groups balanced.
        composerImpl.W(-2068013981);
        C_2 owner = (C_2) composerImpl.l(compositionLocal);
        composerImpl.W(1680121597);
        if (owner == null) {
            View view = (View) composerImpl.l(AndroidCompositionLocals_androidKt.f);
            owner = (C_2) uh.j_2.V1(uh.j_2.X1(F_2.R1(view, D_2.z), D_2.A));
        }
        composerImpl.r(false);
        if (owner == null) {
            Context context = (Context) composerImpl.l(AndroidCompositionLocals_androidKt.b);
            // Walk the wrapped contexts until one of them is an owner.
            while (true) {
                if (context instanceof ContextWrapper) {
                    if (!(context instanceof C_2)) {
                        context = ((ContextWrapper) context).getBaseContext();
                        continue;
                    }
                } else {
                    // A context that is not a ContextWrapper ends the search with null, even if it
                    // is itself an owner.
                    context = null;
                }
                owner = (C_2) context;
                break;
            }
        }
        composerImpl.r(false);
        return owner;
    }
}
