/*
 * Stand-in for the chat client library (net.duohuo.magapp.chat): told whether the chat login holds.
 */
package net.duohuo.magapp.chat.callback;

public interface LoginStateCallback {

    void onSuccess();

    void onError(int errorCode, String msg);
}
