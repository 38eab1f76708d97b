// Stand-in for MVPArms: no registry serves it; only what this app calls.
package com.jess.arms.di.module;

import android.app.Application;
import android.content.Context;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.jess.arms.http.GlobalHttpHandler;
import com.jess.arms.http.imageloader.glide.GlideImageLoaderStrategy;
import com.jess.arms.http.log.RequestInterceptor;

import io.rx_cache2.internal.RxCache;
import me.jessyan.rxerrorhandler.handler.listener.ResponseErrorListener;
import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

// The options the ConfigModules set (a plain class here), and the Gson and Retrofit made from them.
public final class GlobalConfigModule {
    private String mBaseUrl;
    private GlobalHttpHandler mHandler;
    private ResponseErrorListener mErrorListener;
    private GsonConfiguration mGsonConfiguration;
    private RetrofitConfiguration mRetrofitConfiguration;
    private OkhttpConfiguration mOkhttpConfiguration;

    public ResponseErrorListener provideResponseErrorListener() {
        return mErrorListener;
    }

    public Gson provideGson(Application application) {
        GsonBuilder builder = new GsonBuilder();
        // Here and at the OkHttp and Retrofit steps, a configuration that was never set throws
        // NullPointerException, whereas MVPArms skips a null configuration.
        mGsonConfiguration.configGson(application, builder);
        return builder.create();
    }

    public Retrofit provideRetrofit(Application application, Gson gson) {
        OkHttpClient.Builder okhttpBuilder = new OkHttpClient.Builder().addInterceptor(new RequestInterceptor(mHandler));
        mOkhttpConfiguration.configOkhttp(application, okhttpBuilder);
        Retrofit.Builder retrofitBuilder = new Retrofit.Builder()
                .baseUrl(mBaseUrl)
                .client(okhttpBuilder.build())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .addConverterFactory(GsonConverterFactory.create(gson));
        mRetrofitConfiguration.configRetrofit(application, retrofitBuilder);
        return retrofitBuilder.build();
    }

    public static final class Builder {
        private final GlobalConfigModule mModule = new GlobalConfigModule();

        public Builder baseurl(String baseUrl) {
            mModule.mBaseUrl = baseUrl;
            return this;
        }

        // Unused: the app loads images through Glide itself.
        public Builder imageLoaderStrategy(GlideImageLoaderStrategy strategy) {
            return this;
        }

        public Builder globalHttpHandler(GlobalHttpHandler handler) {
            mModule.mHandler = handler;
            return this;
        }

        public Builder responseErrorListener(ResponseErrorListener listener) {
            mModule.mErrorListener = listener;
            return this;
        }

        public Builder gsonConfiguration(GsonConfiguration gsonConfiguration) {
            mModule.mGsonConfiguration = gsonConfiguration;
            return this;
        }

        public Builder retrofitConfiguration(RetrofitConfiguration retrofitConfiguration) {
            mModule.mRetrofitConfiguration = retrofitConfiguration;
            return this;
        }

        public Builder okhttpConfiguration(OkhttpConfiguration okhttpConfiguration) {
            mModule.mOkhttpConfiguration = okhttpConfiguration;
            return this;
        }

        // Unused: there is no response cache layer here.
        public Builder rxCacheConfiguration(RxCacheConfiguration rxCacheConfiguration) {
            return this;
        }

        // Level.NONE is the only level: nothing is logged.
        public Builder printHttpLogLevel(RequestInterceptor.Level level) {
            return this;
        }

        public GlobalConfigModule build() {
            return mModule;
        }
    }

    public interface GsonConfiguration {
        void configGson(Context context, GsonBuilder builder);
    }

    public interface RetrofitConfiguration {
        void configRetrofit(Context context, Retrofit.Builder builder);
    }

    public interface OkhttpConfiguration {
        void configOkhttp(Context context, OkHttpClient.Builder builder);
    }

    public interface RxCacheConfiguration {
        RxCache configRxCache(Context context, RxCache.Builder builder);
    }
}
