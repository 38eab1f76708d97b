/*
 * Route table for group startup, holding only the password login screen.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.sh191213.sihongschooltk.module_startup.mvp.ui.activity.StartupPasswordLoginActivity;

import java.util.Map;

/**
 * ARouter's route table of group "startup", in the form its annotation processor generates.
 */
public class ARouter$$Group$$startup implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // SHBaseActivity's token-invalid and logout dialogs navigate to this exact path, so renaming
    // it breaks their "去登录" button.
    atlas.put("/startup/passwordLogin", RouteMeta.build(RouteType.ACTIVITY, StartupPasswordLoginActivity.class, "/startup/passwordlogin", "startup", null, -1, -2147483648));
  }
}
