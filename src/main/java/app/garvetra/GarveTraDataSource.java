package app.garvetra;

import coroutines.Continuation;

/**
 * Continuation-style fetch. Both sources here return their repository result unchanged.
 */
public interface GarveTraDataSource {
    Object getImageData(Continuation continuation);
}
