package app.coroutines;

import S.Y2_2;
import S.g1_2;

import androidx.compose.runtime.MutableState;

import Zg.A_2;

import fh.i_2;

import mh.e_2;

import velvevio.E_2;

/**
 * Two-argument suspend block that reads the source once and posts a boolean to the live data.
 */
public final class PositiveValueCoroutine extends i_2 implements e_2 {
    public final Y2_2 $source;
    public final MutableState $liveData;

    public PositiveValueCoroutine(Y2_2 source, MutableState liveData, dh.e_2 continuation) {
        super(2, continuation);
        this.$source = source;
        this.$liveData = liveData;
    }

    @Override
    public final dh.e_2 create(Object value, dh.e_2 continuation) {
        // Each run gets a fresh instance bound to the same source and live data.
        return new PositiveValueCoroutine(this.$source, this.$liveData, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        PositiveValueCoroutine coroutine = (PositiveValueCoroutine) create((E_2) scope, (dh.e_2) continuation);
        A_2 unit = A_2.a;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        eh.a_2 suspended = eh.a_2.COROUTINE_SUSPENDED;
        // Rethrows a failure carried in the resumed result before any work is done.
        O5.a_2.S1(result);
        // Publishes whether the source value is above -1.
        Boolean positive = ((g1_2) this.$source).a.b() > -1.0F;
        this.$liveData.setValue(positive);
        return A_2.a;
    }
}
