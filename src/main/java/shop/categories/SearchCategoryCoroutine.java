/*
 * Runs the category fragment's search as a suspend state machine. invoke builds a fresh copy
 * through create and starts it. invokeSuspend then steps from label 0 (set the adapter mode, then
 * suspend in collectPages) to label 1 (resumed once collecting returns). The fragment and query
 * are its only captured state, and label records where to resume.
 */
package shop.categories;

import com.zalnerix.common.entities.uimodel.shop.ModeShopAdapterTypeEnum;
import com.zalnerix.shop.ui.fragments.CategoriesShopFragment;

import kotlin.Pair;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/**
 * The category screen's search: puts the list in search mode for the query and collects the
 * search's product pages into it until the job (the fragment's loadJob) is cancelled.
 */
public final class SearchCategoryCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public int label;
    public final CategoriesShopFragment fragment;
    public final String query;

    public SearchCategoryCoroutine(CategoriesShopFragment fragment, String query, Continuation continuation) {
        super(2, continuation);
        this.fragment = fragment;
        this.query = query;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new SearchCategoryCoroutine(this.fragment, this.query, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((SearchCategoryCoroutine) create((CoroutineScope) scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        switch (this.label) {
            case 0:
                ResultKt.throwOnFailure(result);
                // The search mode and query are set before collecting starts, so the pages
                // collectPages gathers go into a list already in search mode.
                this.fragment.categorySelected.setTypeAdapter(new Pair(ModeShopAdapterTypeEnum.SEARCHDOOFINDERPRODUCTS, this.query));
                this.label = 1;
                // label is set to 1 before the call, so if collectPages suspends, the resume lands
                // in case 1, which only rethrows a failure.
                if (this.fragment.collectPages(this) == suspended) {
                    return suspended;
                }
                break;
            case 1:
                ResultKt.throwOnFailure(result);
                break;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        return Unit.INSTANCE;
    }
}
