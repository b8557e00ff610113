/*
 * Each enum constant is a Koin factory that builds one service from a scope. It looks up every
 * constructor argument from that scope by class, with no qualifier, and casts the result to the
 * expected type. The parameters holder is never read, so every instance depends only on what the
 * scope can resolve. ServicesModule registers these constants as the factories for their result
 * types.
 */
package app.di2

import android.content.Context
import app.devicesync.ScheduleRepository
import app.prefs.AdsPrefs
import app.prefs.BasculePrefs
import app.prefs.DeviceIdPrefs
import app.prefs.FaceRecognitionPrefs
import app.prefs.InductionAssistantPrefs
import app.prefs.InfoMessagePrefs
import app.prefs.LoginPrefs
import app.prefs.RegisterTokenPrefs
import app.prefs.SelectedCenterPrefs
import app.prefs.SettingsPreferences
import app.prefs.TokenListPrefs
import app.prefs.WorkoutPrefs
import api.SaveBase64Api
import healthapi.SyncHealthApi
import org.koin.core.parameter.ParametersHolder as DefinitionParams
import org.koin.core.scope.Scope as KoinQualifier
import app.di.get as resolve
import data.preferences.PreferencesUtils
import profile.photo.ProfilePhotoUploader

enum class FactoryDefinitions : Function2<KoinQualifier, DefinitionParams, Any> {
    /**
     * Factory for [InfoMessagePrefs].
     */
    infoPreferences {
        // Needs only the Context that the scope provides.
        override fun invoke(scope: KoinQualifier, definitionParameters: DefinitionParams): InfoMessagePrefs {
            return InfoMessagePrefs(scope.resolve(null, Context::class, null) as Context)
        }
    },

    /**
     * Factory for [PreferencesUtils].
     */
    preferencesUtils {
        // Gathers eleven preference stores into one PreferencesUtils. Each of these classes must
        // be resolvable from the same scope, because a missing or mismatched binding makes the
        // non-null cast fail at runtime.
        override fun invoke(scope: KoinQualifier, parameters: DefinitionParams): PreferencesUtils {
            return PreferencesUtils(
                scope.resolve(null, LoginPrefs::class, null) as LoginPrefs,
                scope.resolve(null, SelectedCenterPrefs::class, null) as SelectedCenterPrefs,
                scope.resolve(null, SettingsPreferences::class, null) as SettingsPreferences,
                scope.resolve(null, InfoMessagePrefs::class, null) as InfoMessagePrefs,
                scope.resolve(null, AdsPrefs::class, null) as AdsPrefs,
                scope.resolve(null, RegisterTokenPrefs::class, null) as RegisterTokenPrefs,
                scope.resolve(null, BasculePrefs::class, null) as BasculePrefs,
                scope.resolve(null, TokenListPrefs::class, null) as TokenListPrefs,
                scope.resolve(null, InductionAssistantPrefs::class, null) as InductionAssistantPrefs,
                scope.resolve(null, FaceRecognitionPrefs::class, null) as FaceRecognitionPrefs,
                scope.resolve(null, WorkoutPrefs::class, null) as WorkoutPrefs
            )
        }
    },

    /**
     * Factory for [ProfilePhotoUploader].
     */
    profilePhotoUploader {
        // Combines the Context with a SaveBase64Api taken from the same scope.
        override fun invoke(scope: KoinQualifier, parameters: DefinitionParams): ProfilePhotoUploader {
            return ProfilePhotoUploader(
                scope.resolve(null, Context::class, null) as Context,
                scope.resolve(null, SaveBase64Api::class, null) as SaveBase64Api
            )
        }
    },

    /**
     * Factory for [ScheduleRepository].
     */
    healthConnectSync {
        // Builds a ScheduleRepository from Context, SyncHealthApi, LoginPrefs and DeviceIdPrefs.
        override fun invoke(scope: KoinQualifier, definitionParameters: DefinitionParams): ScheduleRepository {
            return ScheduleRepository(
                scope.resolve(null, Context::class, null) as Context,
                scope.resolve(null, SyncHealthApi::class, null) as SyncHealthApi,
                scope.resolve(null, LoginPrefs::class, null) as LoginPrefs,
                scope.resolve(null, DeviceIdPrefs::class, null) as DeviceIdPrefs
            )
        }
    };
}
