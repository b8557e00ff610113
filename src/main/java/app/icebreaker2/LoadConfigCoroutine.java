/*
 * Coroutine body launched by IcebreakerSetupViewModel.loadConfig. It builds a starting
 * IcebreakerDto from the user's settings name and avatar URL, stores it as the view model's
 * config, seeds uiState from that config, and emits the default event. The body never suspends, so
 * the whole setup completes in one run of invokeSuspend.
 */
package app.icebreaker2;

import kotlin.ResultKt;
import kotlin.Unit;

import com.zalnerix.common.entities.api.BasicImage;
import com.zalnerix.common.entities.api.icebreaker.IcebreakerDto;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class LoadConfigCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final IcebreakerSetupViewModel viewModel;

    /**
     * An arity of 2 matches the scope and continuation that invoke receives.
     */
    public LoadConfigCoroutine(IcebreakerSetupViewModel icebreakerSetupViewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = icebreakerSetupViewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Each launch gets a fresh instance bound to the same view model.
        return new LoadConfigCoroutine(this.viewModel, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Because the body never suspends, returning Unit here matches what invokeSuspend
        // produces.
        LoadConfigCoroutine coroutine = (LoadConfigCoroutine) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the coroutine was resumed with a failure result.
        ResultKt.throwOnFailure(obj);
        IcebreakerSetupViewModel viewModel = this.viewModel;
        String name = viewModel.settingsRepository.getPersonalData().getName();
        BasicImage chatConfig = new BasicImage(null, viewModel.settingsRepository.getAvatarUrl());
        // The config is assigned before the reads below, because getIcebreakerConfig fails while
        // it is null.
        viewModel.icebreakerConfig = new IcebreakerDto(chatConfig, null, true, name, null);
        BasicImage avatar;
        // The avatar URL is copied into a new BasicImage; a missing avatar gives a null URL.
        BasicImage chatState = new BasicImage(null, (avatar = viewModel.getIcebreakerConfig().getAvatar()) != null ? avatar.getUrl() : null);
        String publicName = viewModel.getIcebreakerConfig().getPublicName();
        String initPublicName = viewModel.getIcebreakerConfig().getPublicName();
        // Mask 12 sets only bits 4 and 8, which this constructor ignores, so all four arguments
        // are used and the profile starts visible.
        IcebreakerProfileState profileState = new IcebreakerProfileState(
                chatState,
                publicName != null ? publicName : "",
                true,
                initPublicName != null ? initPublicName : "",
                12
        );
        viewModel.uiState.setValue(profileState);
        // Mask 7 resets the flags; the setup emitEvent then enables saving if the settings name
        // was non-blank.
        BaseIcebreakerViewModel.emitEventDefaults(viewModel, false, false, null, 7);
        return Unit.INSTANCE;
    }
}
