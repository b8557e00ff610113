/*
 * Wraps calls to an external sign-up API and turns each HTTP outcome or thrown exception into a
 * SuccessResult or ErrorResult, so callers never receive an exception. Each method builds its
 * endpoint URL by joining an environment-specific base string with a resource path, awaits the
 * call, and then maps the status code or body. Two different base strings are used. registerCenter
 * also depends on SignUpRepository for the list of centers. No state is shared between calls
 * beyond the injected context, repository and API.
 */
package app.coroutines3

import android.content.Context
import app.api.AccionaApi
import app.booking.ui4.getEnvironmentString
import app.result.ErrorResult
import app.result.Result
import app.result.SuccessResult
import app.signup.data.SignUpRepository
import com.google.gson.Gson
import com.zalnerix.common.R
import com.zalnerix.common.entities.api.BasicValue
import com.zalnerix.common.entities.api.ErrorArray
import com.zalnerix.common.entities.api.acciona.AccionaSignUpData
import com.zalnerix.common.entities.api.acciona.AccionaSignUpResponse
import com.zalnerix.common.entities.api.acciona.AccionaValidateCode
import com.zalnerix.common.entities.api.register.centers.CenterRegisterInfo
import com.zalnerix.common.entities.api.settings.UserInvitedCorporateDataList
import retrofit2.HttpException

class AccionaSignUpService(
    private val context: Context,
    private val signUpRepository: SignUpRepository,
    private val accionaApi: AccionaApi
) {

    suspend fun fetchInvitedUsers(): Result<UserInvitedCorporateDataList> {
        return try {
            val url =
                getEnvironmentString(context, R.string.acciona_api) + context.getString(R.string.acciona_invited_users)
            val response = accionaApi.getInvitedUsers(
                url = url
            ).await()
            // A 200 with a null body and a 204 both yield an empty list, so callers see no invited
            // users rather than an error. Any other code becomes a bare Throwable with no message.
            val result = when (response.code()) {
                200 -> {
                    val data = response.body() ?: UserInvitedCorporateDataList()
                    SuccessResult(data)
                }
                204 -> SuccessResult(
                    UserInvitedCorporateDataList()
                )
                else -> ErrorResult(Throwable())
            }
            result
        } catch (e: Exception) {
            ErrorResult(e)
        }
    }

    suspend fun fetchTermsText(): Result<String> {
        return try {
            val url =
                getEnvironmentString(context, R.string.acciona_api) + context.getString(R.string.acciona_terms)
            val response = accionaApi.getTerms(
                url = url
            ).await()
            // There is no status check here, so a failure appears only as an exception from await,
            // which the catch below turns into an ErrorResult.
            SuccessResult(response)
        } catch (e: Exception) {
            ErrorResult(e)
        }
    }

    suspend fun signUpAcciona(
        data: AccionaSignUpData,
        accionaToken: String
    ): Result<AccionaSignUpResponse> {
        return try {
            // The sign-up path is a format string that takes accionaToken as its argument.
            val url = getEnvironmentString(context, R.string.acciona_api) + context.getString(
                R.string.acciona_sign_up,
                accionaToken
            )
            val response: AccionaSignUpResponse = accionaApi.signUp(
                url = url,
                data = data
            ).await()
            SuccessResult(response)
        } catch (e:HttpException){
            // With no error body, this returns a new plain Exception and drops the HttpException.
            val error = e.response()?.errorBody() ?: return ErrorResult(Exception())
            try {
                // Only the first entry of the parsed ErrorArray is kept. An empty errors list or
                // malformed JSON throws here, and the inner catch then returns that parsing
                // exception instead of the HTTP one.
                val errorArray = Gson().fromJson(error.string(), ErrorArray::class.java).errors[0]
                ErrorResult(errorArray,e)
            }catch (e:Exception){
                ErrorResult(e)
            }
        }catch (e: Exception) {
            ErrorResult(e)
        }
    }

    suspend fun validateAccionaCode(
        userId: Int,
        accionaToken: String,
        template: String
    ): Result<String> {
        return try {
            // This uses the acciona_api_tym base, unlike the acciona_api base used by the three
            // calls above.
            val url = getEnvironmentString(context, R.string.acciona_api_tym) + context.getString(
                R.string.acciona_validate_email,
                accionaToken
            )
            // The template argument is sent in the email field and userId in temporalCode, so
            // callers must pass them in that mapping.
            val data = AccionaValidateCode(
                email = template,
                temporalCode = userId
            )
            val response = accionaApi.validateCode(
                url = url,
                data = data
            ).await()
            val result = when (response.code()) {
                200 -> {
                    // A 200 whose body has isValid false or null is still an error. If the code is
                    // valid but temporalCodeKey is null, the success carries an empty string.
                    if (response.body()?.isValid == true) {
                        SuccessResult(response.body()?.temporalCodeKey ?: "")
                    } else ErrorResult(Throwable())
                }
                else -> ErrorResult(Throwable())
            }
            result
        } catch (e: Exception) {
            ErrorResult(e)
        }
    }

    suspend fun registerCenter(temporalCodeKey: String): Result<Pair<Int,CenterRegisterInfo>> {
        return try {
            // Only the first center is used, and only when its publicToken is not blank. A failed
            // fetch, an empty list or a blank token gives an ErrorResult without calling the API.
            val centersResponse = signUpRepository.fetchCenters()
            if (centersResponse is SuccessResult
                && centersResponse.data.isNotEmpty()
                && !centersResponse.data[0].publicToken.isBlank()
            ) {
                val center = centersResponse.data[0]
                val regionalConfiguration = center.regionalConfiguration
                // Any centimetersText other than exactly "cm" sets isImperialMetric, so "CM" or an
                // empty string counts as imperial.
                val centerInfo = CenterRegisterInfo(
                    id = center.id,
                    name = center.name,
                    publicToken = center.publicToken,
                    publicLOPDUrl = center.publicLOPDUrl,
                    isImperialMetric = regionalConfiguration.centimetersText != "cm",
                    isActiveBiometricsLOPD = center.isActiveBiometricsLOPD,
                    publicBiometricsLOPDUrl = center.publicBiometricsLOPDUrl
                )
                val url = getEnvironmentString(
                    context,
                    R.string.acciona_api_tym
                ) + context.getString(
                    R.string.acciona_register_center,
                    centerInfo.publicToken
                )
                val response = accionaApi.registerCenter(
                    url,
                    BasicValue(temporalCodeKey)
                ).await()

                // Both 200 and 429 count as success; the code is passed on to the caller
                if (response.code() == 200 || response.code() == 429) {
                    // For example, a 429 yields Pair(429, centerInfo), so callers must read the
                    // first value to tell it apart from a 200.
                    SuccessResult(Pair(response.code(),centerInfo))
                } else ErrorResult(Throwable())
            } else {
                ErrorResult(Throwable())
            }
        } catch (e: Exception) {
            ErrorResult(e)
        }
    }
}
