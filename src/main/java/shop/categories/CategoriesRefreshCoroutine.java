/*
 * Suspend lambda that receives CombinedLoadStates for the categories list and schedules the
 * loading-overlay fade. It ignores the states it is given and branches on the fragment's
 * isFirstLoad flag. On the first pass it scrolls to the top, posts CategoriesLoadingRunnable mode
 * 0 after 900 ms, then clears the flag. Later passes post mode 1 after 700 ms.
 */
package shop.categories;

import app.databinding.BaseProgressListBinding;

import androidx.paging.CombinedLoadStates;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlin.jvm.functions.Function2;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.ResultKt;



import android.os.Handler;
import android.os.Looper;

import androidx.recyclerview.widget.RecyclerView;

import com.zalnerix.shop.ui.fragments.CategoriesShopFragment;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.jvm.internal.Intrinsics;

public final class CategoriesRefreshCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final CategoriesShopFragment fragment;

    public CategoriesRefreshCoroutine(CategoriesShopFragment categoriesShopFragment, Continuation continuation) {
        super(2, continuation);
        this.fragment = categoriesShopFragment;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        // Each invocation gets a fresh instance bound to the same fragment and the new
        // continuation.
        return new CategoriesRefreshCoroutine(this.fragment, continuation);
    }

    @Override
    public final Object invoke(Object value, Object completion) {
        CategoriesRefreshCoroutine coroutine = (CategoriesRefreshCoroutine) create((CombinedLoadStates) value, (Continuation) completion);
        Unit unit = Unit.INSTANCE;
        // The body never suspends, so its result is discarded and Unit is returned directly.
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Object coroutineSingletons = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        // Rethrows if the coroutine was resumed with a failure.
        ResultKt.throwOnFailure(result);
        CategoriesShopFragment categoriesShopFragment = this.fragment;
        if (categoriesShopFragment.isFirstLoad.get()) {
            BaseProgressListBinding baseProgressListBinding = categoriesShopFragment.binding;
            if (baseProgressListBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            RecyclerView recyclerView = baseProgressListBinding.recyclerView;
            if (recyclerView != null) {
                if (baseProgressListBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // The first load always starts at row 0.
                recyclerView.scrollToPosition(0);
            }
            // Both delays run on the main looper, since the runnable touches views.
            new Handler(Looper.getMainLooper()).postDelayed(new CategoriesLoadingRunnable(categoriesShopFragment, 0), 900L);
            // The flag is cleared after posting, so later updates take the 700 ms branch.
            categoriesShopFragment.isFirstLoad.set(false);
        } else {
            new Handler(Looper.getMainLooper()).postDelayed(new CategoriesLoadingRunnable(categoriesShopFragment, 1), 700L);
        }
        return Unit.INSTANCE;
    }
}
