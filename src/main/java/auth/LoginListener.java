package auth;

/**
 * Outcome of signing in, or of completing an existing user's data, reported on the main thread to
 * the register screen.
 */
public interface LoginListener {
    void onLoginSuccess();

    void onLoginError(String message);

    void onLoginFailure(String errorMessage);
}
