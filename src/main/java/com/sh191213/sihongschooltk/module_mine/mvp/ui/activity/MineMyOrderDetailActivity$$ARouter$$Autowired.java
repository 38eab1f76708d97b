/*
 * Fills a MineMyOrderDetailActivity's order, position and fromEntry fields from its launching
 * Intent when inject is called with that activity. A missing position or fromEntry extra leaves
 * that field as it was, and fromEntry also stays unchanged when the Intent has no extras bundle.
 */
package com.sh191213.sihongschooltk.module_mine.mvp.ui.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.sh191213.sihongschooltk.module_mine.mvp.model.entity.MineMyOrderEntity;

public class MineMyOrderDetailActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    MineMyOrderDetailActivity substitute = (MineMyOrderDetailActivity)target;
    // A missing extra sets the entity to null.
    substitute.mineMyOrderEntity = (MineMyOrderEntity) substitute.getIntent().getSerializableExtra("mineMyOrderEntity");
    substitute.position = substitute.getIntent().getIntExtra("position", substitute.position);
    substitute.fromEntry = substitute.getIntent().getExtras() == null ? substitute.fromEntry : substitute.getIntent().getExtras().getString("fromEntry", substitute.fromEntry);
  }
}
