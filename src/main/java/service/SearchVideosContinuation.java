/*
 * Coroutine body that filters the holder's videos by a search query and publishes the matches to
 * its videos flow. It walks each category in allCategories and keeps every video whose
 * accent-stripped title contains the accent-stripped query. Matches are collected into one list in
 * category order. When allCategories is null, an empty list is published. The body never suspends.
 */
package service;


import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlin.Unit;

import kotlinx.coroutines.CoroutineScope;

import com.zalnerix.common.entities.api.Category;
import com.zalnerix.common.entities.api.Video;

import java.text.Normalizer;
import java.util.ArrayList;
import java.util.regex.Pattern;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.text.StringsKt;

public final class SearchVideosContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ServiceRepositoryHolder holder;
    public final String query;

    public SearchVideosContinuation(ServiceRepositoryHolder serviceRepositoryHolder, String str, Continuation continuation) {
        super(2, continuation);
        this.holder = serviceRepositoryHolder;
        this.query = str;
    }

    public final Continuation create(Object obj, Continuation continuation) {
        SearchVideosContinuation searchVideosContinuation = new SearchVideosContinuation(this.holder, this.query, continuation);
        return searchVideosContinuation;
    }

    public final Object invoke(Object obj, Object obj2) {
        Object obj3;
        obj3 = ((SearchVideosContinuation) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
        return obj3;
    }

    public final Object invokeSuspend(Object object) {
        final Object coroutineSingletons = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        ResultKt.throwOnFailure(object);
        ArrayList obj5 = new ArrayList();
        ServiceRepositoryHolder obj3 = this.holder;
        // Read once per run; when it is null the loops are skipped entirely.
        Iterable categories = obj3.allCategories;
        if (categories != null) {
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
                        // titles are stripped here; the query is stripped the same way below.
                        String normalized = Normalizer.normalize(title, Normalizer.Form.NFD);
                        Pattern pattern = Pattern.compile("\\p{Mn}+");
                        obj8 = pattern.matcher(normalized).replaceAll("");
                    }
                    // The query is normalised again for every video; with ignoreCase true, the
                    // query "cafe" matches the title "Café au lait" once both are stripped.
                    if (StringsKt.contains(obj8, Pattern.compile("\\p{Mn}+").matcher(Normalizer.normalize(this.query, Normalizer.Form.NFD)).replaceAll(""), true)) {
                        obj4.add(obj10);
                    }
                }
                // Matches keep category order, and a video listed in two categories is added
                // twice.
                obj5.addAll(obj4);
            }
        }
        // A new list is published on each run, replacing the previous result even when nothing
        // matched.
        obj3.mutableVideos.setValue(obj5);
        return Unit.INSTANCE;
    }
}
