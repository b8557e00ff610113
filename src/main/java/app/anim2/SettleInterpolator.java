/*
 * Maps the first progress argument through AnimationMath.lerp with fixed bounds 0.4 and 1.0.
 */
package app.anim2;

import app.animation.AnimationMath;
import app.motion.ProgressMapper;

public final class SettleInterpolator extends ProgressMapper {
  @Override
  public final float interpolate(float f, float f2) {
    return AnimationMath.lerp(0.4f, 1.0f, f);
  }

  public SettleInterpolator(Object o) {
    super(o);
  }
}
