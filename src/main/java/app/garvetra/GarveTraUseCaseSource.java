/*
 * Supplies image data by forwarding each request to a FetchDynamicQrValue repository. The
 * Continuation passes through unchanged, so whatever the repository returns (a value or the
 * coroutine suspension marker) goes straight back to the caller.
 */
package app.garvetra;

import app.bodyfat.ScreenComposables;

import app.continuation.FetchDynamicQrValue;

import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Intrinsics;

public final class GarveTraUseCaseSource implements GarveTraDataSource {
    public final FetchDynamicQrValue repository;

    public GarveTraUseCaseSource(FetchDynamicQrValue garveTraRepository) {
        // A null repository fails here at construction instead of at the first fetch.
        Intrinsics.checkNotNullParameter(garveTraRepository, "garveTraRepository");
        this.repository = garveTraRepository;
    }

    @Override
    public final Object getImageData(Continuation continuation) {
        return this.repository.fetch(continuation);
    }
}
