package app.chat.vm;

import java.util.ArrayList;

import com.zalnerix.common.entities.uimodel.chat.ProfessionalCategory;

import velvevio.E_2;
import Zg.A_2;

/**
 * Filtra las categorías de profesionales según el término de búsqueda.
 */
public final class FilterProfessionalCategories extends fh.i_2 implements mh.e_2 {

    public final String query;
    public final ProfessionalCategoriesViewModel viewModel;

    /**
     * One filter pass over the view model's categories for a fixed query. create() rebuilds it
     * with the same query and view model for each run.
     */
    public FilterProfessionalCategories(ProfessionalCategoriesViewModel viewModel, String query, dh.e_2 continuation) {
        super(2, continuation);
        this.query = query;
        this.viewModel = viewModel;
    }

    @Override
    public final dh.e_2 create(Object value, dh.e_2 continuation) {
        String query = this.query;
        return new FilterProfessionalCategories(this.viewModel, query, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((FilterProfessionalCategories)
                this.create((E_2) scope, (dh.e_2) continuation))
                .invokeSuspend(A_2.a);
    }

    @Override
    public final Object invokeSuspend(Object value) {
        eh.a_2 coroutineSuspended = eh.a_2.COROUTINE_SUSPENDED;
        O5.a_2.S1(value);
        String query = this.query;
        // An empty query keeps every category. A non-empty one keeps only the names the check
        // accepts, with true as the third argument.
        int length = query.length();
        ArrayList filteredList;
        if (length > 0) {
            ArrayList categories = this.viewModel.professionalCategories;
            filteredList = new ArrayList();
            for (Object element : categories) {
                ProfessionalCategory category = (ProfessionalCategory) element;
                if (vh.l_2.e1(category.getName(), query, true)) {
                    filteredList.add(element);
                }
            }
        } else {
            ArrayList categories = this.viewModel.professionalCategories;
            // Copies into a new list, so the view model's list is never handed out or changed.
            filteredList = new ArrayList(oh.a_2.l0(categories, 10));
            for (Object next : categories) {
                ProfessionalCategory category = (ProfessionalCategory) next;
                filteredList.add(category);
            }
        }
        // The empty flag is set only for a non-empty query with no match, e.g. "xyz" matching
        // nothing. An empty category list with no query leaves it false. Mask 1 defaults loading
        // to false.
        return new ProfessionalCategoriesUiState(
                false,
                filteredList,
                filteredList.isEmpty() && query.length() > 0,
                1
        );
    }
}
