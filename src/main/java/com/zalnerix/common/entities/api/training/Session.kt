package com.zalnerix.common.entities.api.training

import android.os.Parcel
import android.os.Parcelable

/**
 * Clase que representa una sesion dentro de una tabla
 */
data class Session(

    val urlImageGoal: String? = null,
    val urlImageGoalBackground: String? = null,

    /* atributo que dice el ritmo cardiaco medio durante toda la sesion */
    val averageHeartRate: Int,
    /* Lista de ejercicios de enfriamiento de esta sesion */
    val calmDownPart: ArrayList<Exercise>  = ArrayList(),
    /* fecha en la que se complro la sesion del entrenamiento */
    val dateCompleted: String,
    /* fecha en la que se empezo la sesion del entrenamiento */
    val dateStarted: String?,
    /* identificador de la cabecera del entrenamiento */
    val idWorkoutHeader: Int,
    /* numeros de veces que se repite proncipal  */
    val lapInCircuit: Int,
    /* numeros de veces las serias de enfriamiento */
    val lapInCircuitCalm: Int,
    /* numeros de veces las serias de precalentamiento */
    val lapInCircuitWarmUp: Int,
    /* enlace para compartir el entrenamiento */
    val linkWorkoutShare: String,
    /* lista de ejercicios de la seccion principal */
    val mainPart: ArrayList<Exercise>  = ArrayList(),
    /* descripcion del mensaje para compartir el entrenamiento */
    val messageDescriptionWorkoutShare: String,
    /* titulo del mensaje para compartir el entrenamiento */
    val messageTittleWorkoutShare: String,
    /* Numero de sesion de la tabla */
    val numberSession: Int,
    /* numero de sesion dentro de un dia */
    val numberSessionDay: Int,
    /*numero de sesion dentro de una semenana, ejemplo 3 sesion dentro de la primera semana */
    val numberSessionWeek: Int,
    /* lista de las platafomas  donde se gravo esta sesion */
    val platforms: ArrayList<Int>,
    /* ritmo registrado en esta sesion */
    val rhythm: Int,
    /* calorias total de la sesion */
    val sessionCalories: Int,
    /* valor identificador del estado de la sesion */
    val sessionState: Int,
    /* tiemop final de la sesion */
    val timeEndSession: String,
    /* tiempo  inicio de la sesion */
    val timeStartSession: String,
    /* total de horas que dura esta sesion */
    val totalTimeSession: String,
    /* total de horas que el usuario se provo en realizzar la sesion */
    val totalTimeSessionMade: String,
    /* total de segundos que el usuario se provo en realizar la sesion */
    val totalTimeSessionSecondsMade: Int,
    /* Lista de ejercicios del precalentamiento de esta sesion */
    val warmUpPart: ArrayList<Exercise> = ArrayList()
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Field order here is the wire format: createFromParcel reads the same fields in the same
     * order, so adding, removing or moving a field means changing both places together.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(urlImageGoal)
        out.writeString(urlImageGoalBackground)
        out.writeInt(averageHeartRate)
        // Each list is written as its size followed by its elements, so readExercises can rebuild
        // it; the count has to come before the items.
        out.writeInt(calmDownPart.size)
        for (exercise in calmDownPart) {
            // Exercises are written inline rather than with writeParcelable, so no class name goes
            // to the parcel and the reader must call Exercise.CREATOR directly in the same order.
            exercise.writeToParcel(out, flags)
        }
        out.writeString(dateCompleted)
        // dateStarted and the two image URLs may be null; writeString accepts null and readString
        // gives it back, so only these fields skip the !! on read.
        out.writeString(dateStarted)
        out.writeInt(idWorkoutHeader)
        out.writeInt(lapInCircuit)
        out.writeInt(lapInCircuitCalm)
        out.writeInt(lapInCircuitWarmUp)
        out.writeString(linkWorkoutShare)
        out.writeInt(mainPart.size)
        for (exercise in mainPart) {
            exercise.writeToParcel(out, flags)
        }
        out.writeString(messageDescriptionWorkoutShare)
        out.writeString(messageTittleWorkoutShare)
        out.writeInt(numberSession)
        out.writeInt(numberSessionDay)
        out.writeInt(numberSessionWeek)
        // Platform ids are written as a count and then raw ints, e.g. [2, 5] becomes 2, 2, 5.
        out.writeInt(platforms.size)
        for (platform in platforms) {
            out.writeInt(platform)
        }
        out.writeInt(rhythm)
        out.writeInt(sessionCalories)
        out.writeInt(sessionState)
        out.writeString(timeEndSession)
        out.writeString(timeStartSession)
        out.writeString(totalTimeSession)
        out.writeString(totalTimeSessionMade)
        out.writeInt(totalTimeSessionSecondsMade)
        // warmUpPart is the last list, written after totalTimeSessionSecondsMade to match the
        // constructor order used in createFromParcel.
        out.writeInt(warmUpPart.size)
        for (exercise in warmUpPart) {
            exercise.writeToParcel(out, flags)
        }
    }

    companion object {
        /**
         * JvmField exposes CREATOR as a static field, which the Android Parcelable mechanism looks
         * up by reflection.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<Session> = Creator()
    }

    class Creator : Parcelable.Creator<Session> {
        override fun createFromParcel(parcel: Parcel): Session {
            // Each read relies on writeToParcel having written that exact position; a shifted read
            // desynchronises every later field and the !! on a String slot will throw if it lands
            // on a null.
            return Session(
                urlImageGoal = parcel.readString(),
                urlImageGoalBackground = parcel.readString(),
                averageHeartRate = parcel.readInt(),
                calmDownPart = readExercises(parcel),
                dateCompleted = parcel.readString()!!,
                dateStarted = parcel.readString(),
                idWorkoutHeader = parcel.readInt(),
                lapInCircuit = parcel.readInt(),
                lapInCircuitCalm = parcel.readInt(),
                lapInCircuitWarmUp = parcel.readInt(),
                linkWorkoutShare = parcel.readString()!!,
                mainPart = readExercises(parcel),
                messageDescriptionWorkoutShare = parcel.readString()!!,
                messageTittleWorkoutShare = parcel.readString()!!,
                numberSession = parcel.readInt(),
                numberSessionDay = parcel.readInt(),
                numberSessionWeek = parcel.readInt(),
                platforms = readInts(parcel),
                rhythm = parcel.readInt(),
                sessionCalories = parcel.readInt(),
                sessionState = parcel.readInt(),
                timeEndSession = parcel.readString()!!,
                timeStartSession = parcel.readString()!!,
                totalTimeSession = parcel.readString()!!,
                totalTimeSessionMade = parcel.readString()!!,
                totalTimeSessionSecondsMade = parcel.readInt(),
                warmUpPart = readExercises(parcel)
            )
        }

        override fun newArray(size: Int): Array<Session?> {
            return arrayOfNulls(size)
        }

        /* lee el tamano de la lista seguido de cada ejercicio */
        private fun readExercises(parcel: Parcel): ArrayList<Exercise> {
            val size = parcel.readInt()
            // The size read from the parcel is used as initial capacity; a count of 0 gives an
            // empty list and the loop does not run.
            val list = ArrayList<Exercise>(size)
            for (i in 0 until size) {
                list.add(Exercise.CREATOR.createFromParcel(parcel))
            }
            return list
        }

        /* lee el tamano de la lista seguido de cada entero */
        private fun readInts(parcel: Parcel): ArrayList<Int> {
            // Mirrors the platforms block in writeToParcel: one int for the count, then that many
            // ints.
            val size = parcel.readInt()
            val list = ArrayList<Int>(size)
            for (i in 0 until size) {
                list.add(parcel.readInt())
            }
            return list
        }
    }
}
