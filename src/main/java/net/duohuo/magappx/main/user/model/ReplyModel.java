package net.duohuo.magappx.main.user.model;

/**
 * A reply of the user's (replies tab of the user's contents); its row view reads it.
 */
public class ReplyModel {
}
