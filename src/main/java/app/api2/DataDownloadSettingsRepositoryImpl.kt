package app.api2

import android.content.Context
import app.prefs.LoginPrefs
import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.HttpException
import retrofit2.http.POST
import retrofit2.http.Url

/** The member's data-download endpoint: the server sends the member a copy of its data by e-mail. */
interface DataDownloadApi {
    @POST
    fun requestDataDownload(@Url url: String): Call<ResponseBody>
}

/**
 * What the download-my-data request (SendMessageCoroutine) reads: the context for the URL strings,
 * the signed-in member's id ([idProvider]) and the request itself ([messageSender]), which is sent
 * on the calling thread and throws on a failed call.
 */
class DataDownloadSettingsRepositoryImpl(
    @JvmField val context: Context,
    loginPrefs: LoginPrefs,
    dataDownloadApi: DataDownloadApi,
) {
    @JvmField val idProvider = MemberId(loginPrefs)

    @JvmField val messageSender = RequestSender(dataDownloadApi)

    class MemberId(private val loginPrefs: LoginPrefs) {
        fun getId(): Int = loginPrefs.getIdSocio()
    }

    class RequestSender(private val dataDownloadApi: DataDownloadApi) {
        fun send(url: String) {
            val response = dataDownloadApi.requestDataDownload(url).execute()
            if (!response.isSuccessful) throw HttpException(response)
        }
    }
}
