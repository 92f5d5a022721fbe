package net.duohuo.magappx.chat.bean;

/**
 * A chat group the user has joined (ChatGroups/listJoinedChatGroups); its row view reads it.
 */
public class GroupListBean {
}
