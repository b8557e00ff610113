package service;

import dh.e_2;
import fh.i_2;
import functions.TwoArgFunction;

import O5.a_2;

import Zg.A_2;
import kotlin.Pair;

import velvevio.E_2;

/**
 * Coroutine body that resets the view model's UI state. Each invoke builds a fresh instance
 * through create before running.
 */
public final class ClearErrorContinuation extends i_2 implements TwoArgFunction {
    public final ServiceViewModel viewModel;

    public ClearErrorContinuation(ServiceViewModel serviceViewModel, e_2 continuation) {
        super(2, continuation);
        this.viewModel = serviceViewModel;
    }

    public final e_2 create(Object obj, e_2 continuation) {
        ClearErrorContinuation clearErrorContinuation = new ClearErrorContinuation(this.viewModel, continuation);
        return clearErrorContinuation;
    }

    public final Object invoke(Object obj, Object obj2) {
        Object obj3;
        obj3 = ((ClearErrorContinuation) create((E_2) obj, (e_2) obj2)).invokeSuspend(A_2.a);
        return obj3;
    }

    public final Object invokeSuspend(Object object) {
        a_2.S1(object);
        // Replaces the state with TRUE and a UiState whose flags are all false. The view model
        // starts with FALSE instead.
        this.viewModel.mutableUiState.k(new Pair(Boolean.TRUE, new UiState(false, false, 6)));
        return A_2.a;
    }
}
