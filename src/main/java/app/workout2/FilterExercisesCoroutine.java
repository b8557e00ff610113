/*
 * Filters exercise-bank items by the view model's selected muscle-group ids and by a free-text
 * query, and returns the filtered list as the coroutine result. The case is chosen from whether
 * selectedExercises is empty and whether the query is null or empty. With neither filter active,
 * the input list itself is returned. Text matching removes combining marks after NFD normalization
 * and ignores case, and every space-separated query word must appear in the title.
 */
package app.workout2;

import com.zalnerix.common.entities.api.workout.exercisesbank.ExerciseBankItem;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;

import java.text.Normalizer;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Pattern;
import kotlin.ResultKt;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.text.StringsKt;

public final class FilterExercisesCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Never modified; it is returned unchanged when no filter applies.
     */
    public final List<ExerciseBankItem> $exercises;
    /**
     * May be null; null and "" are both treated as no query.
     */
    public final String $query;
    public final ExercisesBankViewModel this$0;

    public FilterExercisesCoroutine(ExercisesBankViewModel exercisesBankViewModel, String str,
            List<ExerciseBankItem> list,
            Continuation continuation) {
        super(2, continuation);
        this.this$0 = exercisesBankViewModel;
        this.$query = str;
        this.$exercises = list;
    }

    @Override
    public final Continuation create(Object obj,
            Continuation continuation) {
        return new FilterExercisesCoroutine(this.this$0, this.$query, this.$exercises,
                continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Passes through the result of invokeSuspend, so the caller receives the filtered list
        // rather than Unit.
        return ((FilterExercisesCoroutine) create((CoroutineScope) obj, (Continuation) obj2))
                .invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Object coroutineSingletons = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        ResultKt.throwOnFailure(obj);
        ExercisesBankViewModel exercisesBankViewModel = this.this$0;
        // selectedExercises is read when the body runs, so a selection change between construction
        // and execution is seen.
        boolean hasSelection = !exercisesBankViewModel.selectedExercises.isEmpty();
        List result = this.$exercises;
        String query = this.$query;
        if (hasSelection && query != null && query.length() != 0) {
            // Selected muscle groups and every word of the query, ignoring case and diacritics.
            ArrayList arrayList = new ArrayList();
            outer:
            for (ExerciseBankItem exerciseBankItem : this.$exercises) {
                if (exercisesBankViewModel.selectedExercises
                        .contains(Integer.valueOf(exerciseBankItem.getIdGroupMuscle()))) {
                    String normalize = Normalizer.normalize(query, Normalizer.Form.NFD);
                    // NFD splits an accented letter into its base letter plus a nonspacing mark
                    // (\p{Mn}), and the mark is then removed: "Prés" becomes "Pres".
                    String plainQuery = Pattern.compile("\\p{Mn}+").matcher(normalize).replaceAll("");
                    // Splitting on a single space keeps empty pieces, so "curl  biceps" yields
                    // ["curl", "", "biceps"]. An empty word is contained in any title, so extra
                    // spaces never reject an item.
                    List words = StringsKt.split(StringsKt.trim(plainQuery).toString().toString(), new String[]{" "}, false, 0);
                    if (!words.isEmpty()) {
                        for (String word : (List<String>) words) {
                            String title = exerciseBankItem.getTitle();
                            String normalize2 = Normalizer.normalize(title, Normalizer.Form.NFD);
                            String plainTitle = Pattern.compile("\\p{Mn}+").matcher(normalize2).replaceAll("");
                            // Case is ignored, and one missing word skips the item through the
                            // labelled continue. Example: the query "Bíceps curl" gives the words
                            // ["Biceps", "curl"], which match "Curl de bíceps" but not "Curl de
                            // tríceps".
                            if (!StringsKt.contains(plainTitle, word, true)) {
                                continue outer;
                            }
                        }
                    }
                    arrayList.add(exerciseBankItem);
                }
            }
            result = arrayList;
        } else {
            ArrayList arrayList;
            // A non-empty query reaches this branch only when nothing is selected.
            if (exercisesBankViewModel.selectedExercises.isEmpty() && query != null && query.length() != 0) {
                // Every word of the query, ignoring case and diacritics.
                arrayList = new ArrayList();
                outer:
                for (ExerciseBankItem exerciseBankItem : this.$exercises) {
                    String normalize = Normalizer.normalize(query, Normalizer.Form.NFD);
                    String plainQuery = Pattern.compile("\\p{Mn}+").matcher(normalize).replaceAll("");
                    List words = StringsKt.split(StringsKt.trim(plainQuery).toString().toString(), new String[]{" "}, false, 0);
                    if (!words.isEmpty()) {
                        for (String word : (List<String>) words) {
                            String title = exerciseBankItem.getTitle();
                            String normalize2 = Normalizer.normalize(title, Normalizer.Form.NFD);
                            String plainTitle = Pattern.compile("\\p{Mn}+").matcher(normalize2).replaceAll("");
                            if (!StringsKt.contains(plainTitle, word, true)) {
                                continue outer;
                            }
                        }
                    }
                    arrayList.add(exerciseBankItem);
                }
            } else {
                // Any run reaching here has an empty query, since both query cases were handled
                // above. An empty selection therefore means no filter at all, and the input is
                // returned as is; only a selection without a query goes on.
                if (exercisesBankViewModel.selectedExercises.isEmpty() || query != null && query.length() != 0) {
                    return result;
                }
                // Selected muscle groups only.
                arrayList = new ArrayList();
                for (ExerciseBankItem exerciseBankItem : this.$exercises) {
                    if (exercisesBankViewModel.selectedExercises
                            .contains(Integer.valueOf(exerciseBankItem.getIdGroupMuscle()))) {
                        arrayList.add(exerciseBankItem);
                    }
                }
            }
            result = arrayList;
        }
        // Every branch keeps the input order.
        return result;
    }
}
