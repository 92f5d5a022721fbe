/*
 * Stand-in for the chat client library (net.duohuo.magapp.chat), whose chat server can't be had: the
 * library's entry, with its login and the conversations kept on the device.
 */
package net.duohuo.magapp.chat;

import net.duohuo.magapp.chat.conversation.ConversationService;

public class MagappChatCore {

    private static MagappChatCore instance;

    private LoginService loginService = new LoginService();
    private ConversationService conversationService = new ConversationService();

    public static synchronized MagappChatCore getInstance() {
        if (instance == null) {
            instance = new MagappChatCore();
        }
        return instance;
    }

    public LoginService getLoginService() {
        return loginService;
    }

    public ConversationService getConversationService() {
        return conversationService;
    }

    public void logout() {
        loginService.logout();
    }

    public void sendPing() {
        loginService.ping();
    }
}
