/*
 * Models the entries of a training program schedule as a closed set of four item kinds for the UI,
 * and turns each one back into the shared ProgramItemDetailsDto shape. Every kind shares the
 * scheduling fields (week, day, order within the day), the text fields and the state fields, and
 * adds only its own extras. Composables ask an item for its heading text and tint through
 * getTitleText and getColor, which read Android resources and so must run inside a composition.
 * toProgramDetailsItemDto copies the shared fields into the DTO and writes the identifier that
 * fits the item's kind.
 */
package com.zalnerix.common.entities.uimodel.workout.program

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import com.zalnerix.common.R
import com.zalnerix.common.entities.api.workout.programs.Image
import com.zalnerix.common.entities.api.workout.programs.ProgramItemDetailsDto
import com.zalnerix.common.entities.api.workout.programs.ProgramItemState

/**
 * The base fields are open so that each data class can redeclare them as its own constructor
 * properties, which keeps them inside the subclasses' equals, hashCode and copy. dateState and
 * typeState are never written into the DTO by any of the four conversions.
 */
sealed class WorkoutItemInProgram(
    open val id: Int,
    open val idProgramDetails: String,
    open val name: String,
    open val day: Int,
    open val week: Int,
    open val orderInDay: Int,
    open val technicalNotes: String?,
    open val description: String?,
    open val imgUrl: String?,
    open val dateTimeStart: String?,
    open val dateState: String?,
    open val typeState: ProgramItemState,
    open val duration: Int?
) {

    /**
     * This is composable because stringResource needs the current composition, so it cannot be
     * called from ordinary non-composable code.
     */
    @Composable
    abstract fun getTitleText(): String

    @Composable
    abstract fun getColor(): Color

    /**
     * Plain workout entry. Its only extra field is idWorkout, which its conversion sends in place
     * of the inherited id.
     */
    data class WorkoutInProgram(
        override val id: Int,
        override val idProgramDetails: String,
        override val name: String,
        override val day: Int,
        override val week: Int,
        override val orderInDay: Int,
        override val technicalNotes: String? = null,
        override val description: String? = null,
        override val imgUrl: String? = null,
        override val dateTimeStart: String? = null,
        override val dateState: String?,
        override val typeState: ProgramItemState,
        override val duration: Int? = null,
        val idWorkout: String
    ) : WorkoutItemInProgram(
        id = id,
        idProgramDetails = idProgramDetails,
        name = name,
        day = day,
        week = week,
        orderInDay = orderInDay,
        technicalNotes = technicalNotes,
        description = description,
        imgUrl = imgUrl,
        dateTimeStart = dateTimeStart,
        duration = duration,
        dateState = dateState,
        typeState = typeState
    ) {
        @Composable
        override fun getTitleText(): String {
            // Each kind returns one fixed heading; only VirtualEventInProgram chooses between two.
            return stringResource(id = R.string.text_workout_title)
        }

        @Composable
        override fun getColor(): Color {
            // Each kind uses its own color resource, so the four kinds stay visually distinct.
            return colorResource(id = R.color.light_red)
        }

        /**
         * Neither duration nor the base id is passed here, so a workout's duration never reaches
         * the DTO. Omitted fields keep the defaults of ProgramItemDetailsDto's constructor.
         */
        override fun toProgramDetailsItemDto() =
            ProgramItemDetailsDto(
                idTrainingProgramDetail = idProgramDetails,
                dateTimeStart = dateTimeStart,
                week = week,
                day = day,
                orderInDay = orderInDay,
                observations = technicalNotes,
                description = description,
                imgUrl = imgUrl,
                idWorkout = idWorkout,
                name = name
            )
    }

    /**
     * This is a plain call, not a composable one, so it can run outside the UI.
     */
    abstract fun toProgramDetailsItemDto(): ProgramItemDetailsDto

    /**
     * Activity entry; anotations is its only extra field.
     */
    data class ActivityInProgram(
        override val id: Int,
        override val idProgramDetails: String,
        override val name: String,
        override val day: Int,
        override val week: Int,
        override val orderInDay: Int,
        override val technicalNotes: String? = null,
        override val description: String? = null,
        override val imgUrl: String? = null,
        override val dateTimeStart: String? = null,
        override val dateState: String?,
        override val typeState: ProgramItemState,
        override val duration: Int? = null,
        val anotations: String?
    ) : WorkoutItemInProgram(
        id = id,
        idProgramDetails = idProgramDetails,
        name = name,
        day = day,
        week = week,
        orderInDay = orderInDay,
        technicalNotes = technicalNotes,
        description = description,
        imgUrl = imgUrl,
        dateTimeStart = dateTimeStart,
        duration = duration,
        dateState = dateState,
        typeState = typeState
    ) {
        @Composable
        override fun getTitleText(): String {
            return stringResource(id = R.string.text_activity_title)
        }

        @Composable
        override fun getColor(): Color {
            return colorResource(id = R.color.light_yellow)
        }

        /**
         * This is the only kind that replaces a missing duration: null goes out as -1, while 30
         * goes out as 30. The base id is sent as idActivity. anotations maps to
         * observationsMember, separate from technicalNotes, which maps to observations.
         */
        override fun toProgramDetailsItemDto() =
            ProgramItemDetailsDto(
                idActivity = id,
                idTrainingProgramDetail = idProgramDetails,
                dateTimeStart = dateTimeStart,
                week = week,
                day = day,
                orderInDay = orderInDay,
                duration = duration ?: -1,
                observations = technicalNotes,
                description = description,
                imgUrl = imgUrl,
                name = name,
                observationsMember = anotations,
            )
    }

    /**
     * Sport entry with optional distance and distanceType, each of which may be null on its own.
     */
    data class SportInProgram(
        override val id: Int,
        override val idProgramDetails: String,
        override val name: String,
        override val day: Int,
        override val week: Int,
        override val orderInDay: Int,
        override val technicalNotes: String? = null,
        override val description: String? = null,
        override val imgUrl: String? = null,
        override val dateTimeStart: String? = null,
        override val dateState: String?,
        override val typeState: ProgramItemState,
        override val duration: Int? = null,
        val anotations: String?,
        val distance: Double? = null,
        val distanceType: Int? = null
    ) : WorkoutItemInProgram(
        id = id,
        idProgramDetails = idProgramDetails,
        name = name,
        day = day,
        week = week,
        orderInDay = orderInDay,
        technicalNotes = technicalNotes,
        description = description,
        imgUrl = imgUrl,
        dateTimeStart = dateTimeStart,
        duration = duration,
        dateState = dateState,
        typeState = typeState
    ) {
        @Composable
        override fun getTitleText(): String {
            return stringResource(id = R.string.text_sport_title)
        }

        @Composable
        override fun getColor(): Color {
            return colorResource(id = R.color.light_green)
        }

        /**
         * The base id is sent as idSport. Duration passes through unchanged, so null stays null
         * here, unlike in the activity conversion.
         */
        override fun toProgramDetailsItemDto() =
            ProgramItemDetailsDto(
                idSport = id,
                distance = distance,
                distanceType = distanceType,
                idTrainingProgramDetail = idProgramDetails,
                dateTimeStart = dateTimeStart,
                week = week,
                day = day,
                orderInDay = orderInDay,
                observations = technicalNotes,
                description = description,
                imgUrl = imgUrl,
                name = name,
                duration = duration,
                observationsMember = anotations,
            )
    }

    /**
     * Virtual events need a url and a VirtualEventType, and may carry full-size and thumbnail
     * images that are copied straight into the DTO.
     */
    data class VirtualEventInProgram(
        override val id: Int,
        override val idProgramDetails: String,
        override val name: String,
        override val day: Int,
        override val week: Int,
        override val orderInDay: Int,
        override val technicalNotes: String? = null,
        override val description: String? = null,
        override val imgUrl: String? = null,
        override val dateTimeStart: String? = null,
        override val dateState: String?,
        override val typeState: ProgramItemState,
        override val duration: Int? = null,
        val type: VirtualEventType,
        val url: String,
        val anotations: String?,
        val image: Image?,
        val imageThumbnail: Image?
    ) : WorkoutItemInProgram(
        id = id,
        idProgramDetails = idProgramDetails,
        name = name,
        day = day,
        week = week,
        orderInDay = orderInDay,
        technicalNotes = technicalNotes,
        description = description,
        imgUrl = imgUrl,
        dateTimeStart = dateTimeStart,
        duration = duration,
        dateState = dateState,
        typeState = typeState
    ){

        @Composable
        override fun getTitleText(): String {
            // Only LIVE selects the live heading. Every other VirtualEventType value falls to the
            // else branch and shows the text_virtual_event_vod string.
            return if (type == VirtualEventType.LIVE) {
                stringResource(id = R.string.text_virtual_event_live)
            } else {
                stringResource(id = R.string.text_virtual_event_vod)
            }
        }

        @Composable
        override fun getColor(): Color {
            // All virtual events share one color whatever their type, unlike the title.
            return colorResource(id = R.color.light_grey_blue)
        }

        /**
         * The base id goes out as idVideo, and the enum is reduced to its id value in type, so the
         * DTO holds that number rather than the enum itself.
         */
        override fun toProgramDetailsItemDto() =
            ProgramItemDetailsDto(
                idTrainingProgramDetail = idProgramDetails,
                dateTimeStart = dateTimeStart,
                week = week,
                day = day,
                orderInDay = orderInDay,
                idVideo = id,
                type = type.id,
                duration = duration,
                observations = technicalNotes,
                description = description,
                imgUrl = imgUrl,
                name = name,
                url = url,
                image = image,
                imageThumbnail = imageThumbnail,
                observationsMember = anotations
            )
    }

}
