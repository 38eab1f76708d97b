/*
 * Route table for group mine, registering four order screens as activity routes: order detail,
 * payment record, e-receipt generation and e-receipt preview. All four share the group name and
 * the same trailing arguments.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;

import java.util.Map;

/**
 * ARouter's route table of group "mine", in the form its annotation processor generates.
 */
public class ARouter$$Group$$mine implements IRouteGroup {
  /**
   * ARouter$$Root$$app maps the group name mine to this class, so this table serves every path
   * that starts with /mine/.
   */
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // The key is the mixed-case path used for lookup, and the RouteMeta carries the lowercase
    // form. The null argument declares no parameter types for the route.
    atlas.put("/mine/myOrderDetail", RouteMeta.build(RouteType.ACTIVITY, com.sh191213.sihongschooltk.module_mine.mvp.ui.activity.MineMyOrderDetailActivity.class, "/mine/myorderdetail", "mine", null, -1, -2147483648));
    atlas.put("/mine/myOrderDetailPayRecorder", RouteMeta.build(RouteType.ACTIVITY, com.sh191213.sihongschooltk.module_mine.mvp.ui.activity.MineMyOrderDetailPayRecorderActivity.class, "/mine/myorderdetailpayrecorder", "mine", null, -1, -2147483648));
    atlas.put("/mine/myOrderDetailEReceiptGenerate", RouteMeta.build(RouteType.ACTIVITY, com.sh191213.sihongschooltk.module_mine.mvp.ui.activity.MineMyOrderDetailEReceiptGenerateActivity.class, "/mine/myorderdetailereceiptgenerate", "mine", null, -1, -2147483648));
    atlas.put("/mine/myOrderDetailEReceiptPreview", RouteMeta.build(RouteType.ACTIVITY, com.sh191213.sihongschooltk.module_mine.mvp.ui.activity.MineMyOrderDetailEReceiptPreviewActivity.class, "/mine/myorderdetailereceiptpreview", "mine", null, -1, -2147483648));
  }
}
