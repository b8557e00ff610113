/*
 * Runs as a coroutine body that picks programs from the view model's listData according to the
 * selected filters and returns them as its result. Selected tags take priority over the workout
 * type filter. With no tags selected, the result is every program when the workout types include
 * PROGRAMS, and an empty list otherwise. Each run reads listData afresh and keeps nothing between
 * runs.
 */
package app.workout2;

import com.zalnerix.common.entities.api.workout.tags.TagItem;
import com.zalnerix.common.entities.uimodel.workout.FiltersSelected;
import com.zalnerix.common.entities.uimodel.workout.SelfAssignedProgram;
import com.zalnerix.common.entities.uimodel.workout.WorkoutType;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;

public final class FilterProgramsJob extends SuspendLambda implements Function2<Object, Object, Object> {
   public final FiltersSelected filtersSelected;
   public final SelfAssignedViewModel viewModel;

   public FilterProgramsJob(FiltersSelected filtersSelected, SelfAssignedViewModel viewModel, Continuation completion) {
      super(2, completion);
      this.filtersSelected = filtersSelected;
      this.viewModel = viewModel;
   }

   /**
    * Returns a fresh instance with the same filters and view model, bound to the new completion,
    * so each launch starts its own run.
    */
   @Override
   public final Continuation create(Object value, Continuation completion) {
      return new FilterProgramsJob(this.filtersSelected, this.viewModel, completion);
   }

   @Override
   public final Object invoke(Object scope, Object completion) {
      // Creates the instance and runs its body at once, with Unit as the resumed value.
      return ((FilterProgramsJob)this.create((CoroutineScope)scope, (Continuation)completion)).invokeSuspend(Unit.INSTANCE);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
      // Rethrows if the value the body resumed with is a failure, before any filtering starts.
      ResultKt.throwOnFailure(result);
      // Starts empty so that the no-tags branch returns an empty list when PROGRAMS is not among
      // the workout types.
      Iterable programs = (Iterable)CollectionsKt.emptyList();
      FiltersSelected filters = this.filtersSelected;
      if(!filters.getTagsSelected().isEmpty()) {
         List tagsSelected = filters.getTagsSelected();
         TagItem firstTag;
         if(tagsSelected.isEmpty()) {
            firstTag = null;
         } else {
            firstTag = (TagItem)tagsSelected.get(0);
         }

         // A first tag with id "-1" keeps every program that has any tag
         if(Intrinsics.areEqual(firstTag != null?firstTag.getId():null, "-1")) {
            Collection tagged = new ArrayList();
            for(Object program : (Iterable)this.viewModel.listData.getPrograms()) {
               if(!((SelfAssignedProgram)program).getTags().isEmpty()) {
                  tagged.add(program);
               }
            }
            programs = tagged;
         } else {
            List selectedTags = filters.getTagsSelected();
            // Collects the tag name strings of the selected TagItems into a list sized to the
            // selection.
            ArrayList tagNames = new ArrayList(CollectionsKt.collectionSizeOrDefault((Iterable)selectedTags, 10));
            Iterator tagIterator = ((Iterable)selectedTags).iterator();

            while(tagIterator.hasNext()) {
               tagNames.add(((TagItem)tagIterator.next()).getTag());
            }

            programs = (Iterable)this.viewModel.listData.getPrograms();
            Collection matching = (Collection)(new ArrayList());
            Iterator programIterator = programs.iterator();

            while(true) {
               // Reassigned on every pass so that, when the loop exits, programs refers to the
               // matching list and not to the full program list read above.
               programs = matching;
               if(!programIterator.hasNext()) {
                  break;
               }

               Object program = programIterator.next();
               List tags = ((SelfAssignedProgram)program).getTags();
               boolean hasMatch;
               // A program with no tags cannot match, so it is skipped without iterating.
               if(tags instanceof Collection && tags.isEmpty()) {
                  hasMatch = false;
               } else {
                  Iterator tagNameIterator = tags.iterator();

                  while(true) {
                     if(!tagNameIterator.hasNext()) {
                        hasMatch = false;
                        break;
                     }

                     // Stops at the first tag found among the names. For selected names A and B, a
                     // program tagged B and C is kept and a program tagged only C is dropped.
                     if(tagNames.contains((String)tagNameIterator.next())) {
                        hasMatch = true;
                        break;
                     }
                  }
               }

               if(hasMatch) {
                  matching.add(program);
               }
            }
         }
      } else {
         if(filters.getWorkoutType().contains(WorkoutType.PROGRAMS)) {
            programs = (Iterable)this.viewModel.listData.getPrograms();
         }

      }

      return programs;
   }
}
