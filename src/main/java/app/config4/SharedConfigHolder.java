/*
 * Builds one shared Koin Module when the class is first loaded, by handing a fresh module to
 * ConfigInitializer to fill.
 */
package app.config4;

import org.koin.core.module.Module;

public abstract class SharedConfigHolder {
   public static final Module sharedConfig;

   static {
      ConfigInitializer initializer = ConfigInitializer.INSTANCE;
      Module config = new Module(false);
      initializer.invoke(config);
      sharedConfig = config;
   }
}
