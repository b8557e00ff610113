/*
 * Retrofit interface with three GET calls, each taking its full address at call time through @Url.
 * The two calls wrapped in Response expose status and headers, while fetchWorkoutResume yields
 * only the parsed body.
 */
package app.home.api;

import com.zalnerix.common.entities.api.home.ProgramResumeData;
import com.zalnerix.common.entities.api.home.WorkoutResumeData;
import com.zalnerix.common.entities.api.home.WorkoutV2ResumeData;

import retrofit2.Response;
import retrofit2.http.GET;
import retrofit2.http.Url;

import kotlinx.coroutines.Deferred;

public interface HomeResumeApi {
    @GET
    Deferred<Response<WorkoutV2ResumeData>> fetchWorkoutV2Resume(@Url String url);

    @GET
    Deferred<Response<ProgramResumeData>> fetchProgramResume(@Url String url);

    @GET
    Deferred<WorkoutResumeData> fetchWorkoutResume(@Url String url);
}
