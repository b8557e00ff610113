package app.healthtest;

import app.bodyfat.ScreenComposables;
import kotlin.Pair;
import app.notification2.DateLocaleUtils;
//region needs app/notification2/ExerciseType.kt
import app.notification2.ExerciseType;
//endregion
//region needs app/workout2/HistoricalExerciseKey.java
import app.workout2.HistoricalExerciseKey;
//endregion

import com.zalnerix.common.entities.api.healthtest.WeightUnitData;
import com.zalnerix.common.entities.api.healthtest.strengthtest.StrengthTestDataItem;
import com.zalnerix.common.entities.api.healthtest.vo2test.V02TestItem;
import com.zalnerix.common.entities.api.notifications.PushNotification;
import com.zalnerix.common.entities.api.questionnaire.StateQuestionnaireItem;
import com.zalnerix.common.entities.api.training.Exercise;
import com.zalnerix.common.entities.api.training.historical.HistoricalSession;
import com.zalnerix.common.entities.uimodel.customapp.NavCustomMenuItem;
import com.zalnerix.common.entities.uimodel.timetablebooking.BookingData;
import com.zalnerix.common.entities.uimodel.workout.mytraining.MyTrainingModelUI;

import java.lang.reflect.Constructor;
import java.nio.charset.Charset;
import java.util.Comparator;
import java.util.List;
import java.util.Map;
import kotlin.comparisons.ComparisonsKt;
import kotlin.collections.CollectionsKt;

/**
 * One Comparator whose behaviour is chosen by an integer kind fixed at construction. Each compare
 * call casts both arguments to the type that kind expects and compares one field with
 * compareValues, which treats null as smaller than any value. Kinds that pass obj first sort
 * ascending; kinds that pass obj2 first sort descending. Passing an element of the wrong type
 * throws ClassCastException, and an unhandled kind throws IllegalArgumentException, both only when
 * compare is first called.
 */
public final class SortComparator implements Comparator {
    /**
     * Stored as given; an unknown value is not rejected here and fails only when compare runs.
     */
    public final int sortType;

    public SortComparator(int i) {
        this.sortType = i;
    }

    @Override
    public final int compare(Object obj, Object obj2) {
        // Fallback used by kinds 18 to 20 when the second value is null; each of those cases sets
        // it at most once per call.
        String str = "";
        // Only kinds 15 to 17 use this, to parse key dates.
        DateLocaleUtils dateLocaleUtils = DateLocaleUtils.instance;
        switch (this.sortType) {
            case 0:
                // Kinds 0 to 3 are identical: obj2 is compared against obj, so later test dates
                // come first and a null date sorts last.
                return ComparisonsKt.compareValues(((StrengthTestDataItem) obj2).getDateTest(), ((StrengthTestDataItem) obj).getDateTest());
            case 1:
                return ComparisonsKt.compareValues(((StrengthTestDataItem) obj2).getDateTest(), ((StrengthTestDataItem) obj).getDateTest());
            case 2:
                return ComparisonsKt.compareValues(((StrengthTestDataItem) obj2).getDateTest(), ((StrengthTestDataItem) obj).getDateTest());
            case 3:
                return ComparisonsKt.compareValues(((StrengthTestDataItem) obj2).getDateTest(), ((StrengthTestDataItem) obj).getDateTest());
            case 4:
                // Ascending by date, so older tests come first; V02ChartDataBuilder relies on this
                // to draw points left to right in time order.
                return ComparisonsKt.compareValues(((V02TestItem) obj).getDate(), ((V02TestItem) obj2).getDate());
            case 5:
                // Ascending by UTC scale date; a null date sorts first.
                return ComparisonsKt.compareValues(((WeightUnitData) obj).getDateScaleUTC(), ((WeightUnitData) obj2).getDateScaleUTC());
            case 6:
                // Kinds 6 and 7 are identical, ascending by menu order.
                return ComparisonsKt.compareValues(((NavCustomMenuItem) obj).getOrder(), ((NavCustomMenuItem) obj2).getOrder());
            case 7:
                return ComparisonsKt.compareValues(((NavCustomMenuItem) obj).getOrder(), ((NavCustomMenuItem) obj2).getOrder());
            case 8:
                // Ascending by booking date.
                return ComparisonsKt.compareValues(((BookingData) obj).getDate(), ((BookingData) obj2).getDate());
            case 9:
                // Descending by sent date, newest notification first.
                return ComparisonsKt.compareValues(((PushNotification) obj2).getDateSent(), ((PushNotification) obj).getDateSent());
            case 10:
                // Ascending by completion time, with null completions first.
                return ComparisonsKt.compareValues(((StateQuestionnaireItem) obj).getCompletedOn(), ((StateQuestionnaireItem) obj2).getCompletedOn());
            case 11:
                // Descending by completion date, latest session first.
                return ComparisonsKt.compareValues(((HistoricalSession) obj2).getDateCompleted(), ((HistoricalSession) obj).getDateCompleted());
            case 12:
                // Orders pairs by the completion date of the first session in each pair's second
                // list, newest first; an empty list makes first throw NoSuchElementException.
                return ComparisonsKt.compareValues(((HistoricalSession) CollectionsKt.first((List) ((Pair) obj2).getSecond())).getDateCompleted(), ((HistoricalSession) CollectionsKt.first((List) ((Pair) obj).getSecond())).getDateCompleted());
            case 13:
                // Ascending by circuit id.
                return ComparisonsKt.compareValues(((Exercise) obj).getIdCircuit(), ((Exercise) obj2).getIdCircuit());
//region needs app/notification2/ExerciseType.kt
            case 14:
                // Ascending by exercise type id.
                return ComparisonsKt.compareValues(((ExerciseType) obj).getId(), ((ExerciseType) obj2).getId());
//endregion
//region needs app/workout2/HistoricalExerciseKey.java
            case 15:
                // Kinds 15 to 17 are identical: map entries are ordered by parsing their key's
                // date string with the pattern "dd/MM/yyyy HH:mm:ss", newest first. Both sides are
                // re-parsed on every comparison.
                return ComparisonsKt.compareValues(dateLocaleUtils.parseUtcDate(((HistoricalExerciseKey) ((Map.Entry) obj2).getKey()).date, "dd/MM/yyyy HH:mm:ss"), dateLocaleUtils.parseUtcDate(((HistoricalExerciseKey) ((Map.Entry) obj).getKey()).date, "dd/MM/yyyy HH:mm:ss"));
            case 16:
                return ComparisonsKt.compareValues(dateLocaleUtils.parseUtcDate(((HistoricalExerciseKey) ((Map.Entry) obj2).getKey()).date, "dd/MM/yyyy HH:mm:ss"), dateLocaleUtils.parseUtcDate(((HistoricalExerciseKey) ((Map.Entry) obj).getKey()).date, "dd/MM/yyyy HH:mm:ss"));
            case 17:
                return ComparisonsKt.compareValues(dateLocaleUtils.parseUtcDate(((HistoricalExerciseKey) ((Map.Entry) obj2).getKey()).date, "dd/MM/yyyy HH:mm:ss"), dateLocaleUtils.parseUtcDate(((HistoricalExerciseKey) ((Map.Entry) obj).getKey()).date, "dd/MM/yyyy HH:mm:ss"));
//endregion
            case 18:
                // Null creation dates become the empty string, which sorts before any non-empty
                // text, so entries with no date come first in ascending order.
                String dateCreated = ((MyTrainingModelUI) obj).getDateCreated();
                if (dateCreated == null) {
                    dateCreated = "";
                }
                String dateCreated2 = ((MyTrainingModelUI) obj2).getDateCreated();
                if (dateCreated2 != null) {
                    str = dateCreated2;
                }
                return ComparisonsKt.compareValues(dateCreated, str);
            case 19:
                // Ascending by name using case-sensitive String order; a null name becomes empty
                // and sorts first.
                String name = ((MyTrainingModelUI) obj).getName();
                if (name == null) {
                    name = "";
                }
                String name2 = ((MyTrainingModelUI) obj2).getName();
                if (name2 != null) {
                    str = name2;
                }
                return ComparisonsKt.compareValues(name, str);
            case 20:
                // Same as kind 19 but obj2 is read first, so names run descending and unnamed
                // entries end up last.
                String name3 = ((MyTrainingModelUI) obj2).getName();
                if (name3 == null) {
                    name3 = "";
                }
                String name4 = ((MyTrainingModelUI) obj).getName();
                if (name4 != null) {
                    str = name4;
                }
                return ComparisonsKt.compareValues(name3, str);
            case 21:
                // Descending creation date without null replacement; because compareValues puts
                // null lowest, entries with no date end up last.
                return ComparisonsKt.compareValues(((MyTrainingModelUI) obj2).getDateCreated(), ((MyTrainingModelUI) obj).getDateCreated());
            case 22:
                // Ascending by canonical charset name.
                return ComparisonsKt.compareValues(((Charset) obj).name(), ((Charset) obj2).name());
            case 23:
                // Descending by the pair's Float second value, largest first; a null value sorts
                // last.
                return ComparisonsKt.compareValues((Float) ((Pair) obj2).getSecond(), (Float) ((Pair) obj).getSecond());
            case 25:
                // Descending by parameter count, so the constructor with the most parameters comes
                // first.
                return ComparisonsKt.compareValues(((Constructor) obj2).getParameterTypes().length, ((Constructor) obj).getParameterTypes().length);
            case 26:
                // Natural order of the elements; both must be mutually Comparable, or compareTo
                // throws.
                return ((Comparable) obj).compareTo(obj2);
            // Negative kinds also end here, and the exception message is the kind number itself.
            default:
                // Kinds 24 and above 26 (library comparators over SortItem and SortKey that nothing
                // creates) stand in SortComparator.LeftOut.java.
                throw new IllegalArgumentException(String.valueOf(this.sortType));
        }
    }
}
