/*
 * Abstract data-binding class for the mine page layout. It holds each view that has an id as a
 * final field, plus two bindable variables: the user entity and one click listener.
 * MainFragmentMinePageBindingImpl applies both variables to these views.
 */
package com.sh191213.sihongschooltk.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.sh191213.sihongschooltk.module_main.mvp.model.entity.MainMineUserEntity;

public abstract class MainFragmentMinePageBinding extends ViewDataBinding {
  public final LinearLayout llMineUser;
  public final TextView tvMineLogin;
  public final TextView tvMineMyCourse;
  public final TextView tvMineMyFavorite;
  public final TextView tvMineMyOrder;
  public final TextView tvMinePersonalInformation;
  public final TextView tvMineShippingAddress;
  public final TextView tvMineUserName;
  public final TextView tvMineUserPhone;

  /**
   * A null value means no user. The Impl then hides the user row and shows the login text.
   */
  @Bindable
  protected MainMineUserEntity mVm;

  /**
   * One listener is shared by the seven clickable views, so the handler must tell them apart by
   * view.
   */
  @Bindable
  protected View.OnClickListener mClick;

  /**
   * _localFieldCount is the number of observed fields, and the Impl passes 0.
   */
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

  /**
   * Each setter records which variable changed and schedules a rebind; nothing is applied
   * immediately.
   */
  public abstract void setVm(@Nullable MainMineUserEntity vm);

  public abstract void setClick(@Nullable View.OnClickListener click);
}
