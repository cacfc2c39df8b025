// Stand-in for the push SDK's callback (com.umeng.message, not served).
package com.umeng.message;

public interface IUmengCallback {
    void onSuccess();

    void onFailure(String code, String message);
}
