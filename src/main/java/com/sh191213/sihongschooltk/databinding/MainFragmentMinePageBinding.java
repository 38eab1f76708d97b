package com.sh191213.sihongschooltk.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.sh191213.sihongschooltk.module_main.mvp.model.entity.MainMineUserEntity;

/**
 * Binding of main_fragment_mine_page, in the form data binding generates it.
 */
public abstract class MainFragmentMinePageBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llMineUser;

  @NonNull
  public final TextView tvMineLogin;

  @NonNull
  public final TextView tvMineMyCourse;

  @NonNull
  public final TextView tvMineMyFavorite;

  @NonNull
  public final TextView tvMineMyOrder;

  @NonNull
  public final TextView tvMinePersonalInformation;

  @NonNull
  public final TextView tvMineShippingAddress;

  @NonNull
  public final TextView tvMineUserName;

  @NonNull
  public final TextView tvMineUserPhone;

  @Bindable
  protected MainMineUserEntity mVm;

  @Bindable
  protected View.OnClickListener mClick;

  protected MainFragmentMinePageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llMineUser, TextView tvMineLogin, TextView tvMineMyCourse,
      TextView tvMineMyFavorite, TextView tvMineMyOrder, TextView tvMinePersonalInformation,
      TextView tvMineShippingAddress, TextView tvMineUserName, TextView tvMineUserPhone) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llMineUser = llMineUser;
    this.tvMineLogin = tvMineLogin;
    this.tvMineMyCourse = tvMineMyCourse;
    this.tvMineMyFavorite = tvMineMyFavorite;
    this.tvMineMyOrder = tvMineMyOrder;
    this.tvMinePersonalInformation = tvMinePersonalInformation;
    this.tvMineShippingAddress = tvMineShippingAddress;
    this.tvMineUserName = tvMineUserName;
    this.tvMineUserPhone = tvMineUserPhone;
  }

  public abstract void setVm(@Nullable MainMineUserEntity vm);

  @Nullable
  public MainMineUserEntity getVm() {
    return mVm;
  }

  public abstract void setClick(@Nullable View.OnClickListener click);

  @Nullable
  public View.OnClickListener getClick() {
    return mClick;
  }
}
