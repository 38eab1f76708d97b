// Stand-in for MVPArms (com.jess.arms): not served by any registry; only the members this app calls.
package com.jess.arms.base;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.google.gson.Gson;
import com.jess.arms.base.delegate.AppLifecycles;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.module.GlobalConfigModule;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.ConfigModule;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.integration.RepositoryManager;
import com.jess.arms.utils.Preconditions;

import java.util.ArrayList;
import java.util.List;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Reads the ConfigModules named in the manifest (meta-data with value "ConfigModule"), builds the
 * AppComponent from their options, runs their AppLifecycles and registers their activity and
 * fragment lifecycle callbacks.
 */
public class BaseApplication extends Application implements App {
    private static final String CONFIG_MODULE_VALUE = "ConfigModule";

    private final List<ConfigModule> mModules = new ArrayList<>();
    private final List<AppLifecycles> mAppLifecycles = new ArrayList<>();
    private AppComponent mAppComponent;

    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        mModules.addAll(parseConfigModules(base));
        for (ConfigModule module : mModules) {
            module.injectAppLifecycle(base, mAppLifecycles);
        }
        for (AppLifecycles lifecycle : mAppLifecycles) {
            lifecycle.attachBaseContext(base);
        }
    }

    @Override
    public void onCreate() {
        super.onCreate();
        GlobalConfigModule.Builder builder = GlobalConfigModule.builder();
        for (ConfigModule module : mModules) {
            module.applyOptions(this, builder);
        }
        mAppComponent = new Component(this, builder.build());

        List<ActivityLifecycleCallbacks> activityLifecycles = new ArrayList<>();
        List<FragmentManager.FragmentLifecycleCallbacks> fragmentLifecycles = new ArrayList<>();
        for (ConfigModule module : mModules) {
            module.injectActivityLifecycle(this, activityLifecycles);
            module.injectFragmentLifecycle(this, fragmentLifecycles);
        }
        if (!fragmentLifecycles.isEmpty()) {
            registerActivityLifecycleCallbacks(new FragmentLifecycleRegistrar(fragmentLifecycles));
        }
        for (ActivityLifecycleCallbacks callbacks : activityLifecycles) {
            registerActivityLifecycleCallbacks(callbacks);
        }
        for (AppLifecycles lifecycle : mAppLifecycles) {
            lifecycle.onCreate(this);
        }
    }

    @Override
    public void onTerminate() {
        super.onTerminate();
        for (AppLifecycles lifecycle : mAppLifecycles) {
            lifecycle.onTerminate(this);
        }
    }

    @NonNull
    @Override
    public AppComponent getAppComponent() {
        return Preconditions.checkNotNull(mAppComponent, "AppComponent is built in BaseApplication.onCreate");
    }

    private static List<ConfigModule> parseConfigModules(Context context) {
        List<ConfigModule> modules = new ArrayList<>();
        Bundle metaData;
        try {
            ApplicationInfo info = context.getPackageManager()
                    .getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
            metaData = info.metaData;
        } catch (PackageManager.NameNotFoundException e) {
            throw new IllegalStateException("Unable to read the manifest meta-data", e);
        }
        if (metaData == null) {
            return modules;
        }
        for (String key : metaData.keySet()) {
            if (!CONFIG_MODULE_VALUE.equals(metaData.getString(key))) {
                continue;
            }
            try {
                Object module = Class.forName(key).getDeclaredConstructor().newInstance();
                modules.add((ConfigModule) module);
            } catch (ReflectiveOperationException | ClassCastException e) {
                throw new IllegalStateException("Unable to make the ConfigModule " + key, e);
            }
        }
        return modules;
    }

    /** Registers the fragment callbacks on each FragmentActivity's fragment manager. */
    private static final class FragmentLifecycleRegistrar implements ActivityLifecycleCallbacks {
        private final List<FragmentManager.FragmentLifecycleCallbacks> mCallbacks;

        FragmentLifecycleRegistrar(List<FragmentManager.FragmentLifecycleCallbacks> callbacks) {
            this.mCallbacks = callbacks;
        }

        @Override
        public void onActivityCreated(@NonNull Activity activity, @Nullable Bundle savedInstanceState) {
            if (activity instanceof FragmentActivity) {
                FragmentManager fragmentManager = ((FragmentActivity) activity).getSupportFragmentManager();
                for (FragmentManager.FragmentLifecycleCallbacks callbacks : mCallbacks) {
                    fragmentManager.registerFragmentLifecycleCallbacks(callbacks, true);
                }
            }
        }

        @Override
        public void onActivityStarted(@NonNull Activity activity) {
        }

        @Override
        public void onActivityResumed(@NonNull Activity activity) {
        }

        @Override
        public void onActivityPaused(@NonNull Activity activity) {
        }

        @Override
        public void onActivityStopped(@NonNull Activity activity) {
        }

        @Override
        public void onActivitySaveInstanceState(@NonNull Activity activity, @NonNull Bundle outState) {
        }

        @Override
        public void onActivityDestroyed(@NonNull Activity activity) {
        }
    }

    /**
     * The AppComponent: Gson and the error handler at once; OkHttp, Retrofit and the repository
     * manager on first use, since the okhttp option may itself ask for the AppComponent.
     */
    private static final class Component implements AppComponent {
        private final Application mApplication;
        private final GlobalConfigModule mConfig;
        private final AppManager mAppManager;
        private final Gson mGson;
        private final RxErrorHandler mRxErrorHandler;
        private IRepositoryManager mRepositoryManager;

        Component(Application application, GlobalConfigModule config) {
            this.mApplication = application;
            this.mConfig = config;
            this.mAppManager = new AppManager(application);
            this.mGson = config.provideGson(application);
            this.mRxErrorHandler = new RxErrorHandler(application, config.provideResponseErrorListener());
        }

        @Override
        public Application application() {
            return mApplication;
        }

        @Override
        public AppManager appManager() {
            return mAppManager;
        }

        @Override
        public synchronized IRepositoryManager repositoryManager() {
            if (mRepositoryManager == null) {
                mRepositoryManager = new RepositoryManager(mApplication, mConfig.provideRetrofit(mApplication, mGson));
            }
            return mRepositoryManager;
        }

        @Override
        public RxErrorHandler rxErrorHandler() {
            return mRxErrorHandler;
        }

        @Override
        public Gson gson() {
            return mGson;
        }
    }
}
