package net.duohuo.magapp.chat.callback;

/**
 * Answer of MagappChatCore's login service, delivered on the main thread.
 */
public interface LoginStateCallback {
    void onSuccess();

    void onError(int code, String msg);
}
