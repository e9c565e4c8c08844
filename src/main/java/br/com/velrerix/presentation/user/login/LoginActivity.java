package br.com.velrerix.presentation.user.login;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import analytics.AnalyticsEventBuilder;
import app.databinding.ActivityLoginBinding;
import app.tasks.LoginTask;
import app.ui.ToastUtils;
import app.ui2.LoginResultListener;
import br.com.velrerix.comuvidaplena.R;
import br.com.velrerix.presentation.base.activity.BaseOldActivity;
import br.com.velrerix.presentation.home.pro.HomeProActivity;
import br.com.velrerix.presentation.user.password.PasswordRecoveryActivity;
import br.com.velrerix.presentation.user.register.RegisterActivity;

/**
 * Login with e-mail and password. Started by {@link #start} it opens the home screen as the new
 * task root on success; launched by {@link #launch} for a result it returns RESULT_OK instead.
 */
public class LoginActivity extends BaseOldActivity implements LoginResultListener {
    private static final String ARG_REQUEST_CODE = "ARG_REQUEST_CODE";
    /** RegisterActivity's own default request code: its result carries the new user's e-mail and password. */
    private static final int REQUEST_REGISTER = 452;

    public ActivityLoginBinding binding;

    public static void start(Activity activity) {
        start(activity, null);
    }

    /** Opens the login screen; the extras, if any, are handed on to it. */
    public static void start(Activity activity, @Nullable Bundle extras) {
        Intent intent = new Intent(activity, LoginActivity.class);
        if (extras != null) {
            intent.putExtras(extras);
        }
        activity.startActivity(intent);
    }

    /** Opens the login screen for a result: RESULT_OK once the user is logged in. */
    public static void launch(Activity activity, int requestCode) {
        Intent intent = new Intent(activity, LoginActivity.class);
        intent.putExtra(ARG_REQUEST_CODE, requestCode);
        activity.startActivityForResult(intent, requestCode);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_login;
    }

    @Override
    public String getToolbarTitle() {
        return null;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.bind(((ViewGroup) findViewById(android.R.id.content)).getChildAt(0));
        binding.setActivity(this);
        findViewById(R.id.login_txt_register).setOnClickListener(v -> RegisterActivity.start(this, REQUEST_REGISTER));
    }

    /** A new account logs in with the e-mail and password it was registered with. */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_REGISTER && resultCode == RESULT_OK && data != null && data.hasExtra("PARAM_EMAIL")) {
            binding.emailInput.setText(data.getStringExtra("PARAM_EMAIL"));
            binding.passwordInput.setText(data.getStringExtra("PARAM_PASSWORD"));
            onLoginClick();
        }
    }

    public void onLoginClick() {
        String email = binding.emailInput.getText().toString().trim();
        String password = binding.passwordInput.getText().toString();
        if (TextUtils.isEmpty(email) || TextUtils.isEmpty(password)) {
            ToastUtils.showLongCenteredToast(this, R.string.login_msg_fill_fields);
            return;
        }
        hideKeyboard();
        showProgressDialog(getString(R.string.login_msg_logging_in));
        new LoginTask(this, email, password).execute();
    }

    public void onForgotPasswordClick() {
        startActivity(new Intent(this, PasswordRecoveryActivity.class));
    }

    /** A tap on the form outside the fields closes the keyboard. */
    public void onFormLayoutClick() {
        hideKeyboard();
    }

    private void hideKeyboard() {
        InputMethodManager manager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        manager.hideSoftInputFromWindow(binding.getRoot().getWindowToken(), 0);
    }

    @Override
    public void onLoginSuccess(String loginType) {
        dismissProgressDialog();
        AnalyticsEventBuilder eventBuilder = new AnalyticsEventBuilder();
        eventBuilder.putString("login_type", loginType);
        eventBuilder.logEvent(this, "login");
        if (getIntent().hasExtra(ARG_REQUEST_CODE)) {
            setResult(RESULT_OK);
        } else {
            HomeProActivity.restartApp(this);
        }
        finish();
    }

    @Override
    public void onLoginError(int errorCode, String errorMessage) {
        dismissProgressDialog();
        ToastUtils.showLongCenteredToast(this, errorMessage);
    }
}
