package com.sh191213.sihongschooltk;

/**
 * A generated class to hold constant values for layout files
 * and their binding expressions.
 * <p>
 * click 点击监听
 * vm 页面对应的viewModel
 */
public class BR {
  /**
   * Ids here must match InnerBrLookup in DataBinderMapperImpl.
   */
  public static final int _all = 0;

  public static final int click = 1;

  public static final int vm = 2;
}
