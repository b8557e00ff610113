package login

/**
 * The sixth definition of the 2FA feature module (app/di/modules FeatureModule, a factory): built
 * without arguments, after its definition has resolved SettingsRepository.
 */
class UpdateExecutionTypeContinuation
