/*
 * FlowCollector that feeds each PagingData emitted by a flow into the categories fragment's
 * PagingDataAdapter. Both mode branches run identical code, so mode only tells instances apart.
 * emit casts the value to PagingData and delegates to submitPage, which returns either Unit or the
 * suspension marker.
 */
package shop.categories;

import androidx.paging.PagingDataAdapter;
import androidx.paging.PagingData;

import kotlinx.coroutines.flow.FlowCollector;

import kotlin.Unit;

import kotlin.coroutines.Continuation;


import com.zalnerix.shop.ui.fragments.CategoriesShopFragment;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

public final class CategoriesFlowCollector implements FlowCollector {
    public final int mode;
    public final CategoriesShopFragment fragment;

    public CategoriesFlowCollector(CategoriesShopFragment categoriesShopFragment, int i) {
        this.mode = i;
        this.fragment = categoriesShopFragment;
    }

    /**
     * Returns Unit when the adapter is null or when submitData finishes at once. Otherwise it
     * passes COROUTINE_SUSPENDED up so the collector's caller waits.
     */
    public final Object submitPage(PagingData pagingData, Continuation $completion) {
        Object result = Unit.INSTANCE;
        int mode = this.mode;
        CategoriesShopFragment categoriesShopFragment = this.fragment;
        switch (mode) {
            case 0:
                {
                    PagingDataAdapter pagingAdapter = categoriesShopFragment.adapter;
                    // With no adapter set, the page is dropped without an error.
                    if (pagingAdapter != null) {
                        Object submitted = pagingAdapter.submitData(pagingData, $completion);
                        if (submitted == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                            result = submitted;
                        }
                    }
                    return result;
                }
            default:
                {
                    PagingDataAdapter pagingAdapter = categoriesShopFragment.adapter;
                    if (pagingAdapter != null) {
                        Object submitted = pagingAdapter.submitData(pagingData, $completion);
                        if (submitted == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                            result = submitted;
                        }
                    }
                    return result;
                }
        }
    }

    @Override
    public final Object emit(Object value, Continuation $completion) {
        // Any value that is not PagingData fails here with a ClassCastException.
        switch (this.mode) {
            case 0:
                return submitPage((PagingData) value, $completion);
            default:
                return submitPage((PagingData) value, $completion);
        }
    }
}
