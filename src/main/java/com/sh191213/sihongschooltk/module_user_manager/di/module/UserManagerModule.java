/*
 * Dagger module that provides one LoginEntity, one UserStatusManager and one LoginDataManager as
 * singletons of the component that installs it. Each is built with its no-argument constructor.
 */
package com.sh191213.sihongschooltk.module_user_manager.di.module;

import com.sh191213.sihongschooltk.module_user_manager.manager.LoginDataManager;
import com.sh191213.sihongschooltk.module_user_manager.manager.UserStatusManager;
import com.sh191213.sihongschooltk.module_user_manager.mvp.model.entity.LoginEntity;

import dagger.Module;
import dagger.Provides;

import javax.inject.Singleton;

@Module
public class UserManagerModule {

    @Singleton
    @Provides
    LoginEntity provideLoginEntity() {
        return new LoginEntity();
    }

    @Singleton
    @Provides
    UserStatusManager provideUserStatusManager() {
        return new UserStatusManager();
    }

    @Singleton
    @Provides
    LoginDataManager provideLoginDataManager() {
        return new LoginDataManager();
    }
}
