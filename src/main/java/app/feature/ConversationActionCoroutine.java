/*
 * Coroutine body that acts on the pair held in a collected Bound state. When the flag is true and
 * a ConversationActive is present, it hands the conversation to onConversationActive and then
 * calls onSuccess. Any other non-null pair shows a toast, clears the input and starts MealsState
 * on the view model's scope. The body has no suspension point, so invoke returns Unit after a
 * single pass.
 */
package app.feature;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;

import kotlin.Pair;
import kotlin.Unit;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.IntrinsicsKt;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlinx.coroutines.CoroutineScope;

import results.ResultUtils;

import androidx.lifecycle.ViewModelKt;

import com.zalnerix.common.entities.uimodel.chat.ConversationActive;

import app.chat.vm.Bound;
import app.chat.vm.ItemKeyFactory;
import app.chat.vm.MealsHolder;
import app.chat.vm.MealsState;

import app.bodyfat.ScreenComposables;

import android.content.Context;
import android.widget.Toast;

public final class ConversationActionCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Context $context;
    public final MutableState $inputState;
    public final Function1 $onConversationActive;
    public final Function0 $onSuccess;
    public final ItemKeyFactory $viewModel;
    public final State $this_collectAsState;

    public ConversationActionCoroutine(State $this_collectAsState, Context $context, ItemKeyFactory $viewModel, Function1 $onConversationActive, Function0 $onSuccess, MutableState $inputState, Continuation completion) {
        super(2, completion);
        this.$this_collectAsState = $this_collectAsState;
        this.$context = $context;
        this.$viewModel = $viewModel;
        this.$onConversationActive = $onConversationActive;
        this.$onSuccess = $onSuccess;
        this.$inputState = $inputState;
    }

    @Override
    public final Continuation create(Object $this$invokeSuspend, Continuation continuation) {
        return new ConversationActionCoroutine(this.$this_collectAsState, this.$context, this.$viewModel, this.$onConversationActive, this.$onSuccess, this.$inputState, continuation);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        // Each invoke builds a fresh instance through create that carries the captured state,
        // context, view model, callbacks and input, and runs its body straight away.
        ConversationActionCoroutine coroutine = (ConversationActionCoroutine) create((CoroutineScope) p1, (Continuation) p2);
        Unit unit = Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        IntrinsicsKt.getCOROUTINE_SUSPENDED();
        ResultUtils.checkFailure($result);
        State state = this.$this_collectAsState;
        Pair pair = ((Bound) state.getValue()).pair;
        // A null pair means there is nothing to act on yet, so the body returns Unit and does
        // nothing.
        if (pair != null) {
            // The success path needs both a true first element and a non-null second; a true flag
            // with a null conversation falls through to the failure branch.
            if ((Boolean) pair.getFirst() && pair.getSecond() != null) {
                // The pair is read from the state again and null-checked again before its second
                // element is cast to ConversationActive.
                Pair activePair = ((Bound) state.getValue()).pair;
                if (activePair != null) {
                    ConversationActive it = (ConversationActive) activePair.getSecond();
                    if (it != null) {
                        this.$onConversationActive.invoke(it);
                        this.$onSuccess.invoke();
                    }
                }
            } else {
                Toast.makeText(this.$context, 2131953080, Toast.LENGTH_SHORT).show();
                // The input is cleared before MealsState is launched on the holder's
                // viewModelScope, which ties that work to the view model's lifetime.
                this.$inputState.setValue("");
                // This branch casts the view model to MealsHolder, so it must be one when the pair
                // is not a success.
                MealsHolder mealsHolder = (MealsHolder) this.$viewModel;
                ScreenComposables.launch(ViewModelKt.getViewModelScope(mealsHolder), null, null, new MealsState(mealsHolder, null), 3);
            }
        }
        return Unit.INSTANCE;
    }
}
