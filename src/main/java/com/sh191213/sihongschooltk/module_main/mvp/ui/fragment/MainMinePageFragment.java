/*
 * Shows the signed-in user's name and phone through a data-binding layout, or the signed-out
 * state, and opens the user's screens from its items through MainActivity.launchSignedIn. refresh
 * rebuilds the bound user whenever the fragment becomes visible and on login, logout and
 * token-invalid events. It must be hosted by MainActivity, because onClick casts its activity to
 * that type.
 */
package com.sh191213.sihongschooltk.module_main.mvp.ui.fragment;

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
import com.sh191213.sihongschooltk.module_main.mvp.ui.activity.MainActivity;
import com.sh191213.sihongschooltk.module_mine.mvp.ui.activity.MineMyCourseListActivity;
import com.sh191213.sihongschooltk.module_mine.mvp.ui.activity.MineMyFavoriteActivity;
import com.sh191213.sihongschooltk.module_mine.mvp.ui.activity.MineMyOrderListActivity;
import com.sh191213.sihongschooltk.module_mine.mvp.ui.activity.MinePersonalInformationActivity;
import com.sh191213.sihongschooltk.module_mine.mvp.ui.activity.MineShippingAddressActivity;
import com.sh191213.sihongschooltk.module_user_manager.manager.LoginDataManager;

public class MainMinePageFragment extends SHBaseFragment<IPresenter> implements View.OnClickListener {

    private MainFragmentMinePageBinding binding;

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
    }

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.main_fragment_mine_page, container, false);
        // The binding routes every clickable item in the layout to onClick.
        binding.setClick(this);
        return binding.getRoot();
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
    }

    @Override
    public void setData(@Nullable Object data) {
    }

    @Override
    protected void onFragmentVisibleChange(boolean isVisible) {
        // Refreshing each time the fragment becomes visible picks up logins made while the main
        // tab hid it.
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
        // Signed in, the view model is a new MainMineUserEntity built from the stored username and
        // phone; signed out, it is null. executePendingBindings applies it at once instead of on
        // the next frame.
        LoginDataManager loginDataManager = SHBaseUtils.obtainUSBaseComponent().getLoginDataManager();
        binding.setVm(loginDataManager.hasLoginInfo() ? new MainMineUserEntity(loginDataManager.getuUsername(), loginDataManager.getPhone()) : null);
        binding.executePendingBindings();
    }

    @Override
    public void onClick(View view) {
        // A fast repeat tap is dropped. Otherwise each known id picks its screen, and any other
        // clickable id falls through to personal information; tvMineMyOrder, for example, opens
        // MineMyOrderListActivity once the user is signed in.
        int id = view.getId();
        if (!SingleClickUtil.isFastDoubleClick(view)) {
            ((MainActivity) getActivity()).launchSignedIn(id == R.id.tvMineMyCourse ? MineMyCourseListActivity.class
                    : id == R.id.tvMineMyOrder ? MineMyOrderListActivity.class
                    : id == R.id.tvMineMyFavorite ? MineMyFavoriteActivity.class
                    : id == R.id.tvMineShippingAddress ? MineShippingAddressActivity.class : MinePersonalInformationActivity.class);
        }
    }
}
