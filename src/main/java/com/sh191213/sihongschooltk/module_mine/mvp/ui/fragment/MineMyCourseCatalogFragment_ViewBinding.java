/*
 * Gives the fragment's three @BindView fields their views, looked up by id inside the source view,
 * and nulls them again on unbind. findRequiredViewAsType throws if an id is absent or the view has
 * another type. unbind works once, since it clears target, and a second call throws
 * IllegalStateException.
 */
package com.sh191213.sihongschooltk.module_mine.mvp.ui.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.sh191213.sihongschooltk.R;
import com.sh191213.sihongschooltk.app.mvp.ui.widget.LoadingLayout;

public class MineMyCourseCatalogFragment_ViewBinding implements Unbinder {
  private MineMyCourseCatalogFragment target;

  public MineMyCourseCatalogFragment_ViewBinding(MineMyCourseCatalogFragment target,
      View source) {
    this.target = target;

    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smartRefreshLayout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
    target.loadingLayout = Utils.findRequiredViewAsType(source, R.id.loadingLayout, "field 'loadingLayout'", LoadingLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    MineMyCourseCatalogFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.smartRefreshLayout = null;
    target.loadingLayout = null;
    target.recyclerView = null;
  }
}
