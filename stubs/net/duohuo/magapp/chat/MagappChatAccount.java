/*
 * Stand-in for the chat client library (net.duohuo.magapp.chat), whose chat server can't be had:
 * the chat account's naming; a user's conversation id is this prefix and the user id.
 */
package net.duohuo.magapp.chat;

public class MagappChatAccount {

    public static final String user_prefix = "user_";
}
