/*
 * Maps an integer kind to one network-layer object, so one Function2 type can stand behind many
 * Koin definitions. invoke casts its two untyped arguments to Scope and ParametersHolder, then
 * either builds an object directly or gets a Retrofit through the scope's a lookup and asks it to
 * create an implementation of one API interface. Kind 13 builds that Retrofit from a Context and
 * an OkHttpClient, and kind 2 builds an HTTP logging interceptor; every other kind creates an API
 * service. The companion object holds one preset instance per kind, so its kind numbers must stay
 * in step with the when branches.
 */
package app.network

import android.content.Context
import app.network.api.ApiMarker
import app.profile.api.AvatarApiService
import app.R
import app.api.IcebreakerApi
import app.booking2.AssignFavoriteActivitiesApi
import app.booking2.BookingApi
import app.api.TaskServiceApi
import app.booking2.CancelBookingApi
import app.booking2.PostResponseApi
import app.booking2.WaitingListApi
import network.calls.CallAdapterFactory
import api.NotificationsHistoryApi
import app.api.ChangeProfileAvatarApi
import network.api.NotificationsApiService
import org.koin.core.scope.Scope
import app.ui.lambda.ArgsBundleUtils
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import polls.PollsApi
import register.api.RegisterApi
import app.api.AccionaApi
import api.SaveBase64Api
import app.api.ResetPasswordApi
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import app.network.routine.RoutineApi
import app.api.CentersApi
import app.settings.api.PropertyPermissionApi
import app.settings.api.ResourceDeleteApi
import app.shop.api.ShopApi
import training.api.CalendarApi
import training.api.HistoricalSessionsApi
import training.api.SeriesApi
import training.api.WorkoutExerciseApi
import training.api.WorkoutSessionApi
import app.di.get as a
import api.wallet.WalletApi
import org.koin.core.parameter.ParametersHolder

/** Koin definitions of the network layer; [kind] selects the instance that [invoke] provides. */
internal class ServiceDefinition(val kind: Int) : Function2<Any?, Any?, Any?> {
    /**
     * Both arguments come in untyped. A scope that is not Scope, or a second argument that is not
     * ParametersHolder, throws ClassCastException here instead of a typed error.
     */
    override fun invoke(scope: Any?, it: Any?): Any? {
        // The when is keyed on kind alone, a val set at construction, so a given instance produces
        // the same kind of object on every call; the two arguments only feed the lookups inside a
        // branch.
        return when (kind) {
            // Kind 0, held by bookingCalendarApiFactory, yields an AssignFavoriteActivitiesApi.
            // The Retrofit obtained through the scope does the work: Retrofit.create returns a
            // proxy implementing the interface, and it throws IllegalArgumentException if the
            // class passed is not an interface.
            0 -> {
                // Shadowing the parameter with a typed Scope lets the branch call a and
                // checkedKotlinClass on it.
                val scope = (scope as Scope) as Scope
                (scope.a(null, ArgsBundleUtils.checkedKotlinClass(scope, "\$this\$factory", it as ParametersHolder, "it", Retrofit::class.java), null) as Retrofit).create(
                    AssignFavoriteActivitiesApi::class.java
                )
            }

            // Kind 1, held by cancelBookingApiFactory, follows the same path as kind 0, and only
            // the interface passed to create differs. A change to how the Retrofit is looked up
            // therefore has to be repeated in every API branch.
            1 -> {
                val scope = (scope as Scope) as Scope
                (scope.a(null, ArgsBundleUtils.checkedKotlinClass(scope, "\$this\$factory", it as ParametersHolder, "it", Retrofit::class.java), null) as Retrofit).create(
                    CancelBookingApi::class.java
                )
            }

            // Kind 2, held by httpLoggingInterceptorFactory, is the one branch that uses neither a
            // nor the parameters. A second argument of any type therefore passes here without a
            // cast failure.
            2 -> {
                val scope = (scope as Scope) as Scope
                // Each call builds a fresh interceptor, because nothing in this class keeps one
                // between calls.
                val httpLoggingInterceptor = HttpLoggingInterceptor()
                // BASIC logs only the request line and the response status, size and timing, with
                // no headers or bodies, so payloads and header values stay out of the log.
                httpLoggingInterceptor.level = HttpLoggingInterceptor.Level.BASIC
                httpLoggingInterceptor
            }

            // Kind 3, held by bookingApiFactory, creates BookingApi from the Retrofit found
            // through the scope.
            3 -> {
                val scope = (scope as Scope) as Scope
                (scope.a(null, ArgsBundleUtils.checkedKotlinClass(scope, "\$this\$factory", it as ParametersHolder, "it", Retrofit::class.java), null) as Retrofit).create(
                    BookingApi::class.java
                )
            }

            // Kind 4, held by bookingSupportApiFactory, creates TaskServiceApi.
            4 -> {
                val scope = (scope as Scope) as Scope
                (scope.a(null, ArgsBundleUtils.checkedKotlinClass(scope, "\$this\$factory", it as ParametersHolder, "it", Retrofit::class.java), null) as Retrofit).create(
                    TaskServiceApi::class.java
                )
            }

            5 -> {
                val scope = (scope as Scope) as Scope
                (scope.a(null, ArgsBundleUtils.checkedKotlinClass(scope, "\$this\$factory", it as ParametersHolder, "it", Retrofit::class.java), null) as Retrofit).create(
                    PostResponseApi::class.java
                )
            }

            // Kind 6, held by workoutSessionApiFactory, creates WorkoutSessionApi.
            6 -> {
                val scope = (scope as Scope) as Scope
                (scope.a(null, ArgsBundleUtils.checkedKotlinClass(scope, "\$this\$factory", it as ParametersHolder, "it", Retrofit::class.java), null) as Retrofit).create(
                    WorkoutSessionApi::class.java
                )
            }

            7 -> {
                val scope = (scope as Scope) as Scope
                (scope.a(null, ArgsBundleUtils.checkedKotlinClass(scope, "\$this\$factory", it as ParametersHolder, "it", Retrofit::class.java), null) as Retrofit).create(
                    RoutineApi::class.java
                )
            }

            8 -> {
                val scope = (scope as Scope) as Scope
                (scope.a(null, ArgsBundleUtils.checkedKotlinClass(scope, "\$this\$factory", it as ParametersHolder, "it", Retrofit::class.java), null) as Retrofit).create(
                    PropertyPermissionApi::class.java
                )
            }

            // Kind 9, held by gatewayApiFactory, creates IcebreakerApi.
            9 -> {
                val scope = (scope as Scope) as Scope
                (scope.a(null, ArgsBundleUtils.checkedKotlinClass(scope, "\$this\$factory", it as ParametersHolder, "it", Retrofit::class.java), null) as Retrofit).create(
                    IcebreakerApi::class.java
                )
            }

            10 -> {
                val scope = (scope as Scope) as Scope
                (scope.a(null, ArgsBundleUtils.checkedKotlinClass(scope, "\$this\$factory", it as ParametersHolder, "it", Retrofit::class.java), null) as Retrofit).create(
                    WalletApi::class.java
                )
            }

            // Kind 11, held by timetableApiFactory, creates AccionaApi.
            11 -> {
                val scope = (scope as Scope) as Scope
                (scope.a(null, ArgsBundleUtils.checkedKotlinClass(scope, "\$this\$factory", it as ParametersHolder, "it", Retrofit::class.java), null) as Retrofit).create(
                    AccionaApi::class.java
                )
            }

            12 -> {
                val scope = (scope as Scope) as Scope
                (scope.a(null, ArgsBundleUtils.checkedKotlinClass(scope, "\$this\$factory", it as ParametersHolder, "it", Retrofit::class.java), null) as Retrofit).create(
                    ResetPasswordApi::class.java
                )
            }

            // Kind 13, held by retrofitFactory, is the only branch that builds a Retrofit rather
            // than getting one from the scope. The API branches can only succeed when the scope
            // can supply a Retrofit.
            13 -> {
                val scope = (scope as Scope) as Scope
                // The Context is looked up with the receiver label "$this$single", where the API
                // branches pass "$this$factory". Both go through checkedKotlinClass with the
                // parameters cast from it.
                val get = scope.a(
                    null,
                    ArgsBundleUtils.checkedKotlinClass(
                        scope,
                        "\$this\$single",
                        it as ParametersHolder,
                        "it",
                        Context::class.java
                    ), null
                ) as Context
                // Unlike the Context, the OkHttpClient is requested with a plain KClass and no
                // parameters. If either lookup throws, no Retrofit is built.
                val okHttpClient =
                    scope.a(null, OkHttpClient::class, null) as OkHttpClient
                // The base URL is read from the string resource through the resolved Context each
                // time this branch runs. Retrofit throws IllegalArgumentException from baseUrl if
                // the value is not a valid HTTP or HTTPS URL, or if its path does not end in a
                // slash. Gson converts request and response bodies, and Retrofit asks the added
                // CallAdapterFactory to adapt service method return types.
                Retrofit.Builder().baseUrl(
                    get.getString(R.string.gym_base_url)
                ).client(okHttpClient).addCallAdapterFactory(
                    CallAdapterFactory()
                ).addConverterFactory(GsonConverterFactory.create())
                    .build()
            }

            // Kind 14, held by apiMarkerFactory, creates ApiMarker. Retrofit.create also rejects
            // an interface that extends another interface or declares type parameters.
            14 -> {
                val scope = (scope as Scope) as Scope
                (scope.a(null, ArgsBundleUtils.checkedKotlinClass(scope, "\$this\$factory", it as ParametersHolder, "it", Retrofit::class.java), null) as Retrofit).create(
                    ApiMarker::class.java
                )
            }

            // Kind 15, held by registerApiFactory, creates RegisterApi.
            15 -> {
                val scope = (scope as Scope) as Scope
                (scope.a(null, ArgsBundleUtils.checkedKotlinClass(scope, "\$this\$factory", it as ParametersHolder, "it", Retrofit::class.java), null) as Retrofit).create(
                    RegisterApi::class.java
                )
            }

            16 -> {
                val scope = (scope as Scope) as Scope
                (scope.a(null, ArgsBundleUtils.checkedKotlinClass(scope, "\$this\$factory", it as ParametersHolder, "it", Retrofit::class.java), null) as Retrofit).create(
                    PollsApi::class.java
                )
            }

            // Kind 17, held by clientApiFactory, creates CentersApi.
            17 -> {
                val scope = (scope as Scope) as Scope
                (scope.a(null, ArgsBundleUtils.checkedKotlinClass(scope, "\$this\$factory", it as ParametersHolder, "it", Retrofit::class.java), null) as Retrofit).create(
                    CentersApi::class.java
                )
            }

            18 -> {
                val scope = (scope as Scope) as Scope
                (scope.a(null, ArgsBundleUtils.checkedKotlinClass(scope, "\$this\$factory", it as ParametersHolder, "it", Retrofit::class.java), null) as Retrofit).create(
                    SeriesApi::class.java
                )
            }

            // Kind 19, held by historicalSessionsApiFactory, creates HistoricalSessionsApi.
            19 -> {
                val scope = (scope as Scope) as Scope
                (scope.a(null, ArgsBundleUtils.checkedKotlinClass(scope, "\$this\$factory", it as ParametersHolder, "it", Retrofit::class.java), null) as Retrofit).create(
                    HistoricalSessionsApi::class.java
                )
            }

            20 -> {
                val scope = (scope as Scope) as Scope
                (scope.a(null, ArgsBundleUtils.checkedKotlinClass(scope, "\$this\$factory", it as ParametersHolder, "it", Retrofit::class.java), null) as Retrofit).create(
                    WorkoutExerciseApi::class.java
                )
            }

            21 -> {
                val scope = (scope as Scope) as Scope
                (scope.a(null, ArgsBundleUtils.checkedKotlinClass(scope, "\$this\$factory", it as ParametersHolder, "it", Retrofit::class.java), null) as Retrofit).create(
                    CalendarApi::class.java
                )
            }

            // Kind 22, held by endpointApiFactory, creates NotificationsHistoryApi.
            22 -> {
                val scope = (scope as Scope) as Scope
                (scope.a(null, ArgsBundleUtils.checkedKotlinClass(scope, "\$this\$factory", it as ParametersHolder, "it", Retrofit::class.java), null) as Retrofit).create(
                    NotificationsHistoryApi::class.java
                )
            }

            23 -> {
                val scope = (scope as Scope) as Scope
                (scope.a(null, ArgsBundleUtils.checkedKotlinClass(scope, "\$this\$factory", it as ParametersHolder, "it", Retrofit::class.java), null) as Retrofit).create(
                    ShopApi::class.java
                )
            }

            // Kind 24, held by auxiliaryApiFactory, creates SaveBase64Api.
            24 -> {
                val scope = (scope as Scope) as Scope
                (scope.a(null, ArgsBundleUtils.checkedKotlinClass(scope, "\$this\$factory", it as ParametersHolder, "it", Retrofit::class.java), null) as Retrofit).create(
                    SaveBase64Api::class.java
                )
            }

            // Kind 25, held by machineServiceApiFactory, creates ChangeProfileAvatarApi.
            25 -> {
                val scope = (scope as Scope) as Scope
                (scope.a(null, ArgsBundleUtils.checkedKotlinClass(scope, "\$this\$factory", it as ParametersHolder, "it", Retrofit::class.java), null) as Retrofit).create(
                    ChangeProfileAvatarApi::class.java
                )
            }

            // Kind 26, held by auxiliaryServiceApiFactory, creates AvatarApiService.
            26 -> {
                val scope = (scope as Scope) as Scope
                (scope.a(null, ArgsBundleUtils.checkedKotlinClass(scope, "\$this\$factory", it as ParametersHolder, "it", Retrofit::class.java), null) as Retrofit).create(
                    AvatarApiService::class.java
                )
            }

            27 -> {
                val scope = (scope as Scope) as Scope
                (scope.a(null, ArgsBundleUtils.checkedKotlinClass(scope, "\$this\$factory", it as ParametersHolder, "it", Retrofit::class.java), null) as Retrofit).create(
                    NotificationsApiService::class.java
                )
            }

            // Kind 28, held by resourceDeleteApiFactory, is the last numbered branch.
            28 -> {
                val scope = (scope as Scope) as Scope
                (scope.a(null, ArgsBundleUtils.checkedKotlinClass(scope, "\$this\$factory", it as ParametersHolder, "it", Retrofit::class.java), null) as Retrofit).create(
                    ResourceDeleteApi::class.java
                )
            }

            else -> {
                // This branch catches every kind that no branch above matches, not just 29.
                // ServiceDefinition(30) or ServiceDefinition(-1) would also return a
                // WaitingListApi instead of failing.
                val scope = (scope as Scope) as Scope
                (scope.a(null, ArgsBundleUtils.checkedKotlinClass(scope, "\$this\$factory", it as ParametersHolder, "it", Retrofit::class.java), null) as Retrofit).create(
                    WaitingListApi::class.java
                )
            }
        }
    }

    /** The definitions NetworkModule2 registers, one a kind; 29 is the else branch (WaitingListApi). */
    companion object {
        @JvmField
        val bookingCalendarApiFactory = ServiceDefinition(0)
        /**
         * The presets are created once, when the companion is initialised. Calling invoke on the
         * same preset still builds a new object every time, since no branch caches its result.
         */
        @JvmField
        val cancelBookingApiFactory = ServiceDefinition(1)
        @JvmField
        val httpLoggingInterceptorFactory = ServiceDefinition(2)
        @JvmField
        val bookingApiFactory = ServiceDefinition(3)
        @JvmField
        val bookingSupportApiFactory = ServiceDefinition(4)
        @JvmField
        val postResponseApiFactory = ServiceDefinition(5)
        @JvmField
        val workoutSessionApiFactory = ServiceDefinition(6)
        @JvmField
        val routineApiFactory = ServiceDefinition(7)
        @JvmField
        val propertyPermissionApiFactory = ServiceDefinition(8)
        @JvmField
        val gatewayApiFactory = ServiceDefinition(9)
        @JvmField
        val walletApiFactory = ServiceDefinition(10)
        @JvmField
        val timetableApiFactory = ServiceDefinition(11)
        @JvmField
        val supportApiFactory = ServiceDefinition(12)
        /**
         * retrofitFactory wraps kind 13, the Retrofit builder whose output the API kinds need to
         * be able to get through the scope.
         */
        @JvmField
        val retrofitFactory = ServiceDefinition(13)
        @JvmField
        val apiMarkerFactory = ServiceDefinition(14)
        @JvmField
        val registerApiFactory = ServiceDefinition(15)
        @JvmField
        val pollsApiFactory = ServiceDefinition(16)
        @JvmField
        val clientApiFactory = ServiceDefinition(17)
        @JvmField
        val seriesApiFactory = ServiceDefinition(18)
        @JvmField
        val historicalSessionsApiFactory = ServiceDefinition(19)
        @JvmField
        val workoutExerciseApiFactory = ServiceDefinition(20)
        @JvmField
        val trainingCalendarApiFactory = ServiceDefinition(21)
        @JvmField
        val endpointApiFactory = ServiceDefinition(22)
        @JvmField
        val shopApiFactory = ServiceDefinition(23)
        @JvmField
        val auxiliaryApiFactory = ServiceDefinition(24)
        @JvmField
        val machineServiceApiFactory = ServiceDefinition(25)
        @JvmField
        val auxiliaryServiceApiFactory = ServiceDefinition(26)
        @JvmField
        val coreApiFactory = ServiceDefinition(27)
        @JvmField
        val resourceDeleteApiFactory = ServiceDefinition(28)
        /**
         * Kind 29 has no branch of its own. ServiceDefinition(29).invoke(scope, params) matches
         * none of 0 to 28 and runs else, so adding a real case 29 above else would change what
         * this preset returns.
         */
        @JvmField
        val waitingListApiFactory = ServiceDefinition(29)
    }
}
