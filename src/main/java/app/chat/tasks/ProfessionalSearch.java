/*
 * Coroutine body that filters the ChatViewModel's professional list by a query and posts the
 * result to filteredProfessionals. A non-empty query keeps professionals whose name or category
 * contains it, ignoring case; an empty or null query posts every professional. Each run posts a
 * new list, never the view model's own, and it finishes without suspending.
 */
package app.chat.tasks;

import java.util.ArrayList;
import java.util.Collection;

import com.zalnerix.common.entities.uimodel.chat.ProfessionalForNewChat;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.text.StringsKt;

public final class ProfessionalSearch extends SuspendLambda implements Function2<Object, Object, Object> {

    public final String query;

    public final ChatViewModel viewModel;

    public Object scope;

    public ProfessionalSearch(String query, ChatViewModel viewModel, Continuation completion) {
        super(2, completion);
        this.query = query;
        this.viewModel = viewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation completion) {
        ProfessionalSearch search = new ProfessionalSearch(this.query, this.viewModel, completion);
        // The scope argument is kept here so invokeSuspend can cast it back to CoroutineScope.
        search.scope = obj;
        return search;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ProfessionalSearch search = (ProfessionalSearch) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        // invoke ignores invokeSuspend's return value and returns Unit itself.
        search.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Object coroutineSuspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        kotlin.ResultKt.throwOnFailure(obj);
        CoroutineScope coroutineScope = (CoroutineScope) this.scope;
        Unit unit = Unit.INSTANCE;
        ChatViewModel chatViewModel = this.viewModel;
        String str = this.query;
        Unit result;
        if (str != null) {
            ArrayList list = chatViewModel.professionals;
            ArrayList filtered;
            // Example: the query "car" keeps a professional whose category is "Cardiology",
            // because contains ignores case.
            if (str.length() > 0) {
                filtered = new ArrayList();
                for (Object item : list) {
                    ProfessionalForNewChat professionalForNewChat = (ProfessionalForNewChat) item;
                    if (StringsKt.contains(professionalForNewChat.getName(), str, true) || StringsKt.contains(professionalForNewChat.getCategory(), str, true)) {
                        filtered.add(item);
                    }
                }
            } else {
                // For an empty query every professional is copied. The new list is sized to the
                // source list; 10 is only the fallback for non-collections.
                filtered = new ArrayList(CollectionsKt.collectionSizeOrDefault(list, 10));
                for (ProfessionalForNewChat professionalForNewChat2 : (ArrayList<ProfessionalForNewChat>) list) {
                    filtered.add(professionalForNewChat2);
                }
            }
            chatViewModel.filteredProfessionals.postValue(filtered);
            result = unit;
        } else {
            // A null query leaves result null, which sends control to the fallback below that
            // posts the full list.
            result = null;
        }
        // Works like Kotlin's query?.let { } ?: run { }: the fallback runs only when the let
        // branch was skipped.
        if (result == null) {
            Iterable iterable = chatViewModel.professionals;
            Collection collection = new ArrayList(CollectionsKt.collectionSizeOrDefault(iterable, 10));
            for (ProfessionalForNewChat professional : (Iterable<ProfessionalForNewChat>) iterable) {
                collection.add(professional);
            }
            chatViewModel.filteredProfessionals.postValue(collection);
        }
        return unit;
    }
}
