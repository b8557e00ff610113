/*
 * Exposes one shared Component instance, and the class declares no other members.
 */
package executor;

import component.Component;

public final class SharedInstance implements Component {

  /** Shared instance. */
  public static final SharedInstance INSTANCE = new SharedInstance();

}
