/*
 * Builds an ApiClient whose concrete class is chosen by a numeric type code from 0 to 17. The
 * status, session, state, event, work and sync clients each get two codes. Their even code only
 * requires the options to be non-null, and the next odd code requires them to be ServiceOptions.
 * Only codes 1 and 2 hand the options on to the client they build.
 */
package app.auth4;

import app.api.ClientBuilder;
import app.api.ClientOptions;
import app.api.ConnectionListener;
import app.api.FailureListener;

import app.client.ApiClient;
import app.client.ClientSettings;

import app.options.ServiceOptions;

import app.credentials.CredentialsClient;

import android.content.Context;
import android.os.Looper;

import app.services.EventClient;
import app.services.SessionClient;
import app.services.SettingsClient;
import app.services.StateClient;
import app.services.StatusClient;
import app.services.SyncClient;
import app.services.WorkClient;

import app.feature.FeatureOptions;
import app.featureclient.FeatureClient;
import app.signin.SignInClient;
import app.util.Checks;

import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import kotlin.jvm.internal.Intrinsics;

public final class ClientFactory extends ClientBuilder {
  /**
   * Read on each createClient call rather than fixed at construction, so assigning it later
   * changes which client the next call builds.
   */
  public int type;

  /**
   * Codes 4 and 5 both build a StatusClient, and the choice only decides whether args must be
   * non-null or a ServiceOptions.
   */
  public ClientFactory(int i, int v) {
    // any id other than 5 selects type 4
    this(i != 5 ? 4 : 5);
  }

  /**
   * Codes 10 and 11 both build an EventClient, differing only in how args is checked.
   */
  public ClientFactory(int i, Object flags) {
    // any id other than 11 selects type 10
    this(i != 11 ? 10 : 11);
  }

  public ClientFactory(int i) {
    this.type = i;
  }

  @Override
  public final ApiClient createClient(Context context, Looper looper, ClientSettings settings, ClientOptions args, ConnectionListener callbacks, FailureListener failedListener) {
    switch (this.type) {
      case 0:
        // Kotlin's checkNotNull throws NullPointerException when args is null, before any client
        // is built.
        Intrinsics.checkNotNull(args);
        return new CredentialsClient(context, looper, settings, callbacks, failedListener);
      case 1:
        // A null args passes this cast and reaches the client, while any other options type throws
        // ClassCastException.
        return new CredentialsClient(context, looper, settings, (AuthOptions) args, callbacks, failedListener);
      case 2:
        return new SignInClient(context, looper, settings, (GoogleSignInOptions) args, callbacks, failedListener);
      case 3: {
        // The cast rejects other option types with ClassCastException but lets null through, and
        // the same holds for each odd case from 5 to 15.
        ServiceOptions options = (ServiceOptions) args;
        return new SettingsClient(context, looper, settings, callbacks, failedListener);
      }
      case 4:
        Intrinsics.checkNotNull(args);
        return new StatusClient(context, looper, settings, callbacks, failedListener);
      case 5: {
        ServiceOptions options = (ServiceOptions) args;
        return new StatusClient(context, looper, settings, callbacks, failedListener);
      }
      case 6:
        Intrinsics.checkNotNull(args);
        return new SessionClient(context, looper, settings, callbacks, failedListener);
      case 7: {
        ServiceOptions options = (ServiceOptions) args;
        return new SessionClient(context, looper, settings, callbacks, failedListener);
      }
      case 8:
        Intrinsics.checkNotNull(args);
        return new StateClient(context, looper, settings, callbacks, failedListener);
      case 9: {
        ServiceOptions options = (ServiceOptions) args;
        return new StateClient(context, looper, settings, callbacks, failedListener);
      }
      case 10:
        Intrinsics.checkNotNull(args);
        return new EventClient(context, looper, settings, callbacks, failedListener);
      case 11: {
        ServiceOptions options = (ServiceOptions) args;
        return new EventClient(context, looper, settings, callbacks, failedListener);
      }
      case 12:
        Intrinsics.checkNotNull(args);
        return new WorkClient(context, looper, settings, callbacks, failedListener);
      case 13: {
        ServiceOptions options = (ServiceOptions) args;
        return new WorkClient(context, looper, settings, callbacks, failedListener);
      }
      case 14:
        Intrinsics.checkNotNull(args);
        return new SyncClient(context, looper, settings, callbacks, failedListener);
      case 15: {
        ServiceOptions options = (ServiceOptions) args;
        return new SyncClient(context, looper, settings, callbacks, failedListener);
      }
      case 16:
        Intrinsics.checkNotNull(args);
        return new SettingsClient(context, looper, settings, callbacks, failedListener);
      case 17: {
        // Only a FeatureOptions or null passes this cast.
        FeatureOptions options = (FeatureOptions) args;
        return new FeatureClient(context, looper, settings, callbacks, failedListener);
      }
      default:
        // A type outside 0 to 17 fails here, at client creation, not when the factory is
        // constructed.
        throw new NoSuchMethodError();
    }
  }
}
