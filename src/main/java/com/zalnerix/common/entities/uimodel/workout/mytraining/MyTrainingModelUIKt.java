/*
 * Maps self-assigned programs and workouts into one shared list-item model, so both can be shown
 * in the same list. The two mappers follow the same steps and differ only in their source type and
 * in the MyTrainingType they stamp on each item. Both call getDateLabel to turn the stored UTC
 * creation timestamp into a day label in the caller's time zone.
 */
package com.zalnerix.common.entities.uimodel.workout.mytraining;

import app.notification2.DateLocaleUtils;

import com.zalnerix.common.entities.uimodel.workout.SelfAssignedProgram;
import com.zalnerix.common.entities.uimodel.workout.SelfAssignedWorkout;

import java.util.ArrayList;
import java.util.List;
import java.util.TimeZone;

import kotlin.collections.CollectionsKt;

public final class MyTrainingModelUIKt {
    public static final List<MyTrainingModelUI> fromSelfAssignedProgramToMyWorkoutModelUIList(List<SelfAssignedProgram> list, TimeZone timeZone) {
        List<SelfAssignedProgram> list2 = list;
        // The input is a List, so its real size presizes the output; 10 is only the fallback for
        // an Iterable that is not a Collection.
        List<MyTrainingModelUI> arrayList = new ArrayList<MyTrainingModelUI>(CollectionsKt.collectionSizeOrDefault(list2, 10));
        for (SelfAssignedProgram selfAssignedProgram : list2) {
            String id = selfAssignedProgram.getId();
            // Every item from this mapper is tagged PROGRAM, so the list can tell it apart from
            // workout items later.
            MyTrainingType myTrainingType = MyTrainingType.PROGRAM;
            String name = selfAssignedProgram.getName();
            String imageUrl = selfAssignedProgram.getImage();
            // A missing image becomes an empty string, so the model always holds a non-null image
            // URL.
            if (imageUrl == null) {
                imageUrl = "";
            }
            Boolean isFavorite = selfAssignedProgram.isFavorite();
            String dateCreated = selfAssignedProgram.getDateCreated();
            String dateCreated2 = selfAssignedProgram.getDateCreated();
            // Only a non-null creation time is parsed. A null one skips getDateLabel and ends as
            // an empty label below.
            String dateLabel = dateCreated2 != null ? getDateLabel(dateCreated2, timeZone) : null;
            if (dateLabel == null) {
                dateLabel = "";
            }
            // The raw creation timestamp and its formatted label are both kept, so sorting can use
            // the raw value while the list shows the label; the sixth argument is always null
            // here.
            arrayList.add(new MyTrainingModelUI(id, myTrainingType, name, imageUrl, isFavorite, null, dateCreated, dateLabel, selfAssignedProgram.getDetailsCount()));
        }
        return arrayList;
    }

    public static final List<MyTrainingModelUI> fromSelfAssignedWorkoutToMyWorkoutModelUIList(List<SelfAssignedWorkout> list, TimeZone timeZone) {
        List<SelfAssignedWorkout> list2 = list;
        List<MyTrainingModelUI> arrayList = new ArrayList<MyTrainingModelUI>(CollectionsKt.collectionSizeOrDefault(list2, 10));
        for (SelfAssignedWorkout selfAssignedWorkout : list2) {
            String id = selfAssignedWorkout.getId();
            // Same steps as the program mapper, but every item is tagged WORKOUT.
            MyTrainingType myTrainingType = MyTrainingType.WORKOUT;
            String name = selfAssignedWorkout.getName();
            String imageUrl = selfAssignedWorkout.getImage();
            if (imageUrl == null) {
                imageUrl = "";
            }
            Boolean isFavorite = selfAssignedWorkout.isFavorite();
            String dateCreated = selfAssignedWorkout.getDateCreated();
            String dateCreated2 = selfAssignedWorkout.getDateCreated();
            String dateLabel = dateCreated2 != null ? getDateLabel(dateCreated2, timeZone) : null;
            if (dateLabel == null) {
                dateLabel = "";
            }
            arrayList.add(new MyTrainingModelUI(id, myTrainingType, name, imageUrl, isFavorite, null, dateCreated, dateLabel, selfAssignedWorkout.getDetailsCount()));
        }
        return arrayList;
    }

    /**
     * Reads the text as a UTC instant and prints its calendar day in the given zone. For example,
     * a timestamp at 23:30 UTC, read in a zone two hours ahead, is labelled with the next day.
     */
    public static final String getDateLabel(String date, TimeZone timeZone) {
        return DateLocaleUtils.formatDate(DateLocaleUtils.INSTANCE.parseUtcDate(date, "yyyy-MM-dd'T'HH:mm:ss'Z'"), "dd/MM/yyyy", timeZone);
    }
}
