/*
 * Supplies the framework's global setup: applyOptions fills the GlobalConfigModule builder with
 * the base URL, image loader, HTTP hooks, error listener and Gson, OkHttp and RxCache tweaks. The
 * three inject methods add this app's application, activity and fragment lifecycle handlers to the
 * framework's lists. The OkHttp lambda also wires upload/download progress tracking, runtime
 * base-URL switching and FileDownloader onto the same OkHttp builder.
 */
package com.sh191213.sihongschooltk.app.arms;

import android.app.Application;
import android.content.Context;

import androidx.fragment.app.FragmentManager;

import cn.dreamtobe.filedownloader.OkHttp3Connection;

import com.jess.arms.base.delegate.AppLifecycles;
import com.jess.arms.di.module.GlobalConfigModule;
import com.jess.arms.http.imageloader.glide.GlideImageLoaderStrategy;
import com.jess.arms.http.log.RequestInterceptor;
import com.jess.arms.integration.ConfigModule;
import com.jess.arms.utils.ArmsUtils;
import com.liulishuo.filedownloader.FileDownloader;

import java.util.List;
import java.util.concurrent.TimeUnit;

import me.jessyan.progressmanager.ProgressManager;
import me.jessyan.retrofiturlmanager.RetrofitUrlManager;

public final class GlobalConfiguration implements ConfigModule {

    @Override
    public void applyOptions(Context context, GlobalConfigModule.Builder builder) {
        // 关闭HTTP日志
        builder.printHttpLogLevel(RequestInterceptor.Level.NONE);

        // 这里可使用builder切换各项配置
        builder
                // the system property school.api.url points the app at another server (the stand-in, for runs and tests)
                .baseurl(System.getProperty("school.api.url", "https://app.school.example/"))
                .imageLoaderStrategy(new GlideImageLoaderStrategy())
                .globalHttpHandler(new GlobalHttpHandlerImpl(context))
                .responseErrorListener(new ResponseErrorListenerImpl())
                .gsonConfiguration((context1, gsonBuilder) -> {

                    gsonBuilder
                            .serializeNulls()//支持序列化null的参数
                            .enableComplexMapKeySerialization();//支持将序列化key为object的map,默认只能序列化key为string的map,complexMapKeySerialization支持复杂类型
                })
                .retrofitConfiguration((context1, retrofitBuilder) -> {

                })
                .okhttpConfiguration((context1, okhttpBuilder) -> {
                    //这里可以配置任意 OkHttp 的配置, 不会被框架重置
                    okhttpBuilder.writeTimeout(10, TimeUnit.SECONDS);


                    //使用一行代码监听 Retrofit／Okhttp 上传下载进度监听,以及 Glide 加载进度监听 详细使用方法查看 https://github.com/JessYanCoding/ProgressManager
                    ProgressManager.getInstance().with(okhttpBuilder);


                    // 支持动态更改BaseURL
                    RetrofitUrlManager.getInstance().with(okhttpBuilder);

                    //FileDownloader 配置
                    Application application = ArmsUtils.obtainAppComponentFromContext(context).application();
                    // FileDownloader's OkHttp connections are created from this same builder,
                    // after the timeout and both interceptors have been applied to it.
                    FileDownloader.setupOnApplicationOnCreate(application)
                            .connectionCreator(new OkHttp3Connection.Creator(okhttpBuilder))
                            .commit();
                })
                .rxCacheConfiguration((context1, rxCacheBuilder) -> {
                    // Lets RxCache return expired cached data when the network loader is
                    // unavailable.
                    rxCacheBuilder.useExpiredDataIfLoaderNotAvailable(true);
                    return null; //返回 null 时, 将使用框架默认的缓存策略
                });
    }

    @Override
    public void injectAppLifecycle(Context context, List<AppLifecycles> lifecycles) {
        // 把 AppLifecyclesImpl 注入到框架中, 让其的生命周期在 BaseApplication 的生命周期中执行
        lifecycles.add(new AppLifecyclesImpl());
    }

    /**
     * The activity handler added here is what injects ARouter parameters and sets up toolbars for
     * each activity.
     */
    @Override
    public void injectActivityLifecycle(Context context, List<Application.ActivityLifecycleCallbacks> lifecycles) {
        // 现在把 ActivityLifecycleCallbacksImpl 注入到框架中
        lifecycles.add(new ActivityLifecycleCallbacksImpl());
    }

    @Override
    public void injectFragmentLifecycle(Context context, List<FragmentManager.FragmentLifecycleCallbacks> lifecycles) {
        // 现在把 FragmentLifecycleCallbacksImpl 注入到框架中
        lifecycles.add(new FragmentLifecycleCallbacksImpl());
    }
}
