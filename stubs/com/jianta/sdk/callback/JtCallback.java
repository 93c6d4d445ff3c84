/* Stand-in for the Jianta SDK. */
package com.jianta.sdk.callback;

public interface JtCallback {
    void onExit();

    void initSuccess();

    void initFailure(String errorMsg);

    void loginSuccess(String token);

    void loginFailure(String errorMsg);

    void logoutSuccess();

    void logoutFailure(String errorMsg);

    void paySuccess();

    void payFailure(String errorMsg);

    void onCancel();

    void bindIdCard(String bindInfo);
}
