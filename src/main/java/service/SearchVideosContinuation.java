package service;

import app.text2.StringUtils;

import dh.e_2;
import fh.i_2;
import functions.TwoArgFunction;

import O5.a_2;

import Zg.A_2;

import velvevio.E_2;

import com.zalnerix.common.entities.api.Category;
import com.zalnerix.common.entities.api.Video;

import java.text.Normalizer;
import java.util.ArrayList;
import java.util.regex.Pattern;

/**
 * Filters videos from every category by title against the query. The matches are published to the
 * holder's mutableVideos.
 */
public final class SearchVideosContinuation extends i_2 implements TwoArgFunction {
    public final ServiceRepositoryHolder holder;
    public final String query;

    public SearchVideosContinuation(ServiceRepositoryHolder serviceRepositoryHolder, String str, e_2 continuation) {
        super(2, continuation);
        this.holder = serviceRepositoryHolder;
        this.query = str;
    }

    public final e_2 create(Object obj, e_2 continuation) {
        SearchVideosContinuation searchVideosContinuation = new SearchVideosContinuation(this.holder, this.query, continuation);
        return searchVideosContinuation;
    }

    public final Object invoke(Object obj, Object obj2) {
        Object obj3;
        obj3 = ((SearchVideosContinuation) create((E_2) obj, (e_2) obj2)).invokeSuspend(A_2.a);
        return obj3;
    }

    public final Object invokeSuspend(Object object) {
        final eh.a_2 coroutineSingletons = eh.a_2.COROUTINE_SUSPENDED;
        a_2.S1(object);
        // A fresh list each run. When allCategories is null, an empty list is published, replacing
        // earlier results.
        ArrayList obj5 = new ArrayList();
        ServiceRepositoryHolder obj3 = this.holder;
        Iterable categories = obj3.allCategories;
        if (categories != null) {
            // Results keep category order, then video order within a category. A video listed in
            // two categories appears twice.
            for (Category category : (Iterable<Category>) categories) {
                Iterable videos = category.getVideos();
                ArrayList obj4 = new ArrayList();
                for (Object obj10 : videos) {
                    String title = ((Video) obj10).getTitle();
                    // Title with diacritics stripped, compared case-insensitively
                    String obj8 = "";
                    if (title != null) {
                        // NFD splits accented letters into a base letter plus combining marks, and
                        // \p{Mn} then removes the marks. For example, "Café" becomes "Cafe". Only
                        // titles are stripped; the query is used as given.
                        String normalized = Normalizer.normalize(title, Normalizer.Form.NFD);
                        Pattern pattern = Pattern.compile("\\p{Mn}+");
                        obj8 = pattern.matcher(normalized).replaceAll("");
                    }
                    if (StringUtils.contains(obj8, this.query, true)) {
                        obj4.add(obj10);
                    }
                }
                obj5.addAll(obj4);
            }
        }
        // Publishes the full result list on every run.
        obj3.mutableVideos.k(obj5);
        return A_2.a;
    }
}
