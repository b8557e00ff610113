/*
 * Turns a Koin scope into one Retrofit service proxy, and an integer kind fixed at construction
 * picks the proxy's interface. The companion object holds twenty shared ServiceFactory instances.
 * Each is a two-argument function in the shape Koin uses for definitions: a Scope receiver plus a
 * ParametersHolder. On invoke, the chosen branch passes the parameters to ArgsBundleUtils.resolve
 * and uses its result as the class for the private Scope.get helper at the bottom. It then casts
 * the instance it gets back to Retrofit and calls create with the branch's interface. Kinds 0 to
 * 18 each name a different interface, and every other kind falls through to ApiServiceDefault.
 */
package app.network

import app.ui.lambda.ArgsBundleUtils
import app.network.api.MachineApi
import app.api.BookingServiceApi
import app.qr2.QrApi
import app.qr2.QrAuthApi
import app.calendar.CalendarActivityApi
import app.booking2.GuestApi
import auth.twofa.api.QuabevikApi
import api.ProgramApi
import api.WorkoutApi
import data.api.upload.ProfileImageApi
import rewards.RewardsApi
import partner.PartnerApi
import app.network.ChatApi
import externalapps.ExternalAppsApi
import services.ApiService16
import services.ApiService18
import services.ApiServiceDefault
import retrofit2.Retrofit
import org.koin.core.scope.Scope
import org.koin.core.qualifier.Qualifier
import kotlin.reflect.KClass
import org.koin.core.parameter.ParametersHolder
import org.koin.core.module.Module
import kotlin.jvm.internal.Lambda
import app.chat.api.ChatApiService
import app.network.api2.ApiService02

/**
 * The kind is read on each invoke and never reassigned, so one instance always yields the same
 * service type. Lambda(2) records an arity of two to match Function2, whose invoke takes the scope
 * first and the parameters second.
 */
class ServiceFactory(@JvmField val kind: Int) : Lambda<Any?>(2),
    Function2<Any?, Any?, Any?> {

    /**
     * The scope must be a Scope and the parameters a ParametersHolder. Anything else fails
     * the casts below with a ClassCastException before any service is built.
     */
    override fun invoke(scope: Any?, parameters: Any?): Any? {
        // The branches differ only in the interface they pass to create. Any kind without a branch
        // lands in else, so a new service needs both a new branch here and a companion field whose
        // kind reaches it.
        return when (kind) {
            // The ParametersHolder goes only to ArgsBundleUtils.resolve, together with
            // Retrofit::class.java. The Koin lookup itself gets null for both the qualifier and
            // the parameters, so it resolves the unqualified definition for whatever class resolve
            // returns. If Koin has no such definition, its get throws rather than returning null.
            0 -> (scope as Scope).get(null, ArgsBundleUtils.resolve(
                scope,
                "\$this\$factory",
                parameters as ParametersHolder,
                "it",
                Retrofit::class.java
            ), null).let {
                // The object from Koin is cast to Retrofit only here, so a binding of another type
                // fails with ClassCastException. Retrofit's create then throws
                // IllegalArgumentException if the class it is given is not an interface.
                val sharedConfig: Module = NetworkSettings.sharedConfig
                (it as Retrofit).create(RewardsApi::class.java)
            }
            1 -> (scope as Scope).get(null, ArgsBundleUtils.resolve(
                scope,
                "\$this\$factory",
                parameters as ParametersHolder,
                "it",
                Retrofit::class.java
            ), null).let {
                // Each invoke calls create again, so every resolution gets a new proxy. All of
                // these proxies share the configuration of the one Retrofit instance that Koin
                // returns, such as its base URL and HTTP client.
                val sharedConfig: Module = NetworkSettings.sharedConfig
                (it as Retrofit).create(ChatApiService::class.java)
            }
            2 -> (scope as Scope).get(null, ArgsBundleUtils.resolve(
                scope,
                "\$this\$factory",
                parameters as ParametersHolder,
                "it",
                Retrofit::class.java
            ), null).let {
                val sharedConfig: Module = NetworkSettings.sharedConfig
                (it as Retrofit).create(ApiService02::class.java)
            }
            3 -> (scope as Scope).get(null, ArgsBundleUtils.resolve(
                scope,
                "\$this\$factory",
                parameters as ParametersHolder,
                "it",
                Retrofit::class.java
            ), null).let {
                val sharedConfig: Module = NetworkSettings.sharedConfig
                (it as Retrofit).create(ProfileImageApi::class.java)
            }
            4 -> (scope as Scope).get(null, ArgsBundleUtils.resolve(
                scope,
                "\$this\$factory",
                parameters as ParametersHolder,
                "it",
                Retrofit::class.java
            ), null).let {
                val sharedConfig: Module = NetworkSettings.sharedConfig
                (it as Retrofit).create(WorkoutApi::class.java)
            }
            // Kind 5 builds ChatApi from this package, an interface different from the
            // ChatApiService that kind 1 builds, even though both names point at chat.
            5 -> (scope as Scope).get(null, ArgsBundleUtils.resolve(
                scope,
                "\$this\$factory",
                parameters as ParametersHolder,
                "it",
                Retrofit::class.java
            ), null).let {
                val sharedConfig: Module = NetworkSettings.sharedConfig
                (it as Retrofit).create(ChatApi::class.java)
            }
            6 -> (scope as Scope).get(null, ArgsBundleUtils.resolve(
                scope,
                "\$this\$factory",
                parameters as ParametersHolder,
                "it",
                Retrofit::class.java
            ), null).let {
                val sharedConfig: Module = NetworkSettings.sharedConfig
                (it as Retrofit).create(ProgramApi::class.java)
            }
            7 -> (scope as Scope).get(null, ArgsBundleUtils.resolve(
                scope,
                "\$this\$factory",
                parameters as ParametersHolder,
                "it",
                Retrofit::class.java
            ), null).let {
                val sharedConfig: Module = NetworkSettings.sharedConfig
                (it as Retrofit).create(MachineApi::class.java)
            }
            8 -> (scope as Scope).get(null, ArgsBundleUtils.resolve(
                scope,
                "\$this\$factory",
                parameters as ParametersHolder,
                "it",
                Retrofit::class.java
            ), null).let {
                val sharedConfig: Module = NetworkSettings.sharedConfig
                (it as Retrofit).create(QrApi::class.java)
            }
            9 -> (scope as Scope).get(null, ArgsBundleUtils.resolve(
                scope,
                "\$this\$factory",
                parameters as ParametersHolder,
                "it",
                Retrofit::class.java
            ), null).let {
                val sharedConfig: Module = NetworkSettings.sharedConfig
                (it as Retrofit).create(QuabevikApi::class.java)
            }
            10 -> (scope as Scope).get(null, ArgsBundleUtils.resolve(
                scope,
                "\$this\$factory",
                parameters as ParametersHolder,
                "it",
                Retrofit::class.java
            ), null).let {
                val sharedConfig: Module = NetworkSettings.sharedConfig
                (it as Retrofit).create(PartnerApi::class.java)
            }
            11 -> (scope as Scope).get(null, ArgsBundleUtils.resolve(
                scope,
                "\$this\$factory",
                parameters as ParametersHolder,
                "it",
                Retrofit::class.java
            ), null).let {
                val sharedConfig: Module = NetworkSettings.sharedConfig
                (it as Retrofit).create(BookingServiceApi::class.java)
            }
            12 -> (scope as Scope).get(null, ArgsBundleUtils.resolve(
                scope,
                "\$this\$factory",
                parameters as ParametersHolder,
                "it",
                Retrofit::class.java
            ), null).let {
                val sharedConfig: Module = NetworkSettings.sharedConfig
                (it as Retrofit).create(ExternalAppsApi::class.java)
            }
            13 -> (scope as Scope).get(null, ArgsBundleUtils.resolve(
                scope,
                "\$this\$factory",
                parameters as ParametersHolder,
                "it",
                Retrofit::class.java
            ), null).let {
                val sharedConfig: Module = NetworkSettings.sharedConfig
                (it as Retrofit).create(QrAuthApi::class.java)
            }
            // ApiService14 is written with its full package because it is not among the imports,
            // unlike the services of the other branches.
            14 -> (scope as Scope).get(null, ArgsBundleUtils.resolve(
                scope,
                "\$this\$factory",
                parameters as ParametersHolder,
                "it",
                Retrofit::class.java
            ), null).let {
                val sharedConfig: Module = NetworkSettings.sharedConfig
                (it as Retrofit).create(services.extra.ApiService14::class.java)
            }
            15 -> (scope as Scope).get(null, ArgsBundleUtils.resolve(
                scope,
                "\$this\$factory",
                parameters as ParametersHolder,
                "it",
                Retrofit::class.java
            ), null).let {
                val sharedConfig: Module = NetworkSettings.sharedConfig
                (it as Retrofit).create(CalendarActivityApi::class.java)
            }
            16 -> (scope as Scope).get(null, ArgsBundleUtils.resolve(
                scope,
                "\$this\$factory",
                parameters as ParametersHolder,
                "it",
                Retrofit::class.java
            ), null).let {
                val sharedConfig: Module = NetworkSettings.sharedConfig
                (it as Retrofit).create(ApiService16::class.java)
            }
            17 -> (scope as Scope).get(null, ArgsBundleUtils.resolve(
                scope,
                "\$this\$factory",
                parameters as ParametersHolder,
                "it",
                Retrofit::class.java
            ), null).let {
                val sharedConfig: Module = NetworkSettings.sharedConfig
                (it as Retrofit).create(GuestApi::class.java)
            }
            18 -> (scope as Scope).get(null, ArgsBundleUtils.resolve(
                scope,
                "\$this\$factory",
                parameters as ParametersHolder,
                "it",
                Retrofit::class.java
            ), null).let {
                val sharedConfig: Module = NetworkSettings.sharedConfig
                (it as Retrofit).create(ApiService18::class.java)
            }
            else -> (scope as Scope).get(null, ArgsBundleUtils.resolve(
                scope,
                "\$this\$factory",
                parameters as ParametersHolder,
                "it",
                Retrofit::class.java
            ), null).let {
                // This branch is reached by kind 19 and by any kind outside 0 to 18, negative
                // values included. Such kinds yield ApiServiceDefault instead of an error, so a
                // wrong kind surfaces only when the service is used.
                val sharedConfig: Module = NetworkSettings.sharedConfig
                (it as Retrofit).create(ApiServiceDefault::class.java)
            }
        }
    }

    /**
     * Holds one shared instance for each kind from 0 through 19. They carry no state besides kind,
     * so the same instance can be registered more than once and invoked any number of times.
     */
    companion object {
        @JvmField
        val serviceFactory0 = ServiceFactory(0)
        @JvmField
        val serviceFactory1 = ServiceFactory(1)
        @JvmField
        val serviceFactory2 = ServiceFactory(2)
        @JvmField
        val serviceFactory3 = ServiceFactory(3)
        @JvmField
        val serviceFactory4 = ServiceFactory(4)
        @JvmField
        val serviceFactory5 = ServiceFactory(5)
        @JvmField
        val serviceFactory6 = ServiceFactory(6)
        @JvmField
        val serviceFactory7 = ServiceFactory(7)
        @JvmField
        val serviceFactory8 = ServiceFactory(8)
        @JvmField
        val serviceFactory9 = ServiceFactory(9)
        @JvmField
        val serviceFactory10 = ServiceFactory(10)
        @JvmField
        val serviceFactory11 = ServiceFactory(11)
        @JvmField
        val serviceFactory12 = ServiceFactory(12)
        @JvmField
        val serviceFactory13 = ServiceFactory(13)
        @JvmField
        val serviceFactory14 = ServiceFactory(14)
        @JvmField
        val serviceFactory15 = ServiceFactory(15)
        @JvmField
        val serviceFactory16 = ServiceFactory(16)
        @JvmField
        val serviceFactory17 = ServiceFactory(17)
        @JvmField
        val serviceFactory18 = ServiceFactory(18)
        /**
         * Kind 19 has no branch of its own, so serviceFactory19 builds ApiServiceDefault through
         * the else branch.
         */
        @JvmField
        val serviceFactory19 = ServiceFactory(19)

        // The names NetworkModule2 registers them by: the field of the same kind.
        @JvmField
        val rewardsApiFactory = serviceFactory0
        /**
         * The aliases point at the same objects as the numbered fields rather than copies, so
         * rewardsApiFactory === serviceFactory0. This one is kind 1, so it builds ChatApiService.
         */
        @JvmField
        val auxiliaryDataApiFactory = serviceFactory1
        /**
         * Kind 2, so this builds ApiService02.
         */
        @JvmField
        val serviceApiFactory = serviceFactory2
        @JvmField
        val profileImageApiFactory = serviceFactory3
        @JvmField
        val workoutApiFactory = serviceFactory4
        /**
         * Kind 5, so this builds ChatApi.
         */
        @JvmField
        val commonApiFactory = serviceFactory5
        @JvmField
        val programApiFactory = serviceFactory6
        @JvmField
        val machineApiFactory = serviceFactory7
        @JvmField
        val qrApiFactory = serviceFactory8
        /**
         * Kind 9, so this builds QuabevikApi.
         */
        @JvmField
        val quabevikApiFactory = serviceFactory9
        @JvmField
        val partnerApiFactory = serviceFactory10
        @JvmField
        val bookingServiceApiFactory = serviceFactory11
        /**
         * Kind 12, so this builds ExternalAppsApi.
         */
        @JvmField
        val backendApiFactory = serviceFactory12
        @JvmField
        val qrAuthApiFactory = serviceFactory13
        /**
         * Kind 14, so this builds services.extra.ApiService14.
         */
        @JvmField
        val extrasApiFactory = serviceFactory14
        @JvmField
        val calendarActivityApiFactory = serviceFactory15
        /**
         * Kind 16, so this builds ApiService16.
         */
        @JvmField
        val generalApiFactory = serviceFactory16
        @JvmField
        val guestApiFactory = serviceFactory17
        /**
         * Kind 18, so this builds ApiService18.
         */
        @JvmField
        val sharedApiFactory = serviceFactory18
        /**
         * Kind 19 reaches only the else branch, so this alias and serviceFactory19 are the same
         * object, and it builds ApiServiceDefault.
         */
        @JvmField
        val apiServiceDefaultFactory = serviceFactory19
    }
}

/** The holder of the network module the branches read (ServiceModuleConfig), under the name they use. */
typealias NetworkSettings = ServiceModuleConfig

/**
 * The lookup the branches make, in the argument order of Koin's resolveInstance(qualifier, clazz,
 * parameters): the instance bound to [clazz], untyped, since each branch casts it itself.
 */
private fun Scope.get(qualifier: Qualifier?, clazz: KClass<*>, parameters: ParametersHolder?): Any? =
    get<Any?>(clazz, qualifier, parameters?.let { holder -> { holder } })
