package net.duohuo.magappx.main.user.model;

/**
 * A coupon, or a used or expired member card; its row view reads it.
 */
public class Ticket {
}
