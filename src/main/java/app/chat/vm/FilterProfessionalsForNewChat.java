/*
 * Coroutine body that filters the new-chat view model's stored professionals by name and publishes
 * the result itself: unlike the other filters it sets the view model's uiState and returns Unit.
 * invoke creates a fresh instance through create and runs invokeSuspend, which never suspends. The
 * stored professionalList is only read, so clearing the query shows the full list again.
 */
package app.chat.vm;

import java.util.ArrayList;

import com.zalnerix.common.entities.uimodel.chat.ProfessionalForNewChat;

import kotlinx.coroutines.flow.MutableStateFlow;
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
 * Filtra la lista de profesionales mantenida en memoria según el término de búsqueda.
 */
public final class FilterProfessionalsForNewChat extends SuspendLambda implements Function2<Object, Object, Object> {

    public final String query;
    public final ProfessionalsForNewChatViewModel viewModel;

    public FilterProfessionalsForNewChat(ProfessionalsForNewChatViewModel viewModel, String query, Continuation continuation) {
        super(2, continuation);
        this.viewModel = viewModel;
        this.query = query;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new FilterProfessionalsForNewChat(this.viewModel, this.query, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((FilterProfessionalsForNewChat)
                this.create((CoroutineScope) scope, (Continuation) continuation))
                .invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object value) {
        Object coroutineSuspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        ResultKt.throwOnFailure(value);
        // The flow is read before filtering; the setValue at the end replaces whatever state it
        // held.
        MutableStateFlow stateFlow = this.viewModel.uiState;
        String query = this.query;
        int length = query.length();
        ArrayList finalList;
        if (length > 0) {
            Iterable<ProfessionalForNewChat> source = this.viewModel.professionalList;
            finalList = new ArrayList();
            for (Object element : source) {
                ProfessionalForNewChat professional = (ProfessionalForNewChat) element;
                // Case-insensitive substring test on the name: query "ro" keeps "Rosa" and
                // "PEDRO".
                if (StringsKt.contains(professional.getName(), query, true)) {
                    finalList.add(element);
                }
            }
        } else {
            Iterable<ProfessionalForNewChat> source = this.viewModel.professionalList;
            // Empty query copies every professional; the source is a List, so its size sets the
            // capacity.
            finalList = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(source, 10));
            for (Object next : source) {
                ProfessionalForNewChat professional = (ProfessionalForNewChat) next;
                finalList.add(professional);
            }
        }
        // Mask 2 resets conversationNav to null, so filtering drops any pending navigation pair
        // while keeping the filtered list.
        stateFlow.setValue(new ProfessionalForNewChatState(finalList, null, 2));
        return Unit.INSTANCE;
    }
}
