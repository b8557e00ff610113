/*
 * Selects a series for editing in a SerieEditViewModel as a one-step coroutine body: it publishes
 * a loading CloneSerieUiState, stores the series as currentSerie and then publishes a non-loading
 * state. invoke runs the body at once and always returns Unit.
 */
package app.workout2;

import com.zalnerix.common.entities.uimodel.workout.workoutlist.WorkoutSeries;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlin.ResultKt;

public final class WorkoutSeriesSelectJob extends SuspendLambda implements Function2<Object, Object, Object> {
    public final SerieEditViewModel this$0;
    public final WorkoutSeries $series;

    public WorkoutSeriesSelectJob(SerieEditViewModel serieEditViewModel, WorkoutSeries workoutSeries, Continuation continuation) {
        super(2, continuation);
        this.this$0 = serieEditViewModel;
        this.$series = workoutSeries;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new WorkoutSeriesSelectJob(this.this$0, this.$series, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        WorkoutSeriesSelectJob job = (WorkoutSeriesSelectJob) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        job.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        SerieEditViewModel serieEditViewModel = this.this$0;
        serieEditViewModel.uiState.setValue(new CloneSerieUiState(true, null, 2));
        // The series is stored before the non-loading state is published, so anything reacting to
        // that state already finds currentSerie set.
        serieEditViewModel.currentSerie = this.$series;
        CloneSerieUiState loadedState = new CloneSerieUiState(false, null, 2);
        // Both states are set with no suspension in between, and a StateFlow keeps only its latest
        // value, so collectors may never see the loading state.
        serieEditViewModel.uiState.setValue(loadedState);
        return Unit.INSTANCE;
    }
}
