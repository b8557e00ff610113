/*
 * Coroutine continuation for WorkoutMachineRepository.getWorkoutExerciseItems; on resume it stores
 * the result and calls that method again with itself.
 */
package app.navigation.continuation;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ThirdStepContinuation extends ContinuationImpl {
    
    public final WorkoutMachineRepository repository;
    
    public int label;
    
    public Object result;
    
    public ThirdStepContinuation(WorkoutMachineRepository workoutMachineRepository, Continuation continuation) {
        super(continuation);
        this.repository = workoutMachineRepository;
    }
    
    @Override
    public final Object invokeSuspend(Object obj) {
        Object obj2;
        this.result = obj;
        // The sign bit marks this frame as resumed while the low step bits stay, so the method can
        // reuse it.
        this.label |= Integer.MIN_VALUE;
        obj2 = this.repository.getWorkoutExerciseItems(null, null, this);
        return obj2;
    }
}
