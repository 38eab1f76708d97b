/*
 * Dagger module that provides four app-wide objects, each built with its no-argument constructor.
 */
package com.sh191213.sihongschooltk.app.di.module;

import com.sh191213.sihongschooltk.module_live.manager.LiveServerDataManager;
import com.sh191213.sihongschooltk.module_live.mvp.model.dao.LivePlayDBHelper;
import com.sh191213.sihongschooltk.module_live.mvp.model.dao.LiveVideoPlayDBHelper;
import com.sh191213.sihongschooltk.module_webview.manager.WebViewManager;

import dagger.Module;
import dagger.Provides;

import javax.inject.Singleton;

@Module
public class SHBaseModule {

    @Singleton
    @Provides
    LiveServerDataManager provideLiveUploadCourseDataManager() {
        return new LiveServerDataManager();
    }

    @Singleton
    @Provides
    LivePlayDBHelper provideLivePlayDBHelper() {
        return new LivePlayDBHelper();
    }

    @Singleton
    @Provides
    LiveVideoPlayDBHelper provideLiveVideoPlayDBHelper() {
        return new LiveVideoPlayDBHelper();
    }

    @Singleton
    @Provides
    WebViewManager provideWebManager() {
        return new WebViewManager();
    }
}
