package com.sh191213.sihongschooltk.module_mine.mvp.model.entity;

import java.io.Serializable;

/**
 * An order's address as the order detail's view callback names it; no request gives one.
 */
public class MineMyOrderDetailAddressEntity implements Serializable {
}
