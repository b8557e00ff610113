/*
 * A WorkoutAction that carries a MyTrainingOrderBy. A null argument makes the constructor throw,
 * so orderBy is never null.
 */
package app.workout2;

import com.zalnerix.common.entities.uimodel.workout.mytraining.MyTrainingOrderBy;
import kotlin.jvm.internal.Intrinsics;

public final class OrderByAction extends WorkoutAction {
   public final MyTrainingOrderBy orderBy;

   public OrderByAction(MyTrainingOrderBy orderBy) {
      super();
      Intrinsics.checkNotNullParameter(orderBy, "myTrainingOrderBy");
      this.orderBy = orderBy;
   }
}
