/*
 * Builds an InstallationsSubscriber from its captured messaging, installations, cache, auth,
 * context and executor dependencies, after first getting the process-wide PreferencesStore. The
 * store sits in a static weak reference guarded by the PreferencesStore class lock. If the store
 * is still reachable it is reused; otherwise a new one is made with a PreferencesQueue over the
 * preferences file and the executor. Each call returns a new subscriber, and every subscriber
 * built while the store stays reachable gets the same store.
 */
package fcm.installation;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.firebase.installations.FirebaseInstallationsApi;
import com.google.firebase.messaging.FirebaseMessaging;

import java.lang.ref.Reference;
import java.lang.ref.WeakReference;
import java.util.concurrent.Callable;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledThreadPoolExecutor;

import app.paging.CacheStore;
import auth.AuthStore;

public final class InstallationsCacheTask implements Callable {
   public final Context context;
   public final CacheStore cacheStore;
   public final ScheduledExecutorService scheduledExecutor;
   public final AuthStore authStore;
   public final FirebaseInstallationsApi installationsApi;
   public final FirebaseMessaging firebaseMessaging;

   public InstallationsCacheTask(
      Context context,
      CacheStore cacheStore,
      AuthStore authStore,
      FirebaseInstallationsApi installationsApi,
      FirebaseMessaging firebaseMessaging,
      ScheduledThreadPoolExecutor scheduledExecutor
   ) {
      super();
      this.context = context;
      this.scheduledExecutor = scheduledExecutor;
      this.firebaseMessaging = firebaseMessaging;
      this.installationsApi = installationsApi;
      this.cacheStore = cacheStore;
      this.authStore = authStore;
   }

   @Override
   public final Object call() {
      // The fields are read into locals once; the class lock below covers only the store lookup
      // and creation.
      Context context = this.context;
      ScheduledExecutorService scheduledExecutor = this.scheduledExecutor;
      FirebaseMessaging firebaseMessaging = this.firebaseMessaging;
      FirebaseInstallationsApi installationsApi = this.installationsApi;
      CacheStore cacheStore = this.cacheStore;
      AuthStore authStore = this.authStore;
      PreferencesStore store;
      // The store is shared through a weak reference and created again once it has been collected.
      synchronized (PreferencesStore.class) {
         Reference instanceRef = PreferencesStore.instanceRef;
         if (instanceRef != null) {
            // get returns null once the referent has been collected, and that case falls through
            // to creating a new store.
            store = (PreferencesStore) instanceRef.get();
         } else {
            store = null;
         }
         if (store == null) {
            // Mode 0 is Context.MODE_PRIVATE.
            SharedPreferences sharedPreferences = context.getSharedPreferences("com.google.android.gms.appid", 0);
            store = new PreferencesStore();
            // The queue is set while holding the store's own lock, so code that reads it under
            // that lock sees the assigned value.
            synchronized (store) {
               store.queue = PreferencesQueue.create(sharedPreferences, scheduledExecutor);
            }
            // Only a weak reference is kept, so the store survives only while some other strong
            // reference to it exists.
            PreferencesStore.instanceRef = new WeakReference<>(store);
         }
      }
      // A new subscriber is built on every call, even when the store is reused.
      return new InstallationsSubscriber(
            firebaseMessaging,
            installationsApi,
            cacheStore,
            store,
            authStore,
            context,
            scheduledExecutor
         );
   }
}
