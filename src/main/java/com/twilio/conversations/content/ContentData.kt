package com.twilio.conversations.content

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The parsed content body.
 *
 * Each content data type (see [Text], [Location], [Media], [QuickReply], [ListPicker], [CallToAction])
 * has [ContentData.rawData] field, that keeps the raw value of the content data if there is a need
 * to parse the data by yourself.
 * */
public sealed interface ContentData {

    /** Raw data value of the [ContentData] can be used for custom parsing */
    public val rawData: String

    /** Can hold the data that is not parsed to ready to use
     * content data. You can use raw data value of the [ContentData] for custom parsing */
    public data class ContentDataRaw(public override val rawData: String) : ContentData

    /** Parsed Text type of the [ContentData] */
    @Serializable
    public data class Text(
        val body: String,
        override val rawData: String = "",
    ) : ContentData

    /** Parsed Location type of the [ContentData] */
    @Serializable
    public data class Location(
        val longitude: Double,
        val latitude: Double,
        val label: String? = null,
        override val rawData: String = "",
    ) : ContentData

    /** Parsed Media type of the [ContentData] */
    @Serializable
    public data class Media(
        val body: String? = null,
        val media: List<String>,
        override val rawData: String = "",
    ) : ContentData

    /** Parsed Quick-reply type of the [ContentData] */
    @Serializable
    public data class QuickReply(
        val body: String,
        @SerialName("actions")
        val replies: List<Reply>,
        override val rawData: String = "",
    ) : ContentData

    /** Replies of the [QuickReply] content data */
    @Serializable
    public data class Reply(
        val title: String,
        val id: String? = null,
    )

    /** Parsed List-picker type of the [ContentData] */
    @Serializable
    public data class ListPicker(
        val body: String,
        val button: String,
        val items: List<ListItem>,
        override val rawData: String = "",
    ) : ContentData

    /** Items of the [ListPicker] content data */
    @Serializable
    public data class ListItem(
        val id: String,
        val item: String,
        val description: String? = null,
    )

    /** Parsed Call-to-Action type of the [ContentData] */
    @Serializable
    public data class CallToAction(
        val body: String,
        val actions: List<Action>,
        override val rawData: String = "",
    ) : ContentData

    /** Represents the actions of the [CallToAction] type of the [ContentData] */
    @Serializable(with = ContentActionSerializer::class)
    public sealed interface Action {

        /** Raw data value of the [Action] can be used for custom parsing */
        public val rawData: String

        /** Can hold the data that is not parsed to ready to use
         * [Action].
         * You can use raw data value of the [ContentData.Action] for custom parsing */
        public data class Other(
            public override val rawData: String = "",
        ) : Action

        /** Actions of the [Url] type action of the [CallToAction] type of the [ContentData] */
        @Serializable
        public data class Url(
            val title: String,
            val url: String,
            override val rawData: String = "",
        ) : Action

        /** Actions of the [Phone] type action of the [CallToAction] type of the [ContentData] */
        @Serializable
        public data class Phone(
            val title: String,
            val phone: String,
            override val rawData: String = "",
        ) : Action

        /** Actions of the [Reply] type action of the [CallToAction] type of the [ContentData] */
        @Serializable
        public data class Reply(
            val title: String,
            val id: String? = null,
            val index: Long,
            override val rawData: String = "",
        ) : Action
    }

    /**
     * Parsed data-card type of the [ContentData]
     *  */
    @Serializable
    public data class DataCard(
        val title: String,
        val subtitle: String? = null,
        val media: List<String> = emptyList(),
        val actions: List<Action> = emptyList(),
        override val rawData: String = "",
    ) : ContentData
}
