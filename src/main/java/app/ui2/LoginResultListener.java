package app.ui2;

/**
 * Receives the outcome of a login attempt on the main thread.
 */
public interface LoginResultListener {
    /** The user and token are stored; loginType tells how the user logged in (e.g. "regular"). */
    void onLoginSuccess(String loginType);

    void onLoginError(int errorCode, String errorMessage);
}
