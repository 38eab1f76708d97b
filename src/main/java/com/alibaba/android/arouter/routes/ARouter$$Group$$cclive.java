/*
 * Route table for group cclive, registering the live screen and the replay screen as activity
 * routes. Navigating by either path opens the matching activity class.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;

import java.util.Map;

/**
 * ARouter's route table of group "cclive", in the form its annotation processor generates.
 */
public class ARouter$$Group$$cclive implements IRouteGroup {
  /**
   * ARouter$$Root$$app maps the group name cclive to this class. The map key keeps the mixed-case
   * path, while each RouteMeta stores its own path in lowercase.
   */
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/cclive/cclivePlayMain", RouteMeta.build(RouteType.ACTIVITY, com.sh191213.sihongschooltk.module_cclive.mvp.ui.activity.CCLivePlayActivity.class, "/cclive/ccliveplaymain", "cclive", null, -1, -2147483648));
    atlas.put("/cclive/ccliveReplayMain", RouteMeta.build(RouteType.ACTIVITY, com.sh191213.sihongschooltk.module_cclive.mvp.ui.activity.CCLiveReplayActivity.class, "/cclive/cclivereplaymain", "cclive", null, -1, -2147483648));
  }
}
