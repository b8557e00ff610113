// Stand-in for the app's REST backend (not app code): the centers' gym machines of BackendServer, which a
// member links to the workout they are doing by scanning the QR code a machine shows (the see-workout
// screen's scan, WorkoutMachineRepository.sendQrMachineRequest). POST api/machines/qr takes the code's
// QRMachineRequest: the machine named by its serial number, in one of the member's centers, whose code of
// the moment (qrGuid) the scan must hold, is paired with the member, the workout's origin
// (WorkoutMobileOrigin) and the exercise; an unknown machine answers 404, an old code 409. Path as
// src/main/res/values/urls.xml declares it (url_QRMachine).
package stubs.backend

class Machines {
    /** A machine of [centerId] and the code it shows now ([qrGuid]). */
    class Machine(val serialNumber: String, val centerId: Int, var qrGuid: String) {
        /** Who uses it since the last scan: idUser, the workout's origin and the exercise (null: none named). */
        var pairedWith: Triple<Int, Int, Int?>? = null
    }

    private val machines = linkedMapOf<String, Machine>()

    fun addMachine(centerId: Int, serialNumber: String, qrGuid: String): Machine =
        Machine(serialNumber, centerId, qrGuid).also { machines[serialNumber] = it }

    fun route(request: RecordedRequest, account: () -> Account, body: () -> com.google.gson.JsonObject): Any? {
        if (request.path.removePrefix("/") != QR) return null
        if (request.method != "POST") throw ApiError(405, 405, "${request.method} not allowed on ${request.path}")
        val member = account()
        val scan = body()
        fun text(key: String) = scan.get(key)?.takeIf { it.isJsonPrimitive }?.asString
        val machine = machines[text("serialNumber")]?.takeIf { it.centerId in member.centers }
            ?: throw ApiError(404, 404, "No machine ${text("serialNumber")} in the member's centers")
        if (text("qrGuid") != machine.qrGuid) throw ApiError(409, 409, "The code of machine ${machine.serialNumber} is no longer valid")
        val idExercise = scan.get("idExercise")?.takeIf { it.isJsonPrimitive }?.asInt
        machine.pairedWith = Triple(member.idUser, scan.get("workoutMobileOrigin")?.asInt ?: 0, idExercise)
        return emptyMap<String, Any>()
    }

    companion object {
        const val QR = "api/machines/qr"
    }
}
