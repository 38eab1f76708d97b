package com.sh191213.sihongschooltk.shadows;

import static org.robolectric.util.reflector.Reflector.reflector;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.util.reflector.Accessor;
import org.robolectric.util.reflector.ForType;
import org.robolectric.util.reflector.Static;

/**
 * LogisticsCenter.loadRouterMap() is ARouter's own hook for build-time registration: the
 * arouter-register Gradle plugin fills its empty body with register("...ARouter$$Root$$x") calls,
 * and once anything is registered that way ARouter skips the dex scan (and the versionName check)
 * entirely. Under Robolectric this shadow plays the plugin, taking the names from the class path.
 */
@Implements(className = "com.alibaba.android.arouter.core.LogisticsCenter", isInAndroidSdk = false)
public class ShadowLogisticsCenter {
  private static final String ROUTES = "com.alibaba.android.arouter.routes";

  @Implementation
  protected static void loadRouterMap() {
    LogisticsCenterReflector lc = reflector(LogisticsCenterReflector.class);
    lc.setRegisterByPlugin(false);
    for (String name : ClassPathScanner.classesIn(ROUTES)) {
      if (name.startsWith(ROUTES + ".ARouter$$Root$$")
          || name.startsWith(ROUTES + ".ARouter$$Providers$$")
          || name.startsWith(ROUTES + ".ARouter$$Interceptors$$")) {
        lc.register(name); // private static; sets registerByPlugin = true
      }
    }
  }

  @ForType(className = "com.alibaba.android.arouter.core.LogisticsCenter")
  interface LogisticsCenterReflector {
    @Static @Accessor("registerByPlugin")
    void setRegisterByPlugin(boolean value);

    @Static
    void register(String className);
  }
}
