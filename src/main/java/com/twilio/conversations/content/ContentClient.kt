/*
 * Fetches every content template page by page through the commands scheduler and keeps the
 * combined list in a value that expires after cacheTtl, so calls within that time return the
 * stored list without any request.
 */
package com.twilio.conversations.content

import com.twilio.twilsock.commands.CommandsConfig
import com.twilio.twilsock.commands.CommandsScheduler
import com.twilio.util.expirableValue
import kotlin.properties.Delegates
import kotlin.time.Duration
import kotlinx.coroutines.CoroutineScope

internal class ContentClient(
    private val coroutineScope: CoroutineScope,
    private val commandsScheduler: CommandsScheduler,
    private val contentTemplatesUrl: String,
    private val pageSize: Int,
    private val cacheTtl: Duration
) {
    private var cachedTemplates: List<ContentTemplate>? by Delegates.expirableValue(
        coroutineScope,
        cacheTtl
    )

    private val commandsConfig: CommandsConfig = commandsScheduler.config

    suspend fun getContentTemplates(): List<ContentTemplate> {
        // Any non-null cached list is returned as is, an empty one included.
        cachedTemplates?.let { return it }

        var response = commandsScheduler.post(
            GetContentTemplatesCommand(
                coroutineScope,
                commandsConfig,
                contentTemplatesUrl,
                pageSize
            )
        )

        val result = response.templates.toMutableList()

        // Each page's meta.nextToken goes into the next request, and the loop stops at the first
        // page without one, so three pages mean three posts with their templates appended in
        // order.
        while (response.meta.nextToken != null) {
            response = commandsScheduler.post(
                GetContentTemplatesCommand(
                    coroutineScope,
                    commandsConfig,
                    contentTemplatesUrl,
                    pageSize,
                    nextToken = response.meta.nextToken
                )
            )

            result.addAll(response.templates)
        }

        // Written only after every page has arrived; an exception from a post leaves the cache
        // unset.
        cachedTemplates = result

        return result
    }

}
