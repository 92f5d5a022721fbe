package net.duohuo.magappx.circle.business.model;

/**
 * A coupon of a business circle; its row view reads it.
 */
public class CouponItem {
}
