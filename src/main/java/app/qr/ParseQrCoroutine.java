/*
 * Coroutine body that parses a scanned QR text as a JSON object and reads its qrType. On success
 * it stores a QRData on the QrReadViewModel and sets readState to navigate on; on any parse
 * problem it sets readState to show an error. It never suspends, so one invokeSuspend call runs it
 * to the end.
 */
package app.qr;

import com.google.gson.JsonElement;
import com.google.gson.JsonParser;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlin.jvm.functions.Function2;
import kotlin.ResultKt;
import kotlinx.coroutines.CoroutineScope;
import kotlin.Unit;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

public final class ParseQrCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final String json;
    public final QrReadViewModel viewModel;

    public ParseQrCoroutine(QrReadViewModel qrReadViewModel, String str, Continuation continuation) {
        super(2, continuation);
        this.viewModel = qrReadViewModel;
        this.json = str;
    }

    @Override // kotlin.coroutines.jvm.internal.SuspendLambda
    public final Continuation create(Object obj, Continuation continuation) {
        return new ParseQrCoroutine(this.viewModel, this.json, continuation);
    }

    @Override // Function2
    public final Object invoke(Object obj, Object obj2) {
        // Each invoke builds a fresh copy bound to the new continuation and runs it with Unit as
        // the resume value.
        return ((ParseQrCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override // kotlin.coroutines.jvm.internal.SuspendLambda
    public final Object invokeSuspend(Object obj) {
        QrReadViewModel qrReadViewModel = this.viewModel;
        Object coroutineSingletons = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        // Rethrows if the coroutine was resumed with a failure result.
        kotlin.ResultKt.throwOnFailure(obj);
        try {
            String str2 = this.json;
            qrReadViewModel.getClass();
            // parseString throws on malformed text, and getAsJsonObject throws when the top level
            // is not an object, for example [1]; both land in the catch below.
            JsonElement jsonElement = JsonParser.parseString(str2).getAsJsonObject().get("qrType");
            // A missing key gives null, which is turned into an exception just below. A JSON null
            // or a nested object as the value makes getAsString throw instead.
            String qrType = jsonElement != null ? jsonElement.getAsString() : null;
            if (qrType == null) {
                throw new Exception();
            }
            // Example: the text {"qrType":"x"} yields QRData("x", the whole text).
            qrReadViewModel.qrData = new QRData(qrType, str2);
            MutableStateFlow mutableStateFlow = qrReadViewModel.readState;
            // Mask 6 keeps only the first argument, so onNavToQrActionScreen is true while loading
            // and showError are false.
            mutableStateFlow.setValue(new QrReadUiState(true, false, false, 6));
        } catch (Exception unused) {
            MutableStateFlow mutableStateFlow2 = qrReadViewModel.readState;
            // Mask 3 keeps only the third argument, so showError is true; qrData keeps whatever
            // value it had before.
            mutableStateFlow2.setValue(new QrReadUiState(false, false, true, 3));
        }
        return Unit.INSTANCE;
    }
}
