package app.config4;

import ci.a_2;

public abstract class SharedConfigHolder {
   public static final a_2 sharedConfig;

   static {
      ConfigInitializer initializer = ConfigInitializer.INSTANCE;
      a_2 config = new a_2(false);
      // The config is fully set up before it is assigned, so any code reading sharedConfig gets
      // the configured instance, never a blank one.
      initializer.invoke(config);
      sharedConfig = config;
   }
}
