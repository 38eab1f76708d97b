package com.sh191213.sihongschooltk.module_main.mvp.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.mvp.IPresenter;
import com.sh191213.sihongschooltk.R;
import com.sh191213.sihongschooltk.app.arms.SHBaseFragment;
import com.sh191213.sihongschooltk.app.utils.SHBaseUtils;
import com.sh191213.sihongschooltk.app.utils.SingleClickUtil;
import com.sh191213.sihongschooltk.databinding.MainFragmentMinePageBinding;
import com.sh191213.sihongschooltk.module_main.mvp.model.entity.MainMineUserEntity;
import com.sh191213.sihongschooltk.module_mine.mvp.ui.activity.MineMyCourseListActivity;
import com.sh191213.sihongschooltk.module_mine.mvp.ui.activity.MineMyFavoriteActivity;
import com.sh191213.sihongschooltk.module_mine.mvp.ui.activity.MineMyOrderListActivity;
import com.sh191213.sihongschooltk.module_mine.mvp.ui.activity.MinePersonalInformationActivity;
import com.sh191213.sihongschooltk.module_mine.mvp.ui.activity.MineShippingAddressActivity;
import com.sh191213.sihongschooltk.module_user_manager.manager.LoginDataManager;

/**
 * The mine page of MainActivity: the signed-in user (or the sign-in entry) and the entries to
 * the user's screens. Bound through data binding (vm: the user, click: this page).
 */
public class MainMinePageFragment extends SHBaseFragment<IPresenter> implements View.OnClickListener {

    private MainFragmentMinePageBinding binding;

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
    }

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.main_fragment_mine_page, container, false);
        binding.setClick(this);
        return binding.getRoot();
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        refresh();
    }

    @Override
    public void setData(@Nullable Object data) {
    }

    @Override
    protected void onFragmentVisibleChange(boolean isVisible) {
        if (isVisible) {
            refresh();
        }
    }

    @Override
    public void onUserLogin() {
        refresh();
    }

    @Override
    public void onUserLogout() {
        refresh();
    }

    @Override
    public void onUserTokenInvalid() {
        refresh();
    }

    private void refresh() {
        if (binding == null) {
            return;
        }
        LoginDataManager loginDataManager = SHBaseUtils.obtainUSBaseComponent().getLoginDataManager();
        binding.setVm(loginDataManager.hasLoginInfo()
                ? new MainMineUserEntity(loginDataManager.getuUsername(), loginDataManager.getPhone()) : null);
        binding.executePendingBindings();
    }

    @Override
    public void onClick(View view) {
        if (SingleClickUtil.isFastDoubleClick(view)) {
            return;
        }
        // Every entry is the user's own data: signed out, each one leads to sign-in.
        if (!SHBaseUtils.obtainUSBaseComponent().getLoginDataManager().hasLoginInfo()) {
            jmp2PasswordLogin();
            return;
        }
        Class<?> screen = null;
        int id = view.getId();
        if (id == R.id.llMineUser || id == R.id.tvMinePersonalInformation) {
            screen = MinePersonalInformationActivity.class;
        } else if (id == R.id.tvMineMyCourse) {
            screen = MineMyCourseListActivity.class;
        } else if (id == R.id.tvMineMyOrder) {
            screen = MineMyOrderListActivity.class;
        } else if (id == R.id.tvMineMyFavorite) {
            screen = MineMyFavoriteActivity.class;
        } else if (id == R.id.tvMineShippingAddress) {
            screen = MineShippingAddressActivity.class;
        }
        if (screen != null) {
            launchActivity(new Intent(getActivity(), screen));
        }
    }
}
