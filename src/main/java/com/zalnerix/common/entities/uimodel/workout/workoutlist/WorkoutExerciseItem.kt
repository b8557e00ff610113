/*
 * Holds one exercise entry of a workout list for the UI, turns it into the API block detail, and
 * carries it between Android components through a hand-written Parcel layout. writeToParcel and
 * Creator.createFromParcel must handle the same fields in the same order. Enums travel as their
 * constant names, and nullable number or enum fields get a 0/1 presence flag before them. The
 * series list travels as a count followed by each WorkoutSeries in its own parcel layout. Builder
 * fills one mutable instance through chained setters, and build returns that same instance.
 */
package com.zalnerix.common.entities.uimodel.workout.workoutlist

import android.os.Parcel
import android.os.Parcelable
import com.zalnerix.common.entities.api.workout.WorkoutBlockDetail

/**
 * Every property is a var with a default, so WorkoutExerciseItem() with no arguments is valid and
 * Builder starts from it. Int ids and order default to -1, restTime to 0, numberOfSeries to 0 and
 * state to PENDING.
 */
data class WorkoutExerciseItem(
    override var name: String? = null,
    override var id: String? = null,
    override var type: WorkoutItemType = WorkoutItemType.EXERCISE,
    override var order: Int = -1,
    var idWorkoutSuperSerie: String? = null,
    var title: String? = null,
    var image: String? = null,
    var imageThumbnail: String? = null,
    var video: String? = null,
    var videoEmbedded: String? = null,
    var restTime: Int = 0,
    var idMuscleGroup: Int = -1,
    var typeWorkout: Int = -1,
    var idExercise: Int = -1,
    var idWorkoutPlatform: WorkoutPlatformType = WorkoutPlatformType.N0T_INTEGRATION,
    var observationStaff: String? = null,
    var observationMember: String? = null,
    var description: String? = null,
    var numberOfSeries: Int? = 0,
    var muscleGroup: String? = null,
    var muscleGroupSet: String? = null,
    var state: StateExercise = StateExercise.PENDING,
    var cancellationReasonExercise: CancellationReasonWorkout? = null,
    var series: ArrayList<WorkoutSeries> = arrayListOf(),
) : WorkoutItem, Parcelable {

    /**
     * Builds the API object field by field. Enums become their numeric ids through
     * idWorkoutItemType, idStateExercise and idWorkoutPlatform. A null cancellation reason stays
     * null. A null title becomes an empty string and fills both title and name. numberOfSeries and
     * the name property are not passed on. Series keep their list order, each converted by
     * WorkoutUiWrapperKt.toSeriesDto.
     */
    override fun toWorkoutBlockDetail(): WorkoutBlockDetail {
        return WorkoutBlockDetail(
            idMuscleGroup = idMuscleGroup,
            id = id,
            idWorkoutSuperSerie = idWorkoutSuperSerie,
            title = title.orEmpty(),
            name = title.orEmpty(),
            order = order,
            type = type.idWorkoutItemType,
            restTime = restTime,
            idExercise = idExercise,
            observationMember = observationMember,
            observationStaff = observationStaff,
            description = description,
            state = state.idStateExercise,
            image = image,
            imageThumbnail = imageThumbnail,
            video = video,
            videoEmbedded = videoEmbedded,
            idTypeWorkout = typeWorkout,
            muscleGroup = muscleGroup,
            muscleGroupSet = muscleGroupSet,
            cancellationReason = cancellationReasonExercise?.idCancellationReason,
            idWorkoutPlatform = idWorkoutPlatform.idWorkoutPlatform,
            series = series.map { WorkoutUiWrapperKt.toSeriesDto(it) }
        )
    }

    /**
     * Reads values in exactly the sequence writeToParcel writes them, because a Parcel has no
     * field names. Adding, removing or reordering a field on one side shifts every later read.
     */
    class Creator : Parcelable.Creator<WorkoutExerciseItem> {
        override fun createFromParcel(source: Parcel): WorkoutExerciseItem {
            val name = source.readString()
            val id = source.readString()
            // valueOf with !! throws if the string is null or matches no constant. writeToParcel
            // always writes type.name, so a parcel written by this class reads back cleanly.
            val type = WorkoutItemType.valueOf(source.readString()!!)
            val order = source.readInt()
            val idWorkoutSuperSerie = source.readString()
            val title = source.readString()
            val image = source.readString()
            val imageThumbnail = source.readString()
            val video = source.readString()
            val videoEmbedded = source.readString()
            val restTime = source.readInt()
            val idMuscleGroup = source.readInt()
            val typeWorkout = source.readInt()
            val idExercise = source.readInt()
            val idWorkoutPlatform = WorkoutPlatformType.valueOf(source.readString()!!)
            val observationStaff = source.readString()
            val observationMember = source.readString()
            val description = source.readString()
            // The first readInt is the presence flag, and the value is read only when the flag is
            // non-zero. For numberOfSeries = 3 the parcel holds 1 then 3. For null it holds only
            // 0, and the next read moves on to muscleGroup.
            val numberOfSeries : Int? = if (source.readInt() == 0) null else source.readInt()
            val muscleGroup = source.readString()
            val muscleGroupSet = source.readString()
            val state = StateExercise.valueOf(source.readString()!!)
            // Uses the same flag scheme: 0 yields null, and 1 is followed by the enum constant
            // name.
            val cancellationReasonExercise : CancellationReasonWorkout? = if (source.readInt() == 0) null else CancellationReasonWorkout.valueOf(source.readString()!!)
            // The count written by writeToParcel sizes the list. Each WorkoutSeries.CREATOR call
            // then consumes one series from the parcel in turn, so these reads must stay after
            // every scalar field.
            val seriesSize = source.readInt()
            val series = ArrayList<WorkoutSeries>(seriesSize)
            repeat(seriesSize) {
                series.add(WorkoutSeries.CREATOR.createFromParcel(source))
            }

            // Arguments are positional and must follow the constructor's parameter order. Two
            // adjacent Strings or Ints swapped here would compile and still mix up the values.
            return WorkoutExerciseItem(
                name,
                id,
                type,
                order,
                idWorkoutSuperSerie,
                title,
                image,
                imageThumbnail,
                video,
                videoEmbedded,
                restTime,
                idMuscleGroup,
                typeWorkout,
                idExercise,
                idWorkoutPlatform,
                observationStaff,
                observationMember,
                description,
                numberOfSeries,
                muscleGroup,
                muscleGroupSet,
                state,
                cancellationReasonExercise,
                series
            )
        }

        /**
         * Required by Parcelable.Creator for building typed arrays; the slots start as null.
         */
        override fun newArray(size: Int): Array<WorkoutExerciseItem?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<WorkoutExerciseItem> = Creator()
    }

    /**
     * 0 declares that the parcel holds no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        with(parcel) {
            writeString(name)
            writeString(id)
            // The constant name is written, so renaming an enum constant changes what the reading
            // side's valueOf must accept.
            writeString(type.name)
            writeInt(order)
            writeString(idWorkoutSuperSerie)
            writeString(title)
            writeString(image)
            writeString(imageThumbnail)
            writeString(video)
            writeString(videoEmbedded)
            writeInt(restTime)
            writeInt(idMuscleGroup)
            writeInt(typeWorkout)
            writeInt(idExercise)
            writeString(idWorkoutPlatform.name)
            writeString(observationStaff)
            writeString(observationMember)
            writeString(description)
            // nullable values are preceded by a 0/1 presence flag
            if (numberOfSeries == null) writeInt(0) else{
                writeInt(1)
                writeInt(numberOfSeries!!)
            }
            writeString(muscleGroup)
            writeString(muscleGroupSet)
            writeString(state.name)
            // Mirrors the read in createFromParcel: 0 for no reason, or 1 followed by the constant
            // name.
            if (cancellationReasonExercise == null) writeInt(0) else {
                writeInt(1)
                writeString(cancellationReasonExercise!!.name)
            }

            // The size goes first so the reader knows how many series to rebuild. The same flags
            // are passed to each series writer.
            writeInt(series.size)
            series.forEach {
                it.writeToParcel(this, flags)
            }
        }
    }

    class Builder {
        /**
         * Every setter mutates this single instance, starting from the constructor defaults, so
         * any field not set keeps its default.
         */
        private val innerInstance = WorkoutExerciseItem()

        fun name(name: String): Builder {
            innerInstance.name = name
            return this
        }

        fun id(id: String): Builder {
            innerInstance.id = id
            return this
        }

        fun type(type: WorkoutItemType): Builder {
            innerInstance.type = type
            return this
        }

        fun order(order: Int): Builder {
            innerInstance.order = order
            return this
        }

        fun idWorkoutSuperseries(id: String?): Builder {
            innerInstance.idWorkoutSuperSerie = id
            return this
        }

        fun title(title: String): Builder {
            innerInstance.title = title
            return this
        }

        fun image(image: String?): Builder {
            innerInstance.image = image
            return this
        }

        fun imageThumbnail(imageThumbnail: String?): Builder {
            innerInstance.imageThumbnail = imageThumbnail
            return this
        }

        fun video(video: String?): Builder {
            innerInstance.video = video
            return this
        }

        fun videoEmbedded(videoEmbedded: String?): Builder {
            innerInstance.videoEmbedded = videoEmbedded
            return this
        }

        fun restTime(restTime: Int): Builder {
            innerInstance.restTime = restTime
            return this
        }

        /**
         * Stores the given value into idMuscleGroup.
         */
        fun idMuscleGroup(fileId: Int): Builder {
            innerInstance.idMuscleGroup = fileId
            return this
        }

        fun typeWorkout(typeWorkout: Int): Builder {
            innerInstance.typeWorkout = typeWorkout
            return this
        }

        fun idExercise(idExercise: Int): Builder {
            innerInstance.idExercise = idExercise
            return this
        }
        fun idWorkoutPlatform(idWorkoutPlatform : WorkoutPlatformType): Builder {
            innerInstance.idWorkoutPlatform = idWorkoutPlatform
            return this
        }


        fun observationStaff(observationStaff: String): Builder {
            innerInstance.observationStaff = observationStaff
            return this
        }

        fun observationMember(observationMember: String): Builder {
            innerInstance.observationMember = observationMember
            return this
        }

        fun description(description: String?): Builder {
            innerInstance.description = description
            return this
        }

        fun muscleGroup(muscleGroup: String?): Builder {
            innerInstance.muscleGroup = muscleGroup
            return this
        }

        fun muscleGroupSet(muscleGroupSet: String?): Builder {
            innerInstance.muscleGroupSet = muscleGroupSet
            return this
        }

        fun state(state: StateExercise): Builder {
            innerInstance.state = state
            return this
        }

        fun cancellationReason(workout: CancellationReasonWorkout?): Builder {
            innerInstance.cancellationReasonExercise = workout
            return this
        }

        /**
         * Stores the caller's list itself, not a copy, so later changes to that list show up in
         * the built item.
         */
        fun series(series: ArrayList<WorkoutSeries>): Builder {
            innerInstance.series = series
            return this
        }

        /**
         * Returns the shared inner instance itself. Calling build twice gives the same object, and
         * setter calls made after build still change it.
         */
        fun build(): WorkoutExerciseItem {
            return innerInstance
        }

    }
}
