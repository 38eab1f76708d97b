package com.sh191213.sihongschooltk.module_mine.mvp.ui.activity;

import android.os.Bundle;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.mvp.IPresenter;
import com.jess.arms.utils.ArmsUtils;
import com.sh191213.sihongschooltk.R;
import com.sh191213.sihongschooltk.app.arms.InterceptErrorHandleSubscriber;
import com.sh191213.sihongschooltk.app.arms.SHBaseActivity;
import com.sh191213.sihongschooltk.app.response.BaseResponse;
import com.sh191213.sihongschooltk.app.utils.SHBaseUtils;
import com.sh191213.sihongschooltk.module_user_manager.manager.LoginDataManager;

import butterknife.BindView;
import butterknife.OnClick;

/**
 * 个人信息: the signed-in user's name and phone, and sign-out (the screen closes when it succeeds).
 */
public class MinePersonalInformationActivity extends SHBaseActivity<IPresenter> {
    @BindView(R.id.tvMinePersonalInformationName)
    TextView tvMinePersonalInformationName;
    @BindView(R.id.tvMinePersonalInformationPhone)
    TextView tvMinePersonalInformationPhone;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.mine_activity_personal_information;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        LoginDataManager loginDataManager = SHBaseUtils.obtainUSBaseComponent().getLoginDataManager();
        tvMinePersonalInformationName.setText(loginDataManager.getuUsername());
        tvMinePersonalInformationPhone.setText(loginDataManager.getPhone());
    }

    @OnClick(R.id.tvMinePersonalInformationLogout)
    void onLogoutClick() {
        SHBaseUtils.obtainUSBaseComponent().getUserStatusManager().studentLoginOut(this, this,
                SHBaseUtils.obtainUSBaseComponent().getLoginDataManager().getuId(),
                new InterceptErrorHandleSubscriber<BaseResponse>(ArmsUtils.obtainAppComponentFromContext(this).rxErrorHandler()) {
                    @Override
                    public void onNextIntercept(BaseResponse response) {
                        if (response.getCode() == 1) {
                            finish();
                        } else {
                            showMessage(response.getMsg());
                        }
                    }
                });
    }
}
