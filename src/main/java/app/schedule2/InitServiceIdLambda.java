/*
 * Optionally switches the detail view model to a new service id, then starts the schedule load. A
 * non-blank id replaces serviceId and starts slotIds again as an empty set. A null or blank id
 * leaves both unchanged. In both cases LoadServiceSchedule is launched.
 */
package app.schedule2;

import androidx.lifecycle.ViewModelKt;

import java.util.HashSet;

import kotlin.Unit;
import app.bodyfat.ScreenComposables;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.text.StringsKt;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.ResultKt;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

public final class InitServiceIdLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    public final String $idService;
    public final DetailServiceViewModel this$0;

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        String idService = this.$idService;
        return new InitServiceIdLambda(this.this$0, idService, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((InitServiceIdLambda) create((CoroutineScope) scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        ResultKt.throwOnFailure(obj);
        String idService = this.$idService;
        // loadDetail and the booking success path both pass null, so for them only the schedule
        // load runs. A string of only spaces also counts as absent.
        if (!(idService == null || StringsKt.isBlank(idService))) {
            this.this$0.slotIds = new HashSet();
            this.this$0.serviceId = this.$idService;
        }
        // This is launched on the view model scope, not as a child of this coroutine. It keeps
        // running after this lambda returns and is cancelled only with the view model.
        BuildersKt.launch(ViewModelKt.getViewModelScope(this.this$0), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new LoadServiceSchedule(this.this$0, null));
        return Unit.INSTANCE;
    }

    public InitServiceIdLambda(DetailServiceViewModel detailServiceViewModel, String idService, Continuation continuation) {
        super(2, continuation);
        this.$idService = idService;
        this.this$0 = detailServiceViewModel;
    }
}
