/*
 * Declares one asynchronous image-data fetch that completes through a Kotlin Continuation.
 */
package app.garvetra;

import kotlin.coroutines.Continuation;

public interface GarveTraDataSource {
    Object getImageData(Continuation continuation);
}
