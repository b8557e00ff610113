package app.schedule2;

import androidx.lifecycle.ViewModelKt;

import java.util.HashSet;

import basics.Done;
import app.bodyfat.ScreenComposables;
import coroutine.Resumable;
import velvevio.LaunchScope;
import functions.TwoArgFunction;
import lambdas.SuspendBlock;
import runtime.ResultSupport;
import strings.StringUtils;
import suspension.SuspendMarker;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.text.StringsKt;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

/**
 * Coroutine body that may reset the service selection and then starts loading the schedule.
 */
public final class InitServiceIdLambda extends SuspendBlock implements TwoArgFunction {
    public final String $idService;
    public final DetailServiceViewModel this$0;

    @Override
    public final Resumable create(Object obj, Resumable continuation) {
        String idService = this.$idService;
        return new InitServiceIdLambda(this.this$0, idService, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((InitServiceIdLambda) create((LaunchScope) scope, (Resumable) completion)).invokeSuspend(Done.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        SuspendMarker suspended = SuspendMarker.COROUTINE_SUSPENDED;
        ResultSupport.throwOnFailure(obj);
        String idService = this.$idService;
        // A null or blank id leaves the current serviceId and slotIds untouched. Only a real id
        // clears slotIds and replaces serviceId.
        if (!(idService == null || StringsKt.isBlank(idService))) {
            this.this$0.slotIds = new HashSet();
            this.this$0.serviceId = this.$idService;
        }
        // The schedule load starts whether or not the id was applied. A call with a null id
        // therefore just reloads the schedule.
        BuildersKt.launch(ViewModelKt.getViewModelScope(this.this$0), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new LoadServiceSchedule(this.this$0, null));
        return Done.INSTANCE;
    }

    public InitServiceIdLambda(DetailServiceViewModel detailServiceViewModel, String idService, Resumable continuation) {
        super(2, continuation);
        this.$idService = idService;
        this.this$0 = detailServiceViewModel;
    }
}
