/*
 * A WorkoutAction that carries a MyTrainingType. The constructor throws when the type is null, so
 * type is never null.
 */
package app.workout2;

import com.zalnerix.common.entities.uimodel.workout.mytraining.MyTrainingType;
import kotlin.jvm.internal.Intrinsics;

public final class MyTrainingTypeAction extends WorkoutAction {
   public final MyTrainingType type;

   public MyTrainingTypeAction(MyTrainingType type) {
      super();
      Intrinsics.checkNotNullParameter(type, "myTrainingType");
      this.type = type;
   }
}
