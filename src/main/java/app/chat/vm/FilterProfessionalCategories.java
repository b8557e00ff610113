/*
 * Coroutine body that filters the categories view model's in-memory category list by a search
 * string and returns a ProfessionalCategoriesUiState. invoke creates a fresh instance through
 * create and runs invokeSuspend, which never suspends and hands the state back instead of setting
 * the view model's flow, so the caller has to store it.
 */
package app.chat.vm;

import java.util.ArrayList;

import com.zalnerix.common.entities.uimodel.chat.ProfessionalCategory;

import kotlinx.coroutines.CoroutineScope;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.text.StringsKt;
import kotlin.ResultKt;

/**
 * Filtra las categorías de profesionales según el término de búsqueda.
 */
public final class FilterProfessionalCategories extends SuspendLambda implements Function2<Object, Object, Object> {

    public final String query;
    public final ProfessionalCategoriesViewModel viewModel;

    public FilterProfessionalCategories(ProfessionalCategoriesViewModel viewModel, String query, Continuation continuation) {
        super(2, continuation);
        this.query = query;
        this.viewModel = viewModel;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        String query = this.query;
        return new FilterProfessionalCategories(this.viewModel, query, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        // create ignores the scope argument and copies the query and view model into the new
        // instance.
        return ((FilterProfessionalCategories)
                this.create((CoroutineScope) scope, (Continuation) continuation))
                .invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object value) {
        Object coroutineSuspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        ResultKt.throwOnFailure(value);
        String query = this.query;
        int length = query.length();
        ArrayList filteredList;
        if (length > 0) {
            ArrayList categories = this.viewModel.professionalCategories;
            filteredList = new ArrayList();
            for (Object element : categories) {
                ProfessionalCategory category = (ProfessionalCategory) element;
                // Case-insensitive substring test on the category name: query "med" keeps
                // "Medicina" and "MEDIATION".
                if (StringsKt.contains(category.getName(), query, true)) {
                    filteredList.add(element);
                }
            }
        } else {
            ArrayList categories = this.viewModel.professionalCategories;
            // Empty query copies every category; the source is a list, so its size sets the
            // capacity.
            filteredList = new ArrayList(CollectionsKt.collectionSizeOrDefault(categories, 10));
            for (Object next : categories) {
                ProfessionalCategory category = (ProfessionalCategory) next;
                filteredList.add(category);
            }
        }
        // Mask 1 only defaults loading to false; list and notCategoriesFilter come from the
        // arguments. The flag is true only when a non-empty query matched no category; an empty
        // query always yields false.
        return new ProfessionalCategoriesUiState(
                false,
                filteredList,
                filteredList.isEmpty() && query.length() > 0,
                1
        );
    }
}
