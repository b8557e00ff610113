/*
 * Requests one page of content templates through Twilsock as a BaseCommand. makeRequest builds the
 * URL with paging parameters and sends it with the configured HTTP timeout. It then turns the
 * status category into either a decoded ContentTemplatesResponse or a TwilioException.
 */
package com.twilio.conversations.content

import com.bumptech.glide.d_2
import com.twilio.twilsock.client.Twilsock
import com.twilio.twilsock.commands.BaseCommand
import com.twilio.twilsock.commands.CommandsConfig
import com.twilio.twilsock.util.HttpRequest
import com.twilio.util.ErrorReason
import com.twilio.util.TwilioException
import com.twilio.util.json
import com.twilio.util.toTwilioException
import httpstatus.toStatusCategory
import kotlinx.coroutines.CoroutineScope
import lg.x_2

class GetContentTemplatesCommand(
    private val coroutineScope: CoroutineScope,
    private val config: CommandsConfig,
    private val contentTemplatesUrl: String,
    private val pageSize: Int,
    private val pageToken: String? = null,
) : BaseCommand<ContentTemplatesResponse>(coroutineScope, config) {

    /**
     * Throws TwilioException for every status category other than A, B and C.
     */
    override suspend fun makeRequest(twilsock: Twilsock): ContentTemplatesResponse {
        // Page size is always sent; the page token only when continuing from a previous page
        val urlBuilder = d_2.s(contentTemplatesUrl)
        // pageSize is sent via toString, so 50 becomes "50", and it is not range-checked here.
        urlBuilder.j.d("PageSize", pageSize.toString())
        pageToken?.let {
            urlBuilder.j.d("PageToken", it)
        }
        val url = urlBuilder.c()

        val request = HttpRequest(
            url = url,
            httpTimeout = config.httpTimeout
        )
        val response = twilsock.sendRequest(request)
        return when (response.statusCode.toStatusCategory()) {
            x_2.A,
            x_2.B,
            x_2.C -> {
                try {
                    // Decodes to the function's return type, so templates and meta must be present
                    // in the payload.
                    json.decodeFromString(response.payload)
                } catch (error: Throwable) {
                    // Malformed or mismatched payloads are rethrown with reason CannotParse.
                    throw error.toTwilioException(ErrorReason.CannotParse)
                }
            }
            // These four categories give a recoverable error, and every other category falls to
            // the permanent error below.
            x_2.J,
            x_2.K,
            x_2.L,
            x_2.M -> throw TwilioException(
                parseError(response, ErrorReason.CommandRecoverableError)
            )
            else -> throw TwilioException(
                parseError(response, ErrorReason.CommandPermanentError)
            )
        }
    }
}
