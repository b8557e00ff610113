/*
 * Coroutine body that walks a program's weeks, then their days, then each day's items, and stops
 * at the first item whose state is PENDING. The instance carries the program. create copies it
 * into a fresh instance for each run, and invoke runs that instance straight through
 * invokeSuspend, whose body has no suspension point.
 */
package app.zenvodex;

import kotlin.ResultKt;
import kotlin.Unit;
import com.zalnerix.common.entities.api.workout.programs.ProgramItemState;
import com.zalnerix.common.entities.uimodel.workout.program.WorkoutItemInProgram;
import com.zalnerix.common.entities.uimodel.workout.program.ZenvoDex;
import com.zalnerix.common.entities.uimodel.workout.program.ZenvoDexDays;
import com.zalnerix.common.entities.uimodel.workout.program.ZenvoDexWeeks;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

// Resolves to true when no item of the program is still pending.
public final class NoPendingItemsCheck extends SuspendLambda implements Function2<Object, Object, Object> {

    /**
     * Program to scan; invokeSuspend reads it and create passes it on.
     */
    public final ZenvoDex program;

    public NoPendingItemsCheck(ZenvoDex program, Continuation continuation) {
        super(2, continuation);
        this.program = program;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        Object coroutineSingletons = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        // A failed result passed in is rethrown before any scanning.
        ResultKt.throwOnFailure($result);
        boolean noPending = true;
        List<ZenvoDexWeeks> weeks = this.program.getItems();

        // A List is always a Collection, so this is only an emptiness test; a program with no
        // weeks falls through to the final return true.
        if (!(weeks instanceof Collection) || !weeks.isEmpty()) {
            Iterator weekIterator = weeks.iterator();
            while (true) {
                boolean result = weekIterator.hasNext();
                if (!result) {
                    break;
                }
                ZenvoDexWeeks week = (ZenvoDexWeeks) weekIterator.next();
                List<ZenvoDexDays> days = week.getDays();
                if (!(days instanceof Collection) || !days.isEmpty()) {
                    Iterator dayIterator = days.iterator();
                    while (true) {
                        boolean dayResult = dayIterator.hasNext();
                        if (!dayResult) {
                            break;
                        }
                        ZenvoDexDays day = (ZenvoDexDays) dayIterator.next();
                        List<WorkoutItemInProgram> events = day.getItemsInDay();
                        if (!(events instanceof Collection) || !events.isEmpty()) {
                            Iterator itemIterator = events.iterator();
                            while (true) {
                                boolean eventResult = itemIterator.hasNext();
                                if (!eventResult) {
                                    break;
                                }
                                WorkoutItemInProgram event = (WorkoutItemInProgram) itemIterator.next();
                                ProgramItemState typeState = event.getTypeState();
                                // Items that are not pending just continue; the first PENDING item
                                // clears noPending and leaves the item loop.
                                if (typeState != ProgramItemState.PENDING) {
                                    continue;
                                }
                                noPending = false;
                                break;
                            }
                        }
                        // Each enclosing loop checks noPending again after its inner loop, so one
                        // pending item also ends the day and week loops. Example: a pending item
                        // in week 1 means week 2 is never read.
                        if (!noPending) {
                            break;
                        }
                    }
                }
                if (!noPending) {
                    break;
                }
            }
            // The boolean is boxed to a Boolean, because the method returns Object.
            return noPending;
        }
        return true;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new NoPendingItemsCheck(this.program, continuation);
    }

    @Override
    public final Object invoke(Object o, Object continuation) {
        // The first argument is cast to CoroutineScope but not used further; only the continuation
        // reaches the new instance.
        return ((NoPendingItemsCheck) create((CoroutineScope) o, (Continuation) continuation))
                .invokeSuspend(Unit.INSTANCE);
    }
}
