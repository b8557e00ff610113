package app.workout2;

import com.zalnerix.common.entities.uimodel.workout.mytraining.MyTrainingType;

/**
 * Action carrying the chosen training type; it must not be null.
 */
public final class MyTrainingTypeAction extends WorkoutAction {
   public final MyTrainingType type;

   public MyTrainingTypeAction(MyTrainingType type) {
      super();
      Bf.g_2.j0(type, "myTrainingType");
      this.type = type;
   }
}
