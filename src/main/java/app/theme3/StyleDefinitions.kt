package app.theme3

import org.koin.core.module.Module

/**
 * The module bodies that [DefaultStyles] and [StyleTokens] build their Koin modules from: each
 * entry fills a module with the definitions of one [ModuleLambda] kind. DEFAULT_STYLE is the
 * settings main screen (kind 8: VersionPrefs, LogoutRepository, MainViewModel …), TOKEN_A to
 * TOKEN_H are kinds 0 to 7.
 */
enum class StyleDefinitions(private val declaration: ModuleLambda) {
    DEFAULT_STYLE(ModuleLambda.registerModule8),
    TOKEN_A(ModuleLambda.registerModule0),
    TOKEN_B(ModuleLambda.registerModule1),
    TOKEN_C(ModuleLambda.registerModule2),
    TOKEN_D(ModuleLambda.registerModule3),
    TOKEN_E(ModuleLambda.registerModule4),
    TOKEN_F(ModuleLambda.registerModule5),
    TOKEN_G(ModuleLambda.registerModule6),
    TOKEN_H(ModuleLambda.registerModule7);

    fun invoke(module: Module) {
        declaration.invoke(module)
    }
}
