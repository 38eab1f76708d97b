/*
 * Shows the logged-in student's username and phone and offers logout. Both values are read once
 * from the shared LoginDataManager when the screen opens, so they are not refreshed while it is
 * open. Logout goes through UserStatusManager.studentLoginOut with the current user id. The screen
 * closes only when the server answers code 1; otherwise the server's message is shown and the user
 * stays here.
 */
package com.sh191213.sihongschooltk.module_mine.mvp.ui.activity;

import android.os.Bundle;

import com.jess.arms.utils.ArmsUtils;
import com.sh191213.sihongschooltk.R;
import com.sh191213.sihongschooltk.app.arms.InterceptErrorHandleSubscriber;
import com.sh191213.sihongschooltk.app.response.BaseResponse;
import com.sh191213.sihongschooltk.app.utils.SHBaseUtils;
import com.sh191213.sihongschooltk.module_user_manager.manager.LoginDataManager;

import butterknife.OnClick;

public class MinePersonalInformationActivity extends MineBaseActivity {

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.mine_activity_personal_information;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        LoginDataManager loginDataManager = SHBaseUtils.obtainUSBaseComponent().getLoginDataManager();
        setText(R.id.tvMinePersonalInformationName, loginDataManager.getuUsername());
        setText(R.id.tvMinePersonalInformationPhone, loginDataManager.getPhone());
    }

    @OnClick(R.id.tvMinePersonalInformationLogout)
    void onLogoutClick() {
        SHBaseUtils.obtainUSBaseComponent().getUserStatusManager().studentLoginOut(this, this,
                SHBaseUtils.obtainUSBaseComponent().getLoginDataManager().getuId(),
                new InterceptErrorHandleSubscriber<BaseResponse>(ArmsUtils.obtainAppComponentFromContext(this).rxErrorHandler()) {
                    @Override
                    public void onNextIntercept(BaseResponse response) {
                        // Code 1 counts as success, as on the login screens.
                        if (response.getCode() == 1) {
                            finish();
                        } else {
                            showMessage(response.getMsg());
                        }
                    }
                });
    }
}
