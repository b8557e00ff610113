// Left out of the build (README, part P-login): kind 6 of app.login.access.UiCallbackLambda's
// buildArguments, the Koin parameters of a QR code fragment (qrcode.QrCodeFragment) that stands in no
// file; nothing in this version creates UiCallbackLambda(6, …). Moved here unchanged from
// UiCallbackLambda.kt, which keeps the kinds the app creates.
package app.login.access

import qrcode.QrCodeFragment

        6 -> parametersOf(target as QrCodeFragment)
