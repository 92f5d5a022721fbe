package net.duohuo.magappx.circle.show.model;

/**
 * A friend entry of the show list; its row view reads it.
 */
public class ShowCircleFriendInfo {
}
