package com.sh191213.sihongschooltk.shadows;

import static org.robolectric.util.reflector.Reflector.reflector;

import android.app.Application;
import com.alibaba.android.arouter.launcher.ARouter;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.util.reflector.Direct;
import org.robolectric.util.reflector.ForType;
import org.robolectric.util.reflector.Static;

/**
 * Re-arms ARouter for every test. Robolectric reuses one sandbox class loader for many tests, so
 * ARouter's static state (hasInit, the Application it holds, the Warehouse maps) outlives the test
 * that set it: without this, the next test's Application.onCreate() -> ARouter.init() is a no-op
 * and navigation() without a context starts activities on the previous test's Application.
 * Also runs ARouter's executor tasks (interceptor chain, InterceptorService init) on the calling
 * thread so navigation stays synchronous in tests.
 * Needs instrumentedPackages to contain com.alibaba.android.arouter.launcher.
 */
@Implements(value = ARouter.class, isInAndroidSdk = false)
public class ShadowARouter {
  @Implementation
  protected static void init(Application application) {
    ReflectionHelpers.setStaticField(ARouter.class, "hasInit", false);
    ReflectionHelpers.callStaticMethod(WAREHOUSE, "clear"); // package-private class: plain reflection
    // ARouter runs interceptors (and InterceptorService init) on its own thread pool and then posts
    // the start to the main looper; run them on the calling (test/main) thread instead
    ARouter.setExecutor(new CallerRunsExecutor());
    reflector(ARouterReflector.class).init(application); // the real ARouter.init
  }

  private static final Class<?> WAREHOUSE =
      ReflectionHelpers.loadClass(ShadowARouter.class.getClassLoader(), "com.alibaba.android.arouter.core.Warehouse");

  /** A ThreadPoolExecutor (ARouter's API wants one) that runs every task on the caller's thread. */
  static final class CallerRunsExecutor extends ThreadPoolExecutor {
    CallerRunsExecutor() { super(1, 1, 0L, TimeUnit.SECONDS, new LinkedBlockingQueue<>()); }

    @Override public void execute(Runnable command) { command.run(); }
  }

  @ForType(ARouter.class)
  interface ARouterReflector {
    @Static @Direct
    void init(Application application);
  }
}
