/*
 * Payload type for the order-detail view's address success callback; it declares no fields.
 */
package com.sh191213.sihongschooltk.module_mine.mvp.model.entity;

public class MineMyOrderDetailAddressEntity {
}
