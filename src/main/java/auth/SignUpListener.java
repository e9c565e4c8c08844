package auth;

/**
 * Outcome of a sign-up: success, or a failure reported through {@link #onLoginFailure(String)}.
 */
public interface SignUpListener extends LoginListener {
    void onSignUpSuccess();
}
