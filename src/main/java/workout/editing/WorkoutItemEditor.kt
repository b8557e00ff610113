/*
 * Edits a workout held as a list of items (top-level exercises, super series that hold their own
 * exercises, and blocks), where each item is found by its 1-based `order` within its list,
 * sometimes together with `idExercise`. Each edit takes the current list and returns a new
 * ArrayList. Matching depends on orders being consistent, so many edits finish with renumberItems
 * to restore 1..n. Some edits replace matched items through copy(...), while others change the
 * passed objects in place with apply/also, so arguments and the old list can change too.
 * WorkoutItemEditor's companion forwards to these functions under several names for Java and
 * Kotlin callers.
 */
package workout.editing

import com.zalnerix.common.entities.api.workout.exercisesbank.ExerciseBankItem
import com.zalnerix.common.entities.uimodel.workout.workoutlist.CancellationReasonWorkout
import com.zalnerix.common.entities.uimodel.workout.workoutlist.StateExercise
import com.zalnerix.common.entities.uimodel.workout.workoutlist.WorkoutBlockItem
import com.zalnerix.common.entities.uimodel.workout.workoutlist.WorkoutExerciseItem
import com.zalnerix.common.entities.uimodel.workout.workoutlist.WorkoutItem
import com.zalnerix.common.entities.uimodel.workout.workoutlist.WorkoutItemType
import com.zalnerix.common.entities.uimodel.workout.workoutlist.WorkoutPlatformType
import com.zalnerix.common.entities.uimodel.workout.workoutlist.WorkoutSeries
import com.zalnerix.common.entities.uimodel.workout.workoutlist.WorkoutSuperSerieItem

import java.util.ArrayList

/**
 * Fallback thumbnail for a bank exercise whose imageSecondary is null. Every function here that
 * turns an ExerciseBankItem into a WorkoutExerciseItem uses it.
 */
private const val NO_PHOTO_URL = "https://images.example/tasks/no-photo.jpg"

/**
 * Appends one exercise per bank item to the super serie whose order equals superSerie.order, and
 * passes all other items through. Each new exercise takes the super serie's rest time and exactly
 * numberOfSeries blank series. Example: a super serie with 3 exercises and 4 series, given 2 bank
 * items, gains exercises ordered 4 and 5, each with blank series numbered 1 to 4.
 */
fun addBankExercisesToSuperSerie(
    superSerie: WorkoutSuperSerieItem,
    exercises: List<ExerciseBankItem>,
    items: List<WorkoutItem>
): ArrayList<WorkoutItem> {
    // Matching is on order plus the runtime type. If nothing matches, the result holds the same
    // items as the input.
    return items.map { item ->
        if (item.order == superSerie.order && item is WorkoutSuperSerieItem) {
            // A fresh list, so the matched item's own exercises list is not extended in place.
            val updatedExercises = ArrayList<WorkoutExerciseItem>()
            // Series count and rest time come from the item found in the list, not from the
            // superSerie argument, so the list's current values win. Only idWorkoutSuperseries is
            // taken from the argument.
            val numberOfSeries = item.numberOfSeries
            val restTime = item.restTime
            updatedExercises.addAll(item.exercises)
            // Each new order is updatedExercises.size + 1, read before the add, so orders continue
            // consecutively after the existing exercises.
            exercises.forEach { exerciseBank ->
                updatedExercises.add(
                    WorkoutExerciseItem.Builder()
                        .idExercise(exerciseBank.id)
                        .idWorkoutSuperseries(superSerie.id)
                        .title(exerciseBank.title)
                        .order(updatedExercises.size + 1)
                        .type(WorkoutItemType.EXERCISE_IN_SUPERSERIE)
                        .typeWorkout(exerciseBank.idTypeObjetive)
                        .video(exerciseBank.urlVideoCustom ?: exerciseBank.urlVideo)
                        .videoEmbedded(exerciseBank.urlVideoCustomEmbedded ?: exerciseBank.urlVideoEmbedded)
                        .image(exerciseBank.image.url)
                        .imageThumbnail(exerciseBank.imageSecondary?.url ?: NO_PHOTO_URL)
                        .description(exerciseBank.description)
                        .restTime(restTime)
                        .idMuscleGroup(exerciseBank.idGroupMuscle)
                        .muscleGroupSet(exerciseBank.groupMuscleSet)
                        .muscleGroup(exerciseBank.groupMuscle)
                        .series(
                            ArrayList(
                                adjustSeriesCount(
                                    numberOfSeries,
                                    listOf(
                                        WorkoutSeries.Builder().numberSerie(1).volumen(null, null)
                                            .intensity(null, null).effort(null, null).build()
                                    )
                                )
                            )
                        )
                        .build()
                )
            }
            // copy(...) swaps in only the new exercises list. Name, rest and series count stay as
            // they were.
            item.copy(exercises = updatedExercises)
        } else {
            item
        }
    }.let { ArrayList(it) }
}

/**
 * Puts the given exercise at the end of the list as a top-level exercise. The exercise object
 * itself is changed: its order, its type and possibly its platform. The list is not renumbered, so
 * the new order is only right if the input orders already run 1..n.
 */
fun appendExercise(
    exercise: WorkoutExerciseItem,
    items: List<WorkoutItem>
): ArrayList<WorkoutItem> {
    // Copies the list, not its elements, so the caller's list does not grow.
    val updatedItems = ArrayList<WorkoutItem>().apply { addAll(items) }
    // With 4 items the exercise gets order 5.
    exercise.order = updatedItems.size + 1
    exercise.type = WorkoutItemType.EXERCISE
    // An exercise marked N0T_INTEGRATION is stored as UNKNOW_MACHINE. Any other platform value is
    // kept.
    exercise.idWorkoutPlatform =
        if (exercise.idWorkoutPlatform == WorkoutPlatformType.N0T_INTEGRATION) {
            WorkoutPlatformType.UNKNOW_MACHINE
        } else {
            exercise.idWorkoutPlatform
        }
    updatedItems.add(exercise)
    return updatedItems
}

/**
 * Appends each bank exercise as a top-level EXERCISE with restTime 60 and a single blank series
 * numbered 1. Example: 2 existing items plus 3 bank exercises gives new orders 3, 4 and 5. An
 * empty bank list returns a plain copy of the items.
 */
fun appendBankExercises(
    exercises: List<ExerciseBankItem>,
    items: List<WorkoutItem>
): ArrayList<WorkoutItem> {
    val updatedItems = ArrayList<WorkoutItem>().apply { addAll(items) }
    exercises.forEach { exerciseBank ->
        val exerciseWorkoutModel = WorkoutExerciseItem.Builder()
            .idExercise(exerciseBank.id)
            .title(exerciseBank.title)
            .order(updatedItems.size + 1)
            .type(WorkoutItemType.EXERCISE)
            .typeWorkout(exerciseBank.idTypeObjetive)
            .video(exerciseBank.urlVideoCustom ?: exerciseBank.urlVideo)
            .videoEmbedded(exerciseBank.urlVideoCustomEmbedded ?: exerciseBank.urlVideoEmbedded)
            .image(exerciseBank.image.url)
            .imageThumbnail(
                exerciseBank.imageSecondary?.url ?: NO_PHOTO_URL
            )
            .description(exerciseBank.description)
            .idMuscleGroup(exerciseBank.idGroupMuscle)
            .muscleGroup(exerciseBank.groupMuscle)
            .muscleGroupSet(exerciseBank.groupMuscleSet)
            .restTime(60)
            .series(
                arrayListOf(
                    WorkoutSeries.Builder().numberSerie(1).volumen(null, null)
                        .intensity(null, null).effort(null, null).build()
                )
            )
            .build()
        // The add happens inside the loop, so the next exercise's `updatedItems.size + 1` is one
        // higher.
        updatedItems.add(exerciseWorkoutModel)
    }
    return updatedItems
}

/**
 * Appends a named block, then renumbers the whole list. The renumbering rewrites `order` on the
 * caller's item objects as well, and it overrides the block's own `items.size + 1` whenever the
 * input orders had gaps.
 */
fun addNewBlock(
    nameNewBlock: String,
    items: List<WorkoutItem>
): ArrayList<WorkoutItem> {
    return renumberItems(ArrayList<WorkoutItem>().apply {
        addAll(items)
        add(
            WorkoutBlockItem.Builder()
                .name(nameNewBlock)
                .order(items.size + 1)
                .build()
        )
    })
}

/**
 * True when any top-level exercise, or any exercise inside a super serie, is PENDING. Blocks never
 * count. An empty list gives false. The recursion goes only one level deep, because super serie
 * exercises are passed in as a plain list.
 */
fun hasPendingExercise(items: List<WorkoutItem>): Boolean {
    return items.any { item ->
        (item is WorkoutExerciseItem && item.state == StateExercise.PENDING) || (item is WorkoutSuperSerieItem && hasPendingExercise(item.exercises))
    }
}

/**
 * Gives the top-level exercise that matches both idExercise and order a copy of the source
 * exercise's series, each series re-pointed to exerciseSelected.id. The series count follows the
 * source exactly. Exercises inside super series are not searched here.
 */
fun cloneLoadsToExercise(
    exerciseSelected: WorkoutExerciseItem,
    exerciseToCloneLoads: WorkoutExerciseItem,
    items: List<WorkoutItem>
): ArrayList<WorkoutItem> {
    return items
        .map { item ->
            if (item is WorkoutExerciseItem && item.idExercise == exerciseSelected.idExercise &&
                item.order == exerciseSelected.order
            ) {
                item.copy(
                    series = ArrayList(exerciseToCloneLoads.series.map { series ->
                        series.copy(idWorkoutExercise = exerciseSelected.id)
                    })
                )
            } else item
        }
        .let { ArrayList(it) }
}

/**
 * Same clone as cloneLoadsToExercise, but inside the super serie with a matching order. The copied
 * series are then fitted to that super serie's numberOfSeries. Example: a source with 2 series
 * cloned into a 4-series super serie gives series 1 and 2 from the source, plus two copies of
 * series 2 numbered 3 and 4.
 */
fun cloneLoadsInSuperSerie(
    superSerie: WorkoutSuperSerieItem,
    exerciseSelected: WorkoutExerciseItem,
    exerciseToCloneLoads: WorkoutExerciseItem,
    items: List<WorkoutItem>
): ArrayList<WorkoutItem> {
    // Other super series, and exercises that match only by id or only by order, are returned
    // unchanged.
    return items.map { item ->
        if (item.order == superSerie.order && item is WorkoutSuperSerieItem) {
            item.copy(exercises = ArrayList(item.exercises.map {
                if (it.idExercise == exerciseSelected.idExercise && it.order == exerciseSelected.order) {
                    it.copy(
                        series = ArrayList(
                            adjustSeriesCount(
                                item.numberOfSeries,
                                exerciseToCloneLoads.series.map { series ->
                                    series.copy(idWorkoutExercise = exerciseSelected.id)
                                }
                            )
                        )
                    )
                } else it
            }.toCollection(ArrayList())))
        } else item
    }.let { ArrayList(it) }
}

/**
 * Removes the selected items from the list by order, then appends a new super serie of them at the
 * end. Example: items ordered 1 to 5 with 2 and 4 selected leaves 3 items renumbered 1 to 3, and
 * the super serie gets order 4 with exercises ordered 1 and 2. Every selected item must be a
 * WorkoutExerciseItem, or the cast throws ClassCastException.
 */
fun createSuperSerie(
    nameSuperSerie: String,
    newSuperSerie: ArrayList<WorkoutItem>,
    items: List<WorkoutItem>
): ArrayList<WorkoutItem> {
    // An empty selection gives null here and a series count of 0, so the result is a super serie
    // with no exercises. A first element of another type throws.
    val firstExercise = newSuperSerie.firstOrNull() as WorkoutExerciseItem?
    val numberOfSeries = firstExercise?.series?.size ?: 0
    // This must run before the apply block below. removeItemsByOrders matches by order, and the
    // apply block rewrites each selected exercise's order to its index inside the super serie.
    val itemsWithoutOrder = removeItemsByOrders(newSuperSerie, items)
    val superSerieItem = WorkoutSuperSerieItem.Builder()
        .name(nameSuperSerie)
        .order(itemsWithoutOrder.size + 1)
        .restTime(60)
        .numberOfSeries(numberOfSeries)
        .exercises(
            newSuperSerie.mapIndexedTo(ArrayList<WorkoutExerciseItem>()) { index, item ->
                (item as WorkoutExerciseItem).apply {
                    // The selected exercise objects are changed in place, not copied.
                    type = WorkoutItemType.EXERCISE_IN_SUPERSERIE
                    restTime = 60
                    order = index + 1
                    // Every exercise is fitted to the first exercise's series count. An exercise
                    // with no series fails here if that count is above 0, because
                    // adjustSeriesCount calls last() to pad.
                    series = ArrayList(adjustSeriesCount(numberOfSeries, series))
                }
            }
        ).build()
    // Appended after the removal, so `itemsWithoutOrder.size + 1` matches the renumbered list.
    itemsWithoutOrder.add(superSerieItem)
    return itemsWithoutOrder
}

/**
 * Removes the exercise with exerciseToDelete's order from the matching super serie and renumbers
 * the exercises left. Example: exercises 1, 2, 3 minus 2 leaves the old third exercise as order 2.
 * The match uses order only, not idExercise.
 */
fun deleteExerciseFromSuperSerie(
    superSerie: WorkoutSuperSerieItem,
    exerciseToDelete: WorkoutExerciseItem,
    items: List<WorkoutItem>
): ArrayList<WorkoutItem> {
    return items
        .map { item ->
            if (item.order == superSerie.order && item is WorkoutSuperSerieItem) {
                // Compares order alone, so any exercise sharing that order in this super serie is
                // removed.
                val updatedExercises = item.exercises.filter {
                    it.order != exerciseToDelete.order
                }.let { filteredExercises ->
                    renumberItems(ArrayList<WorkoutExerciseItem>().apply { addAll(filteredExercises) })
                }
                // The renumbered list replaces the exercises. The remaining exercise objects had
                // their order changed in place.
                item.copy(exercises = updatedExercises)
            } else {
                // The empty-super-serie filter below applies to every super serie in the list, not
                // only the edited one.
                item
            }
        }
        .let { ArrayList<WorkoutItem>().apply { addAll(it) } }
        .filterNot {
            // A super serie left with no exercises is dropped entirely. Top-level orders are
            // renumbered afterwards, so no gap remains.
            it is WorkoutSuperSerieItem && it.exercises.isEmpty()
        }.let { processedItems ->
            renumberItems(ArrayList<WorkoutItem>().apply { addAll(processedItems) })
        }
}

/**
 * Keeps every item whose order differs, then renumbers in place. Example: orders 1, 2, 3 minus
 * order 2 gives the old first and third items as 1 and 2. Several items sharing the order are all
 * removed. An unknown order removes nothing, but the items are still renumbered.
 */
fun removeItemsWithOrder(
    order: Int,
    items: List<WorkoutItem>
): ArrayList<WorkoutItem> {
    return renumberItems(ArrayList<WorkoutItem>().apply {
        items.forEach {
            if (it.order != order) {
                add(it)
            }
        }
    })
}

/**
 * Removes every item whose order equals that of any item in itemsToDelete. Only orders are
 * compared, never identity.
 */
fun removeItemsByOrders(
    itemsToDelete: List<WorkoutItem>,
    items: List<WorkoutItem>
): ArrayList<WorkoutItem> {
    // A working copy, so the caller's list is never filtered.
    var currentList: MutableList<WorkoutItem> = ArrayList<WorkoutItem>().apply { addAll(items) }.toMutableList()
    // Each pass rebuilds the list without one order. Renumbering waits until all passes are done,
    // because renumbering after each removal would shift later orders and remove the wrong items.
    // Example: deleting orders 2 and 4 from 1 to 5 keeps the old 1, 3 and 5 as 1, 2 and 3.
    itemsToDelete.forEach { itemToDelete ->
        currentList = ArrayList<WorkoutItem>().apply {
            currentList.forEach {
                if (itemToDelete.order != it.order) {
                    add(it)
                }
            }
        }
    }
    // Renumbering happens once, after all removals.
    return renumberItems(currentList)
}

/**
 * Finds the item with this order whose type is SUPERSERIES and changes it in place. It sets the
 * name, the series count and the rest, then gives every exercise that rest and exactly
 * numberOfSeries series. The cast assumes that type SUPERSERIES always means a
 * WorkoutSuperSerieItem, and throws otherwise.
 */
fun updateSuperSerie(
    superSerieOrder: Int,
    name: String,
    numberOfSeries: Int,
    rest: Int,
    items: List<WorkoutItem>
): ArrayList<WorkoutItem> {
    return items.map { workItem ->
        if (workItem.order == superSerieOrder && workItem.type == WorkoutItemType.SUPERSERIES) {
            (workItem as WorkoutSuperSerieItem).also {
                // workItem and `it` are the same object, so this sets the super serie's name.
                workItem.name = name
                it.numberOfSeries = numberOfSeries
                it.restTime = rest
                // The map reads the old exercises before this assignment completes. Exercises are
                // copied, not mutated, but the super serie object now holds the new list.
                it.exercises = arrayListOf<WorkoutExerciseItem>().apply {
                    addAll(it.exercises.map { workoutExercise ->
                        workoutExercise.copy(
                            restTime = rest,
                            series = ArrayList(adjustSeriesCount(numberOfSeries, workoutExercise.series))
                        )
                    }.toCollection(ArrayList()))
                }
            }
        }
        // The same reference is returned whether it was changed or not, so the caller's list sees
        // the update too.
        workItem
    }.let { ArrayList<WorkoutItem>().apply { addAll(it) } }
}

// Pads with copies of the last series, or truncates, so exactly numberOfSeries entries remain.
fun adjustSeriesCount(numberOfSeries: Int, series: List<WorkoutSeries>): List<WorkoutSeries> {
    // Example: 2 series with numberOfSeries 4 gives the two originals plus two copies of the
    // second, numbered 3 and 4. Zero gives an empty list. A negative count makes take throw
    // IllegalArgumentException. An empty list with a count above 0 makes last() throw
    // NoSuchElementException.
    val seriesSize = series.size
    val adjustedSeries: List<WorkoutSeries> = when {
        seriesSize < numberOfSeries -> {
            ArrayList<WorkoutSeries>().apply {
                addAll(series)
                for (n in seriesSize until numberOfSeries) {
                    // n is 0-based, so n + 1 keeps numberSerie 1-based. Each added series copies
                    // the last series' loads.
                    add(series.last().copy(numberSerie = n + 1))
                }
            }
        }
        // The first numberOfSeries series are kept in their original order.
        seriesSize > numberOfSeries -> series.take(numberOfSeries)
        else -> ArrayList(series)
    }
    return adjustedSeries
}

/**
 * The top-level exercise that matches both idExercise and order becomes a copy of
 * exerciseToReplace with the bank exercise's identity, media, description and muscle groups.
 * Order, type, series, rest and state carry over from exerciseToReplace. typeWorkout is not among
 * the fields set, so it keeps exerciseToReplace's value. The platform is reset to N0T_INTEGRATION.
 */
fun replaceExercise(
    exerciseToReplace: WorkoutExerciseItem,
    newExercise: ExerciseBankItem,
    items: List<WorkoutItem>
): ArrayList<WorkoutItem> {
    return items.map { workItem ->
        if (
            workItem is WorkoutExerciseItem &&
            workItem.idExercise == exerciseToReplace.idExercise &&
            workItem.order == exerciseToReplace.order
        ) {
            // Inside with(newExercise), bare names such as id, title, image and description read
            // newExercise's properties, while copy(...) is called on exerciseToReplace.
            with(newExercise) {
                exerciseToReplace.copy(
                    idExercise = id,
                    title = title,
                    idWorkoutPlatform = WorkoutPlatformType.N0T_INTEGRATION,
                    video = urlVideoCustom ?: urlVideo,
                    image = image.url,
                    videoEmbedded = urlVideoCustomEmbedded ?: urlVideoEmbedded,
                    description = description,
                    imageThumbnail = imageSecondary?.url ?: NO_PHOTO_URL,
                    idMuscleGroup = idGroupMuscle,
                    muscleGroup = groupMuscle,
                    muscleGroupSet = groupMuscleSet
                )
            }
        } else {
            workItem
        }
    }.let { ArrayList(it) }
}

/**
 * Inside the matching super serie, the exercise that matches both id and order is rebuilt from the
 * bank item. It keeps exerciseToReplace's order, series, state and cancellation reason, and takes
 * the rest time of the super serie found in the list. The series list is copied as it is, without
 * fitting it to numberOfSeries.
 */
fun replaceExerciseInSuperSerie(
    superSerie: WorkoutSuperSerieItem,
    exerciseToReplace: WorkoutExerciseItem,
    newExercise: ExerciseBankItem,
    items: List<WorkoutItem>
): ArrayList<WorkoutItem> {
    return items
        .map { workItem ->
            if (workItem.order == superSerie.order && workItem is WorkoutSuperSerieItem) {
                workItem.copy(
                    exercises = workItem.exercises.map { exercise ->
                        if (
                            exercise.idExercise == exerciseToReplace.idExercise &&
                            exercise.order == exerciseToReplace.order
                        ) {
                            // The platform is set to N0T_INTEGRATION, the same as in
                            // replaceExercise.
                            WorkoutExerciseItem.Builder()
                                .idExercise(newExercise.id)
                                .idWorkoutSuperseries(superSerie.id)
                                .title(newExercise.title)
                                .order(exerciseToReplace.order)
                                .type(WorkoutItemType.EXERCISE_IN_SUPERSERIE)
                                .typeWorkout(newExercise.idTypeObjetive)
                                .video(newExercise.urlVideoCustom ?: newExercise.urlVideo)
                                .videoEmbedded(newExercise.urlVideoCustomEmbedded ?: newExercise.urlVideoEmbedded)
                                .image(newExercise.image.url)
                                .imageThumbnail(newExercise.imageSecondary?.url ?: NO_PHOTO_URL)
                                .description(newExercise.description)
                                .restTime(workItem.restTime)
                                .idMuscleGroup(newExercise.idGroupMuscle)
                                .muscleGroupSet(newExercise.groupMuscleSet)
                                .muscleGroup(newExercise.groupMuscle)
                                .series(ArrayList(exerciseToReplace.series))
                                .idWorkoutPlatform(WorkoutPlatformType.N0T_INTEGRATION)
                                .state(exerciseToReplace.state)
                                .cancellationReason(exerciseToReplace.cancellationReasonExercise)
                                .build()
                        } else {
                            exercise
                        }
                    }.toCollection(ArrayList())
                )
            } else {
                workItem
            }
        }
        .let { ArrayList<WorkoutItem>().apply { addAll(it) } }
}

/**
 * The top-level exercise that matches both id and order is replaced by the newExercise object
 * itself, after it takes the matched item's order, type EXERCISE, and the platform mapping used by
 * appendExercise. If nothing matches, newExercise is neither changed nor inserted.
 */
fun swapExerciseItem(
    exerciseToReplace: WorkoutExerciseItem,
    newExercise: WorkoutExerciseItem,
    items: List<WorkoutItem>
): ArrayList<WorkoutItem> {
    return items.map { workItem ->
        if (
            workItem is WorkoutExerciseItem &&
            workItem.idExercise == exerciseToReplace.idExercise &&
            workItem.order == exerciseToReplace.order
        ) {
            // apply mutates the caller's object. If several items matched, the same instance would
            // appear at each position, holding the last order assigned.
            newExercise.apply {
                order = workItem.order
                type = WorkoutItemType.EXERCISE
                idWorkoutPlatform = if (idWorkoutPlatform == WorkoutPlatformType.N0T_INTEGRATION) {
                    WorkoutPlatformType.UNKNOW_MACHINE
                } else {
                    idWorkoutPlatform
                }
            }
        } else {
            workItem
        }
    }.let { ArrayList(it) }
}

/**
 * Replaces the matching exercise inside the super serie with newExercise, but only when
 * exerciseToReplace's platform is N0T_INTEGRATION. For any other platform the result holds the
 * same items as the input. newExercise is mutated to take the slot's order, the super serie's id
 * and rest, and its series count.
 */
fun replaceManualExerciseInSuperSerie(
    superSerie: WorkoutSuperSerieItem,
    exerciseToReplace: WorkoutExerciseItem,
    newExercise: WorkoutExerciseItem,
    items: List<WorkoutItem>
): ArrayList<WorkoutItem> {
    return items
        .map { item ->
            if (item.order == superSerie.order && item is WorkoutSuperSerieItem) {
                val exercises =
                    item.exercises.map { exerciseInSupSerie ->
                        if (
                            exerciseInSupSerie.idExercise == exerciseToReplace.idExercise
                            && exerciseInSupSerie.order == exerciseToReplace.order
                            && (exerciseToReplace.idWorkoutPlatform == WorkoutPlatformType.N0T_INTEGRATION)
                        ) {
                            newExercise.apply {
                                order = exerciseInSupSerie.order
                                type = WorkoutItemType.EXERCISE_IN_SUPERSERIE
                                idWorkoutSuperSerie = superSerie.id
                                restTime = item.restTime
                                // newExercise's own series are padded or cut to the super serie's
                                // numberOfSeries.
                                series = ArrayList(
                                    adjustSeriesCount(
                                        item.numberOfSeries,
                                        series
                                    )
                                )
                            }
                        } else {
                            exerciseInSupSerie
                        }
                    }.toCollection(ArrayList())
                item.copy(exercises = exercises)
            } else {
                item
            }
        }
        .let { ArrayList<WorkoutItem>().apply { addAll(it) } }
}

// Assigns consecutive 1-based orders following the list position.
fun <T : WorkoutItem> renumberItems(items: List<T>): ArrayList<T> {
    // Writes `order` on each item in place, so every other list holding these objects sees the new
    // numbers. Only the returned list is new. Example: orders 3, 7, 9 become 1, 2, 3. An empty
    // list gives an empty list.
    val renumberedItems = items.mapIndexedTo(ArrayList<T>(items.size)) { index, workItem ->
        workItem.order = index + 1
        workItem
    }
    return renumberedItems
}

/**
 * Dissolves the first super serie with this order. Its exercises become top-level EXERCISE items
 * appended at the end, not placed where the super serie stood. Example: A(1), S(2 holding x, y),
 * B(3) becomes A(1), B(2), x(3), y(4). If no super serie has that order, the input list itself is
 * returned, not a copy.
 */
fun ungroupSuperSerie(superSerieOrder: Int, items: List<WorkoutItem>): List<WorkoutItem> {
    return items.firstOrNull { workItem ->
        workItem.order == superSerieOrder && workItem is WorkoutSuperSerieItem
    }?.let { superSerie ->
        val foundItems = ArrayList<WorkoutItem>().apply { addAll(items) }
        // Removes every item with that order and renumbers the rest. The renumbering below then
        // numbers the appended exercises after them.
        val itemsWithoutOrder = removeItemsWithOrder(superSerieOrder, foundItems)
        val updatedExercises = (superSerie as WorkoutSuperSerieItem).exercises.map {
            // The exercise objects are changed in place, so the old super serie still holding them
            // sees the change.
            it.apply {
                type = WorkoutItemType.EXERCISE
                idWorkoutSuperSerie = null
            }
        }
        val updatedItems = renumberItems(
            itemsWithoutOrder.apply { addAll(updatedExercises) }
        )
        updatedItems
    } ?: items
}

/**
 * Every top-level exercise whose order equals exercise.order is replaced by exercise.copy(). The
 * match uses order only, not idExercise. Super serie contents are not searched.
 */
fun updateExerciseItem(
    exercise: WorkoutExerciseItem,
    items: List<WorkoutItem>
): ArrayList<WorkoutItem> {
    return items.map {
        if (it is WorkoutExerciseItem && it.order == exercise.order) {
            // A copy is stored, so later reassigning the argument's properties does not change the
            // list entry.
            exercise.copy()
        } else {
            it
        }
    }.let {
        ArrayList(it)
    }
}

/**
 * Inside the matching super serie, the exercise that matches both id and order takes the edited
 * title, media, observations, description, typeWorkout, state, cancellation reason and series from
 * exerciseToEdit. Fields not named in the copy, such as order, rest, platform and muscle groups,
 * stay as they were. The series count is not fitted to the super serie's numberOfSeries.
 */
fun editExerciseInSuperSerie(
    superSerie: WorkoutSuperSerieItem,
    exerciseToEdit: WorkoutExerciseItem,
    items: List<WorkoutItem>
): ArrayList<WorkoutItem> {
    return items.map { item ->
        if (item.order == superSerie.order && item is WorkoutSuperSerieItem) {
            val exercises: ArrayList<WorkoutExerciseItem> =
                item.exercises.map { exercise ->
                    if (
                        exercise.idExercise == exerciseToEdit.idExercise
                        && exercise.order == exerciseToEdit.order
                    ) {
                        exercise.copy(
                            idExercise = exerciseToEdit.idExercise,
                            title = exerciseToEdit.title,
                            type = WorkoutItemType.EXERCISE_IN_SUPERSERIE,
                            videoEmbedded = exerciseToEdit.videoEmbedded,
                            video = exerciseToEdit.video,
                            image = exerciseToEdit.image,
                            imageThumbnail = exerciseToEdit.imageThumbnail,
                            observationStaff = exerciseToEdit.observationStaff,
                            observationMember = exerciseToEdit.observationMember,
                            description = exerciseToEdit.description,
                            typeWorkout = exerciseToEdit.typeWorkout,
                            state = exerciseToEdit.state,
                            cancellationReasonExercise = exerciseToEdit.cancellationReasonExercise,
                            series = ArrayList<WorkoutSeries>().apply {
                                addAll(exerciseToEdit.series)
                            }
                        )
                    } else exercise
                }.toCollection(ArrayList())
            // Only the matched super serie gets a new exercises list. Other items are returned as
            // the same references.
            item.copy(exercises = ArrayList(exercises))
        } else
            item
    }.let {
        ArrayList(it)
    }
}

/**
 * Sets the exercises of the super serie with superSerie.order to the given exercises, numbered
 * 1..n. The numbering mutates the passed exercise objects. Their types, rest times and series
 * counts are stored as given.
 */
fun replaceSuperSerieExercises(
    superSerie: WorkoutSuperSerieItem,
    exercises: ArrayList<WorkoutExerciseItem>,
    items: List<WorkoutItem>
): ArrayList<WorkoutItem> {
    return items.map { item ->
        if (item.order == superSerie.order && item is WorkoutSuperSerieItem) {
            item.copy(exercises = renumberItems(exercises))
        } else {
            item
        }
    }.let {
        ArrayList(it)
    }

}

/**
 * Items found in itemsToUpdate get newState and reason. A super serie updates every exercise it
 * holds, and blocks are left as they are. The `in` check uses equals. A null reason is written as
 * null, which clears any earlier reason.
 */
fun updateExerciseStates(
    items: List<WorkoutItem>,
    itemsToUpdate: List<WorkoutItem>,
    newState: StateExercise,
    reason: CancellationReasonWorkout?
): ArrayList<WorkoutItem> {
    // Matched items are replaced by copies, so the input objects keep their old state.
    return items.map { workoutItem ->
        if (workoutItem in itemsToUpdate) {
            when (workoutItem) {
                is WorkoutSuperSerieItem -> {
                    workoutItem.copy(
                        exercises = ArrayList<WorkoutExerciseItem>().apply {
                            workoutItem.exercises.forEach {
                                add(
                                    it.copy(
                                        state = newState,
                                        cancellationReasonExercise = reason
                                    )
                                )
                            }
                        })
                }
                is WorkoutExerciseItem -> {
                    workoutItem.copy(
                        state = newState,
                        cancellationReasonExercise = reason
                    )
                }
                else -> workoutItem
            }
        } else {
            workoutItem
        }
    }.toCollection(ArrayList())
}

/**
 * Sets the name on every item with this order, of any type, in place. The returned list holds the
 * same objects.
 */
fun renameItemsByOrder(
    superSerieOrder: Int,
    items: List<WorkoutItem>,
    name: String
): ArrayList<WorkoutItem> {
    return items.map { workItem ->
        if (workItem.order == superSerieOrder) {
            workItem.name = name
        }
        workItem
    }.let {
        ArrayList(it)
    }
}

/**
 * Marks every PENDING exercise COMPLETED, both at top level and inside super series. Any other
 * state is kept. Top-level exercises are changed in place. Super serie exercises are replaced by
 * copies, but the super serie object is given the new list in place. The input list is never added
 * to or removed from.
 */
fun completePendingExercises(items: MutableList<WorkoutItem>): ArrayList<WorkoutItem> {
    return items.map { workItem ->
        when (workItem) {
            is WorkoutExerciseItem -> {
                if (workItem.state == StateExercise.PENDING) {
                    workItem.apply {
                        state = StateExercise.COMPLETED
                    }
                } else {
                    workItem
                }
            }

            is WorkoutSuperSerieItem -> {
                workItem.exercises = workItem.exercises.map { exercise ->
                    if (exercise.state == StateExercise.PENDING) {
                        exercise.copy(state = StateExercise.COMPLETED)
                    } else {
                        exercise
                    }
                }.let { ArrayList(it) }
                workItem
            }

            else -> workItem
        }
    }.toCollection(ArrayList())
}

/**
 * The workout list edits above as one object the editors are given (Koin builds one per
 * injection). It holds no list of its own: every edit takes the current items and returns the new
 * list, which the caller stores.
 */
class WorkoutItemEditor {

    /** Instance form of [Companion.completePendingExercises] for Kotlin callers holding an editor. */
    @JvmName("completePending")
    fun completePendingExercises(items: List<WorkoutItem>): ArrayList<WorkoutItem> =
        workout.editing.completePendingExercises(items.toMutableList())

    companion object {
        // Same as appendExercise, which also mutates the exercise passed.
        @JvmStatic
        fun addExercise(exercise: WorkoutExerciseItem, items: List<WorkoutItem>): ArrayList<WorkoutItem> =
            appendExercise(exercise, items)

        /**
         * Puts an exercise picked in the exercise bank into the workout: in place of the given
         * exercise (inside the super serie when one is given), or else appended to the super serie
         * or to the end of the workout.
         */
        @JvmStatic
        fun addExerciseFromBank(
            superSerie: WorkoutSuperSerieItem?,
            exerciseToReplace: WorkoutExerciseItem?,
            selectedExercise: ExerciseBankItem,
            items: List<WorkoutItem>
        ): ArrayList<WorkoutItem> = when {
            // Both non-null must be tested first. Otherwise exerciseToReplace alone would reach
            // replaceExercise, which searches only top-level items and would leave the super serie
            // unchanged.
            superSerie != null && exerciseToReplace != null ->
                workout.editing.replaceExerciseInSuperSerie(superSerie, exerciseToReplace, selectedExercise, items)
            // The workout.editing prefix reaches the top-level function. Without it, the call
            // would resolve to the companion member of the same name.
            exerciseToReplace != null -> workout.editing.replaceExercise(exerciseToReplace, selectedExercise, items)
            // With no exercise to replace, the selected bank item is appended to the super serie,
            // taking its series count and rest.
            superSerie != null -> addBankExercisesToSuperSerie(superSerie, listOf(selectedExercise), items)
            else -> workout.editing.appendBankExercises(listOf(selectedExercise), items)
        }

        /** The items as a workout's details, numbered in list order. */
        @JvmStatic
        fun buildDetails(items: List<WorkoutItem>): ArrayList<WorkoutItem> = renumberItems(items)

        // Same result as appendBankExercises below.
        @JvmStatic
        fun addWorkoutItems(exercises: List<ExerciseBankItem>, items: List<WorkoutItem>): ArrayList<WorkoutItem> =
            appendBankExercises(exercises, items)

        @JvmStatic
        fun appendBankExercises(exercises: List<ExerciseBankItem>, items: List<WorkoutItem>): ArrayList<WorkoutItem> =
            workout.editing.appendBankExercises(exercises, items)

        @JvmStatic
        fun addExercisesToSuperSerie(
            superSerie: WorkoutSuperSerieItem,
            exercises: List<ExerciseBankItem>,
            items: List<WorkoutItem>
        ): ArrayList<WorkoutItem> = addBankExercisesToSuperSerie(superSerie, exercises, items)

        // The new block ends up last, and the whole list is renumbered.
        @JvmStatic
        fun addNewBlock(nameNewBlock: String, items: List<WorkoutItem>): ArrayList<WorkoutItem> =
            workout.editing.addNewBlock(nameNewBlock, items)

        @JvmStatic
        fun cloneLoadsToExercise(
            exerciseSelected: WorkoutExerciseItem,
            exerciseToCloneLoads: WorkoutExerciseItem,
            items: List<WorkoutItem>
        ): ArrayList<WorkoutItem> = workout.editing.cloneLoadsToExercise(exerciseSelected, exerciseToCloneLoads, items)

        @JvmStatic
        fun cloneLoadsInSuperSerie(
            superSerie: WorkoutSuperSerieItem,
            exerciseSelected: WorkoutExerciseItem,
            exerciseToCloneLoads: WorkoutExerciseItem,
            items: List<WorkoutItem>
        ): ArrayList<WorkoutItem> =
            workout.editing.cloneLoadsInSuperSerie(superSerie, exerciseSelected, exerciseToCloneLoads, items)

        // toMutableList copies the list only. The exercise objects can still be mutated.
        @JvmStatic
        fun completePendingExercises(items: List<WorkoutItem>): ArrayList<WorkoutItem> =
            workout.editing.completePendingExercises(items.toMutableList())

        // ArrayList(...) only adapts the type. The selected exercises inside are the same objects
        // and get mutated.
        @JvmStatic
        fun createSuperSerie(
            nameSuperSerie: String,
            newSuperSerie: List<WorkoutItem>,
            items: List<WorkoutItem>
        ): ArrayList<WorkoutItem> = workout.editing.createSuperSerie(nameSuperSerie, ArrayList(newSuperSerie), items)

        @JvmStatic
        fun deleteExerciseFromSuperSerie(
            superSerie: WorkoutSuperSerieItem,
            exerciseToDelete: WorkoutExerciseItem,
            items: List<WorkoutItem>
        ): ArrayList<WorkoutItem> = workout.editing.deleteExerciseFromSuperSerie(superSerie, exerciseToDelete, items)

        @JvmStatic
        fun editExerciseInSuperSerie(
            superSerie: WorkoutSuperSerieItem,
            exerciseToEdit: WorkoutExerciseItem,
            items: List<WorkoutItem>
        ): ArrayList<WorkoutItem> = workout.editing.editExerciseInSuperSerie(superSerie, exerciseToEdit, items)

        // Same edit as editExerciseInSuperSerie, under another name.
        @JvmStatic
        fun updateSuperSerieExercise(
            superSerie: WorkoutSuperSerieItem,
            exerciseToEdit: WorkoutExerciseItem,
            items: List<WorkoutItem>
        ): ArrayList<WorkoutItem> = workout.editing.editExerciseInSuperSerie(superSerie, exerciseToEdit, items)

        // Same as removeItemsByOrders.
        @JvmStatic
        fun removeItems(itemsToDelete: List<WorkoutItem>, items: List<WorkoutItem>): ArrayList<WorkoutItem> =
            workout.editing.removeItemsByOrders(itemsToDelete, items)

        @JvmStatic
        fun removeItemsByOrders(itemsToDelete: List<WorkoutItem>, items: List<WorkoutItem>): ArrayList<WorkoutItem> =
            workout.editing.removeItemsByOrders(itemsToDelete, items)

        // Removes all items with this order and renumbers the rest in place.
        @JvmStatic
        fun removeItemsWithOrder(order: Int, items: List<WorkoutItem>): ArrayList<WorkoutItem> =
            workout.editing.removeItemsWithOrder(order, items)

        @JvmStatic
        fun renameItemsByOrder(order: Int, items: List<WorkoutItem>, name: String): ArrayList<WorkoutItem> =
            workout.editing.renameItemsByOrder(order, items, name)

        /** Replaces an exercise with one from the exercise bank. */
        @JvmStatic
        fun replaceExercise(
            exerciseToReplace: WorkoutExerciseItem,
            newExercise: ExerciseBankItem,
            items: List<WorkoutItem>
        ): ArrayList<WorkoutItem> = workout.editing.replaceExercise(exerciseToReplace, newExercise, items)

        /** The same edits under the names the replace step (workout.ResolveReplacementCoroutine) calls. */
        @JvmStatic
        fun swapExerciseItem(
            exerciseToReplace: WorkoutExerciseItem,
            newExercise: WorkoutExerciseItem,
            items: List<WorkoutItem>
        ): ArrayList<WorkoutItem> = workout.editing.swapExerciseItem(exerciseToReplace, newExercise, items)

        @JvmStatic
        fun replaceManualExerciseInSuperSerie(
            superSerie: WorkoutSuperSerieItem,
            exerciseToReplace: WorkoutExerciseItem,
            newExercise: WorkoutExerciseItem,
            items: List<WorkoutItem>
        ): ArrayList<WorkoutItem> =
            workout.editing.replaceManualExerciseInSuperSerie(superSerie, exerciseToReplace, newExercise, items)

        // Same as addExercise.
        @JvmStatic
        fun appendExercise(exercise: WorkoutExerciseItem, items: List<WorkoutItem>): ArrayList<WorkoutItem> =
            workout.editing.appendExercise(exercise, items)

        /** Replaces an exercise with one built by hand. */
        @JvmStatic
        fun replaceExercise(
            exerciseToReplace: WorkoutExerciseItem,
            newExercise: WorkoutExerciseItem,
            items: List<WorkoutItem>
        ): ArrayList<WorkoutItem> = swapExerciseItem(exerciseToReplace, newExercise, items)

        @JvmStatic
        fun replaceExerciseInSuperSerie(
            superSerie: WorkoutSuperSerieItem,
            exerciseToReplace: WorkoutExerciseItem,
            newExercise: ExerciseBankItem,
            items: List<WorkoutItem>
        ): ArrayList<WorkoutItem> =
            workout.editing.replaceExerciseInSuperSerie(superSerie, exerciseToReplace, newExercise, items)

        // Resolves to the companion's replaceManualExerciseInSuperSerie, so nothing is replaced
        // unless exerciseToReplace is N0T_INTEGRATION.
        @JvmStatic
        fun replaceExerciseInSuperSerie(
            superSerie: WorkoutSuperSerieItem,
            exerciseToReplace: WorkoutExerciseItem,
            newExercise: WorkoutExerciseItem,
            items: List<WorkoutItem>
        ): ArrayList<WorkoutItem> = replaceManualExerciseInSuperSerie(superSerie, exerciseToReplace, newExercise, items)

        // The exercises are renumbered in place before they are stored.
        @JvmStatic
        fun replaceSuperSerieExercises(
            superSerie: WorkoutSuperSerieItem,
            exercises: List<WorkoutExerciseItem>,
            items: List<WorkoutItem>
        ): ArrayList<WorkoutItem> = workout.editing.replaceSuperSerieExercises(superSerie, ArrayList(exercises), items)

        // The return type is List because no match returns the input list itself.
        @JvmStatic
        fun ungroupSuperSerie(superSerieOrder: Int, items: List<WorkoutItem>): List<WorkoutItem> =
            workout.editing.ungroupSuperSerie(superSerieOrder, items)

        @JvmStatic
        fun updateExerciseItem(exercise: WorkoutExerciseItem, items: List<WorkoutItem>): ArrayList<WorkoutItem> =
            workout.editing.updateExerciseItem(exercise, items)

        // A super serie listed in itemsToUpdate changes every exercise it holds.
        @JvmStatic
        fun updateExerciseStates(
            items: List<WorkoutItem>,
            itemsToUpdate: List<WorkoutItem>,
            newState: StateExercise,
            reason: CancellationReasonWorkout?
        ): ArrayList<WorkoutItem> = workout.editing.updateExerciseStates(items, itemsToUpdate, newState, reason)

        // The matched super serie is changed in place, not copied.
        @JvmStatic
        fun updateSuperSerie(
            superSerieOrder: Int,
            name: String,
            numberOfSeries: Int,
            rest: Int,
            items: List<WorkoutItem>
        ): ArrayList<WorkoutItem> = workout.editing.updateSuperSerie(superSerieOrder, name, numberOfSeries, rest, items)
    }
}
