/*
 * Holds three auth settings, taken from a Wrapper's first, second and third slots: an account
 * name, a force-refresh flag and a server token. Equality and hashing both cover all three fields,
 * so equal option sets act as one map key.
 */
package app.auth4;

import app.api.ClientOptions;
import app.core.Wrapper;

import java.util.Arrays;

import app.booking.ui4.BindingAdapter;

public final class AuthOptions implements ClientOptions {
  public static final AuthOptions DEFAULT = new AuthOptions(new Wrapper(23, 0));
  public final String accountName;
  public final boolean forceRefresh;
  public final String serverToken;

  public AuthOptions(Wrapper wrapper) {
    this.accountName = (String) wrapper.first;
    // Unboxing throws NullPointerException if the second slot is null, and each cast throws
    // ClassCastException on a value of another type.
    this.forceRefresh = (Boolean) wrapper.second;
    this.serverToken = (String) wrapper.third;
  }

  @Override
  public final boolean equals(Object obj) {
    if (obj == this) {
      return true;
    }
    if (!(obj instanceof AuthOptions)) {
      return false;
    }
    AuthOptions auth = (AuthOptions) obj;
    return BindingAdapter.equal(this.accountName, auth.accountName)
        && this.forceRefresh == auth.forceRefresh
        && BindingAdapter.equal(this.serverToken, auth.serverToken);
  }

  @Override
  public final int hashCode() {
    return Arrays.hashCode(new Object[] {this.accountName, Boolean.valueOf(this.forceRefresh), this.serverToken});
  }
}
