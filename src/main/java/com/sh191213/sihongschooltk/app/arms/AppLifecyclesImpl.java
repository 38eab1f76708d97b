/*
 * Runs app-wide setup when the application is created. A static block sets global
 * SmartRefreshLayout defaults. onCreate starts the third-party SDKs in a fixed order and registers
 * network and user-status receivers plus this object as a user-status observer, and onTerminate
 * undoes those registrations and recycles RichText. As observer it reacts to token expiry and
 * logout by asking the top activity, when it is an SHBaseActivity outside the main and startup
 * screens, to show the matching dialog.
 */
package com.sh191213.sihongschooltk.app.arms;

import android.app.Application;
import android.content.Context;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatDelegate;

import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.PathUtils;
import com.bokecc.livemodule.LiveSDKHelper;
import com.jess.arms.base.delegate.AppLifecycles;
import com.jess.arms.integration.AppManager;
import com.jess.arms.utils.ArmsUtils;
import com.scwang.smart.refresh.header.MaterialHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.sh191213.sihongschooltk.R;
import com.sh191213.sihongschooltk.app.reciever.NetStateChangeReceiver;
import com.sh191213.sihongschooltk.module_main.mvp.ui.activity.MainActivity;
import com.sh191213.sihongschooltk.module_mine.mvp.ui.activity.MinePersonalInformationActivity;
import com.sh191213.sihongschooltk.module_startup.mvp.ui.activity.StartupCodeLoginActivity;
import com.sh191213.sihongschooltk.module_startup.mvp.ui.activity.StartupPasswordLoginActivity;
import com.sh191213.sihongschooltk.module_startup.mvp.ui.activity.StartupRegisterActivity;
import com.sh191213.sihongschooltk.module_startup.mvp.ui.activity.StartupResetPasswordActivity;
import com.sh191213.sihongschooltk.module_startup.mvp.ui.activity.StartupThirdLoginBindActivity;
import com.sh191213.sihongschooltk.module_user_manager.reciever.UserStatusChangeObserver;
import com.sh191213.sihongschooltk.module_user_manager.reciever.UserStatusChangeReceiver;
import com.shuyu.gsyvideoplayer.player.IjkPlayerManager;
import com.shuyu.gsyvideoplayer.player.PlayerFactory;
import com.tencent.smtt.sdk.QbSdk;
import com.zzhoujay.richtext.RichText;

import java.io.File;
import java.util.HashMap;

import me.jessyan.autosize.AutoSizeConfig;
import me.jessyan.autosize.unit.Subunits;

import tv.danmaku.ijk.media.exo2.Exo2PlayerManager;

public class AppLifecyclesImpl implements AppLifecycles, UserStatusChangeObserver {

    static {
        // 向下兼容 selector 在21以下无法加载的问题
        AppCompatDelegate.setCompatVectorFromResourcesEnabled(true);

        //设置全局的Header构建器
        SmartRefreshLayout.setDefaultRefreshHeaderCreator((context, layout) -> {
            //全局设置（优先级最低）
            return new MaterialHeader(context)
                    .setColorSchemeColors(context.getResources().getColor(R.color.colorPrimary));
        });
        // Every SmartRefreshLayout starts with load-more and auto load-more off, the header drawn
        // over rather than pushing the content, and content touches blocked during a refresh.
        SmartRefreshLayout.setDefaultRefreshInitializer((context, layout) -> {
            layout.setEnableLoadMore(false);
            layout.setEnableAutoLoadMore(false);
            //全局设置（优先级最低）
            layout.setEnableHeaderTranslationContent(false);
            layout.setDisableContentWhenRefresh(true);
        });
    }

    @Override
    public void attachBaseContext(@NonNull Context base) {

    }

    @Override
    public void onCreate(@NonNull Application application) {
        initSDKs(application);
        // 注册网络状态和用户状态广播; onTerminate unregisters them
        NetStateChangeReceiver.registerReceiver(application);
        UserStatusChangeReceiver.registerReceiver(application);
        // Registering this instance is what routes token-invalid, login and logout events to the
        // three callbacks below; onTerminate must remove the same instance.
        UserStatusChangeReceiver.registerObserver(this);

        // The handler's switch has only a default branch, so every AppManager message is ignored.
        AppManager.HandleListener appManagerHandleListener = (appManager, message) -> {
            switch (message.what) {
                default:
                    break;
            }
        };
        ArmsUtils.obtainAppComponentFromContext(application).appManager().setHandleListener(appManagerHandleListener);
    }

    /**
     * 初始化第三方SDK
     */
    private void initSDKs(@NonNull Application application) {
        // ARouter is initialised first in this sequence; ARouter's inject, called in
        // ActivityLifecycleCallbacksImpl.onActivityCreated, requires it to be initialised.
        ARouter.init(application);
        initRichTxt(application);
        initGSY(application);
        initAndroidAutoSize();
        initTencentTbs(application);
        initCCLive(application);
    }

    /**
     * 初始化 RichText
     */
    private void initRichTxt(@NonNull Application application) {
        // The cache path is a plain string concatenation, so "richText" is appended directly to
        // whatever getExternalAppCachePath returns, with no separator added here.
        RichText.initCacheDir(new File(PathUtils.getExternalAppCachePath() + "richText"));
    }

    /**
     * 初始化 GSY
     */
    private void initGSY(@NonNull Application application) {
        // GSY players created after this use the Exo2 back end.
        PlayerFactory.setPlayManager(Exo2PlayerManager.class);
        // log 日志相关
        IjkPlayerManager.setLogLevel(4);
    }

    /**
     * 初始化 Android Auto Size
     */
    private void initAndroidAutoSize() {
        // Enables pt as the AutoSize subunit, so layouts sized in pt are scaled to the screen.
        AutoSizeConfig.getInstance().getUnitsManager().setSupportSubunits(Subunits.PT);
    }

    /**
     * 初始化腾讯 TBS
     */
    private void initTencentTbs(@NonNull Application application) {
        QbSdk.setDownloadWithoutWifi(true);//非wifi情况下，主动下载x5内核
        // Initialisation is asynchronous: the callbacks arrive later, and onCoreInitFinished
        // applies the two TBS loader settings only after the core is ready.
        QbSdk.initX5Environment(application, new QbSdk.PreInitCallback() {
            @Override
            public void onViewInitFinished(boolean isX5Core) {
                //x5內核初始化完成的回调，为true表示x5内核加载成功，否则表示x5内核加载失败，会自动切换到系统内核。
                LogUtils.d("app", " onViewInitFinished is " + isX5Core);
            }

            @Override
            public void onCoreInitFinished() {
                HashMap<String, Object> map = new HashMap<>();
                map.put("use_speedy_classloader", true);
                map.put("use_dexloader_service", true);
                QbSdk.initTbsSettings(map);

            }
        });
    }

    private void initCCLive(@NonNull Application application) {
        LiveSDKHelper.initSDK(application);
    }

    @Override
    public void onTerminate(@NonNull Application application) {
        //取消广播注册
        NetStateChangeReceiver.unregisterReceiver(application);
        // 取消用户状态广播
        UserStatusChangeReceiver.unregisterReceiver(application);
        UserStatusChangeReceiver.unregisterObserver(this);
        // 回收 RichText
        RichText.recycle();
    }

    private boolean excludeActivities() {
        // Returns true only when the top activity is none of the main or startup screens listed,
        // so dialogs are not shown over login, register, reset-password, third-party bind or the
        // main screen.
        return !(ActivityUtils.getTopActivity() instanceof MainActivity ||
                ActivityUtils.getTopActivity() instanceof StartupCodeLoginActivity ||
                ActivityUtils.getTopActivity() instanceof StartupPasswordLoginActivity ||
                ActivityUtils.getTopActivity() instanceof StartupRegisterActivity ||
                ActivityUtils.getTopActivity() instanceof StartupResetPasswordActivity ||
                ActivityUtils.getTopActivity() instanceof StartupThirdLoginBindActivity);
    }

    @Override
    public void onUserTokenInvalid() {
        // The dialog is shown only when the top activity extends SHBaseActivity, since the cast
        // and showTokenInvalidDialog need that type; otherwise the event is dropped.
        if (ActivityUtils.getTopActivity() instanceof SHBaseActivity) {
            if (excludeActivities()) {
                ((SHBaseActivity) ActivityUtils.getTopActivity()).showTokenInvalidDialog();
            }
        }
    }

    @Override
    public void onUserLogin() {

    }

    @Override
    public void onUserLogout() {
        // The personal-information screen is checked before the others, so a logout while it is on
        // top shows no dialog.
        if (ActivityUtils.getTopActivity() instanceof MinePersonalInformationActivity) return;
        if (ActivityUtils.getTopActivity() instanceof SHBaseActivity) {
            if (excludeActivities()) {
                ((SHBaseActivity) ActivityUtils.getTopActivity()).showLogoutDialog();
            }
        }
    }
}
