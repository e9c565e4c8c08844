/*
 * Signs up a new user, or, when opened from the complement-login flow, updates an existing user's
 * name and phone. The screen needs a SubGroup first: onCreate takes the cached one from
 * PreferencesWrapper or fetches one with loadSubgroup. Only then does setupScreen read the extras,
 * derive hasSingleWelleLix and isVisitorsGroup, attach listeners and set visibility.
 * submitRegister resolves groupUri, validates the form and runs a task. Outcomes arrive through
 * the LoginListener and SignUpListener methods, which close the progress dialog and either finish
 * with a result or restart the app.
 */
package br.com.velrerix.presentation.user.register;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.util.Patterns;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;

import api.ApiFactory;

import br.com.velrerix.comuvidaplena.R;
import br.com.velrerix.data.network.service.VelreRixApi;
import br.com.velrerix.data.network.util.CallCanceller;
import br.com.velrerix.models.BaseListResponse;
import br.com.velrerix.models.SubGroup;
import br.com.velrerix.presentation.base.activity.BaseOldActivity;
import br.com.velrerix.presentation.home.pro.HomeProActivity;
import br.com.velrerix.presentation.wellelix.ChooseWelleLixActivity;

import com.google.android.material.textfield.TextInputLayout;
import com.hbb20.CountryCodePicker;

import auth.LoginListener;
import auth.SignUpListener;

import analytics.AnalyticsEventBuilder;
import analytics.DocumentValidator;
import analytics.PreferencesWrapper;
import analytics.TextUtils;

import app.network.callback.GuardedCallback;

import app.ui.ActivityUtilsKt;
import app.ui.DialogFactory;
import app.ui.DrawableUtils;
import app.ui.TextTemplates;
import app.ui.ToastUtils;

import app.tasks.RegisterUserTask;
import app.tasks.UpdateBasicUserPersonTask;

import org.apache.commons.lang.StringUtils;

import retrofit2.Call;
import retrofit2.Response;

public class RegisterActivity extends BaseOldActivity implements LoginListener, SignUpListener {
    public final boolean useUserResourceUri = false;
    public final boolean hidePhoneField = false;
    /**
     * Updated by the phone picker's validity listener; validateForm rejects the phone while this
     * is false.
     */
    public boolean isPhoneValid = false;
    public View container;
    public EditText emailField;

    public EditText passwordField;
    public TextInputLayout passwordLayout;
    public EditText nameField;
    public CountryCodePicker phonePicker;
    public EditText phoneField;
    public View groupLayout;
    public EditText yourGroupField;
    public ImageView arrowYourGroup;
    public Button registerButton;
    public View visitorContainer;
    public View visitorOrContainer;
    public SwitchCompat visitorSwitch;
    public TextView visitorText;
    public CheckBox agreeTermsBox;

    public Call subgroupCall;

    public boolean isSubmitting;

    /**
     * Set either from the chooser result in onActivityResult or by submitRegister from the
     * subgroup, and sent to RegisterUserTask.
     */
    public String groupUri;
    public String groupName;

    /**
     * Read from the ARG_REQUEST_CODE extra and defaults to 452; onLoginSuccess restarts the app
     * only for 452.
     */
    public int requestCode;

    /**
     * Must be non-null before setupScreen runs, because readIntentExtras and submitRegister both
     * dereference it.
     */
    public SubGroup subGroup;

    /**
     * True when the subgroup reports exactly one tertiary group. It hides the group picker and
     * lets submitRegister take the group URI from the subgroup.
     */
    public boolean hasSingleWelleLix;
    /**
     * True when the subgroup names a non-blank visitors group; it shows the visitor switch and
     * changes both group resolution and validation.
     */
    public boolean isVisitorsGroup;
    public boolean alreadyRegistered;

    public TextView titleText;

    /**
     * Set from PARAM_CAME_FROM_COMPLEMENT_LOGIN. It sends submitRegister to the update task, and
     * authorization and userId are read only when it is set.
     */
    public boolean cameFromComplementLogin;
    public String authorization;
    public Long userId;

    /**
     * The same requestCode becomes both the caller's result code and the ARG_REQUEST_CODE extra,
     * so onLoginSuccess sees the value the caller chose; FLAG_ACTIVITY_CLEAR_TOP is added as well.
     */
    public static void start(Activity activity, int requestCode) {
        Intent intent = new Intent(activity, RegisterActivity.class);
        intent.putExtra("ARG_REQUEST_CODE", requestCode);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        activity.startActivityForResult(intent, requestCode);
    }

    // Accessors used by the subgroup request callback
    public static void setSubGroup(RegisterActivity activity, SubGroup subGroup) {
        activity.subGroup = subGroup;
    }

    public static void setupAfterSubgroup(RegisterActivity activity) {
        activity.setupScreen();
    }

    public static void onLoadFailed(RegisterActivity activity) {
        activity.showLoadErrorDialog();
    }

    /**
     * The three subgroup hooks below only close the progress dialog; after an empty or failed
     * load, onLoadFailed is called next.
     */
    public static void onSubgroupLoaded(RegisterActivity activity) {
        activity.dismissProgressDialog();
    }

    public static void onSubgroupEmpty(RegisterActivity activity) {
        activity.dismissProgressDialog();
    }

    public static void onSubgroupFailure(RegisterActivity activity) {
        activity.dismissProgressDialog();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_register;
    }

    @Override
    public String getToolbarTitle() {
        return null;
    }

    /**
     * Logs a login event of type regular. With request code 452, which is also the default when no
     * extra was given, the app restarts through HomeProActivity; otherwise the caller gets
     * RESULT_OK (-1) and the screen closes.
     */
    @Override
    public void onLoginSuccess() {
        this.dismissProgressDialog();
        AnalyticsEventBuilder eventBuilder = new AnalyticsEventBuilder();
        eventBuilder.putString("login_type", "regular");
        eventBuilder.logEvent(this, "login");
        if (this.requestCode == 452) {
            HomeProActivity.restartApp(this);
        } else {
            this.setResult(-1);
            this.finish();
        }
    }

    @Override
    public void onLoginError(String message) {
        this.dismissProgressDialog();
        ToastUtils.showLongCenteredToast(this, message);
    }

    @Override
    public void onLoginFailure(String errorMessage) {
        this.dismissProgressDialog();
        ToastUtils.showLongCenteredToast(this, errorMessage);
    }

    /**
     * Reuses the launching intent as the result data. The caller therefore gets its original
     * extras back, plus the typed email and password and a flag set to true asking it to validate
     * the email.
     */
    @Override
    public void onSignUpSuccess() {
        this.dismissProgressDialog();
        AnalyticsEventBuilder eventBuilder = new AnalyticsEventBuilder();
        eventBuilder.putString("signup_type", "regular");
        eventBuilder.logEvent(this, "sign_up");
        Intent intent = this.getIntent();
        intent.putExtra("PARAM_EMAIL", this.emailField.getText().toString());
        intent.putExtra("PARAM_PASSWORD", this.passwordField.getText().toString());
        intent.putExtra("PARAM_NEED_VALIDATE_EMAIL", true);
        this.setResult(-1, intent);
        this.finish();
    }

    /**
     * Only an OK result (-1) for request code 10900 is applied, and that result must carry data
     * with the group URI and group name extras. The name is shown in the group field, which does
     * not accept typing.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == -1 && requestCode == 10900) {
            this.groupUri = data.getStringExtra("GROUP_URI_SELECTED");
            this.groupName = data.getStringExtra("GROUP_NAME_SELECTED");
            this.yourGroupField.setText(this.groupName);
        }

    }

    /**
     * bindViews must run before setupIcons, which uses the bound fields. With a cached subgroup
     * the screen is set up at once; otherwise loadSubgroup fetches one and calls setupScreen from
     * its callback.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.getWindow().setBackgroundDrawableResource(R.drawable.bg_login);
        this.bindViews();
        this.enableHomeUp();
        this.setupIcons();
        this.subGroup = PreferencesWrapper.getInstance().getSubGroup();
        if (this.subGroup == null) {
            this.loadSubgroup();
        } else {
            this.setupScreen();
        }

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // subgroupCall is only assigned when loadSubgroup ran, so it can still be null here.
        CallCanceller.cancelCalls(this.subgroupCall);
    }

    /**
     * Runs on every resume, so coming back from the group chooser logs another screen view.
     */
    @Override
    public void onResume() {
        super.onResume();
        this.trackScreenView();
    }

    public final void bindViews() {
        this.container = this.findViewById(R.id.register_scv_container);
        this.titleText = (TextView) this.findViewById(R.id.register_txt_title);
        this.emailField = (EditText) this.findViewById(R.id.register_edt_email);
        this.passwordLayout = (TextInputLayout) this.findViewById(R.id.register_til_password);
        this.passwordField = (EditText) this.findViewById(R.id.register_edt_password);
        this.nameField = (EditText) this.findViewById(R.id.register_edt_name);
        this.phonePicker = (CountryCodePicker) this.findViewById(R.id.register_ccp_phone);
        this.phoneField = (EditText) this.findViewById(R.id.register_edt_phone);
        this.groupLayout = this.findViewById(R.id.register_layout_your_group);
        this.yourGroupField = (EditText) this.findViewById(R.id.register_edt_your_group);
        this.arrowYourGroup = (ImageView) this.findViewById(R.id.register_img_arrow_your_group);
        this.registerButton = (Button) this.findViewById(R.id.register_btn_make_register);
        this.visitorContainer = this.findViewById(R.id.register_view_container_i_am_visitor);
        this.visitorOrContainer = this.findViewById(R.id.register_view_container_i_am_visitor_or);
        this.visitorSwitch = (SwitchCompat) this.findViewById(R.id.register_swt_i_am_visitor);
        this.visitorText = (TextView) this.findViewById(R.id.register_txt_i_am_visitor);
        this.agreeTermsBox = (CheckBox) this.findViewById(R.id.register_ckb_i_agree_with_terms);
    }

    /**
     * Depends on subGroup being set. userId falls back to 0 when PARAM_ID is absent, and both
     * authorization and userId stay null unless the complement-login flag is true.
     */
    public final void readIntentExtras() {
        Intent intent = this.getIntent();
        this.requestCode = intent.getIntExtra("ARG_REQUEST_CODE", 452);
        this.hasSingleWelleLix = this.subGroup.getTotalTertiaryGroups() == 1;
        this.isVisitorsGroup = TextUtils.isNotBlank(this.subGroup.getVisitorsGroup());
        this.alreadyRegistered = PreferencesWrapper.getInstance().getBoolean("PREFERENCES_USER_ALREADY_MADE_REGISTER", false);
        cameFromComplementLogin = intent.getBooleanExtra("PARAM_CAME_FROM_COMPLEMENT_LOGIN", false);
        if (cameFromComplementLogin){
            authorization = intent.getStringExtra("PARAM_AUTHORIZATION");
            userId = intent.getLongExtra("PARAM_ID", 0L);
        }
    }

    /**
     * Hides the form until updateViewVisibility shows it again. The call is kept in subgroupCall
     * so that onDestroy can reach it.
     */
    public final void loadSubgroup() {
        this.container.setVisibility(View.GONE);
        this.showProgressDialog(this.getString(R.string.register_txt_loading_subgroup));
        this.subgroupCall = ApiFactory.create(VelreRixApi.class).getSubgroup(PreferencesWrapper.getInstance().getBundleId());
        this.subgroupCall.enqueue(new GuardedCallback(new GuardedCallback.Listener() {
            @Override
            public void onSuccess(Call call, Response response) {
                BaseListResponse SubGroupBaseListResponse = (BaseListResponse) response.body();
                // A non-successful response, a null body or a null or empty list all count as
                // failure. Otherwise only the first subgroup in the list is used, and it is cached
                // in PreferencesWrapper so later launches skip this request.
                if (response.isSuccessful() && SubGroupBaseListResponse != null && SubGroupBaseListResponse.getObjects() != null && !SubGroupBaseListResponse.getObjects().isEmpty()) {
                    SubGroup subGroup = (SubGroup)SubGroupBaseListResponse.getObjects().get(0);
                    PreferencesWrapper.getInstance().setSubGroup(subGroup);
                    setSubGroup(RegisterActivity.this, subGroup);
                    // The screen is set up before the progress dialog is closed.
                    setupAfterSubgroup(RegisterActivity.this);
                    RegisterActivity.onSubgroupLoaded(RegisterActivity.this);
                } else {
                    RegisterActivity.onSubgroupEmpty(RegisterActivity.this);
                    // After the progress dialog closes, the user can leave or retry; a retry calls
                    // loadSubgroup again, which replaces subgroupCall.
                    onLoadFailed(RegisterActivity.this);
                }

            }

            @Override
            public void onFailure(Call call, Throwable t) {
                RegisterActivity.onSubgroupFailure(RegisterActivity.this);
                onLoadFailed(RegisterActivity.this);
            }
        }, this));
    }

    public final void setupScreen() {
        this.readIntentExtras();
        this.setupListeners();
        this.updateViewVisibility();
    }

    public final void trackScreenView() {
        AnalyticsEventBuilder eventBuilder = new AnalyticsEventBuilder();
        eventBuilder.putString("screen_name", "register");
        eventBuilder.logEvent(this, "screen_view");
    }

    public final void setupIcons() {
        this.nameField.setCompoundDrawablesWithIntrinsicBounds(DrawableUtils.getTintedDrawable(this, R.drawable.ic_filled_person, R.color.login_accent_edit_text), null, null, null);
        this.emailField.setCompoundDrawablesWithIntrinsicBounds(DrawableUtils.getTintedDrawable(this, R.drawable.ic_filled_email, R.color.login_accent_edit_text), null, null, null);
        this.passwordField.setCompoundDrawablesRelativeWithIntrinsicBounds(DrawableUtils.getTintedDrawable(this, R.drawable.ic_filled_lock, R.color.login_accent_edit_text), null, null, null);
        this.yourGroupField.setCompoundDrawablesRelativeWithIntrinsicBounds(DrawableUtils.getTintedDrawable(this, R.drawable.ic_filled_place, R.color.login_accent_edit_text), null, null, null);
        this.arrowYourGroup.setImageDrawable(DrawableUtils.getTintedDrawable(this, R.drawable.ic_arrow_drop_down_white_36dp, R.color.login_accent_edit_text));
    }

    public final void setupListeners() {
        this.passwordField.setOnEditorActionListener((v, actionId, event) -> {
            // && binds tighter than ||, so this reads as (a non-null event with key code 66,
            // KeyEvent.KEYCODE_ENTER) or the Done action. The chooser opens only when neither flag
            // applies, which is the case where validateForm demands a chosen group.
            if (event != null && event.getKeyCode() == 66 || actionId == EditorInfo.IME_ACTION_DONE) {
                this.passwordField.clearFocus();
                ActivityUtilsKt.hideKeyboard(this);
                if (!this.isVisitorsGroup && !this.hasSingleWelleLix) {
                    this.chooseWelleLix();
                }
            }
            // Returning false leaves the default editor action handling in place.
            return false;
        });
        this.visitorSwitch.setOnCheckedChangeListener((buttonView, isChecked) -> {
            // Turning the switch on clears the shown group and groupName. groupUri keeps its
            // value, but submitRegister replaces it with the visitors group whenever
            // isVisitorsGroup holds and the switch is on.
            if (isChecked) {
                this.yourGroupField.setText(null);
                this.groupName = null;
            }

        });
        // Removing the key listener means the group field accepts no typing, so a group can only
        // come from the chooser opened by the three click listeners below.
        this.yourGroupField.setKeyListener(null);
        this.yourGroupField.setOnKeyListener(null);
        this.agreeTermsBox.setOnCheckedChangeListener((buttonView, isChecked) -> {
            // Only checking the box shows the terms; unchecking it does nothing.
            if (isChecked) {
                this.showTermsDialog();
            }
        });
        this.groupLayout.setOnClickListener(v -> {
            this.chooseWelleLix();
        });
        this.yourGroupField.setOnClickListener(v -> {
            this.chooseWelleLix();
        });
        this.arrowYourGroup.setOnClickListener(v -> {
            this.chooseWelleLix();
        });
        this.registerButton.setOnClickListener(view -> {
            submitRegister();
        });
        this.phonePicker.registerCarrierNumberEditText(this.phoneField);
        // The picker checks the number typed in phoneField against the selected country and
        // reports each change here, which keeps isPhoneValid current.
        this.phonePicker.setPhoneNumberValidityChangeListener(isValidNumber -> {
            this.setPhoneValid(isValidNumber);
        });
    }

    public final void updateViewVisibility() {
        this.container.setVisibility(View.VISIBLE);
        // In the complement-login flow the name and phone arrive as extras and are prefilled, the
        // phone after TextTemplates.normalizeText. The button is relabelled for updating.
        if (cameFromComplementLogin){
            nameField.setText(this.getIntent().getStringExtra("PARAM_NAME"));
            phoneField.setText(TextTemplates.normalizeText(this.getIntent().getStringExtra("PARAM_PHONE")));
            registerButton.setText(this.getString(R.string.register_txt_btn_update));
            ToastUtils.showLongCenteredToast(this, this.getString(R.string.register_txt_complement_login));
        }
        if (this.useUserResourceUri) {
            this.groupLayout.setVisibility(View.GONE);
            this.visitorContainer.setVisibility(View.GONE);
            this.visitorOrContainer.setVisibility(View.GONE);
        } else {
            // Visibility follows the two subgroup flags. A single group hides the picker, a
            // visitors group shows the switch, and the separator appears only when both the switch
            // and the picker show. For example, single plus visitors shows just the switch, with
            // the only-visitor hint text.
            this.yourGroupField.setVisibility(this.hasSingleWelleLix ? View.GONE : View.VISIBLE);
            this.groupLayout.setVisibility(this.hasSingleWelleLix ? View.GONE : View.VISIBLE);
            this.visitorContainer.setVisibility(this.isVisitorsGroup ? View.VISIBLE : View.GONE);
            this.visitorOrContainer.setVisibility(this.isVisitorsGroup && !this.hasSingleWelleLix ? View.VISIBLE : View.GONE);
            if (this.hasSingleWelleLix && this.isVisitorsGroup) {
                this.visitorText.setText(R.string.register_hint_i_am_only_visitor);
            }
        }

        if (this.hidePhoneField) {
            this.phoneField.setVisibility(View.GONE);
        }
    }

    /**
     * The later button closes the screen, and the try-again button runs loadSubgroup again.
     */
    public final void showLoadErrorDialog() {
        DialogFactory.createTwoButtonDialog(this, this.getString(R.string.label_ops), this.getString(R.string.register_txt_loading_error), (dialog, which) -> {
            this.onExitConfirm(dialog, which);
        }, this.getString(R.string.label_later), (dialog, which) -> {
            this.onRetryLoad(dialog, which);
        }, this.getString(R.string.label_try_again)).show();
    }

    private void onExitConfirm(final DialogInterface dialog, int which) {
        dialog.dismiss();
        this.finish();
    }

    private void onRetryLoad(final DialogInterface dialog, int which) {
        dialog.dismiss();
        this.loadSubgroup();
    }

    public final void showTermsDialog() {
        ActivityUtilsKt.hideKeyboard(this);
        WebView webView = new WebView(this);
        webView.loadUrl("file:///android_asset/html/termos.html");
        // Links inside the bundled terms page load in the same WebView; returning true keeps them
        // from being handed to another app.
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                view.loadUrl(url);
                return true;
            }
        });
        // The confirm button's listener does nothing.
        DialogFactory.createViewDialog(this, this.getString(R.string.register_dialog_terms_of_use_title), webView, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
            }
        }, this.getString(R.string.label_confirm)).show();
    }

    public void chooseWelleLix() {
        // While the visitor switch is on, the chooser is refused with a warning, which matches the
        // switch listener clearing the group.
        if (this.visitorSwitch.isChecked()) {
            ToastUtils.showLongCenteredToast(this, R.string.register_warn_visitor_selected);
        } else {
            ChooseWelleLixActivity.launch(this);
        }

    }

    public void submitRegister() {
        // groupUri is resolved before validation, so validateForm sees the final value. Single
        // group without visitors takes the master group; single with visitors takes the visitors
        // group if the switch is on, else the master group. Several groups with the switch on take
        // the visitors group; any other case keeps the chooser's URI, which may be null.
        if (this.useUserResourceUri) {
            this.groupUri = PreferencesWrapper.getInstance().getWelleLix().getResourceUri();
        } else if (hasSingleWelleLix && !isVisitorsGroup){
            this.groupUri = this.subGroup.getMasterChurchGroup();
        } else if (hasSingleWelleLix && isVisitorsGroup){
            if (this.visitorSwitch.isChecked()) this.groupUri = this.subGroup.getVisitorsGroup();
            else this.groupUri = this.subGroup.getMasterChurchGroup();
        }else if (isVisitorsGroup && this.visitorSwitch.isChecked()){
            this.groupUri = this.subGroup.getVisitorsGroup();
        }

        // The complement-login path sends userId, the name, the full phone with country prefix and
        // authorization to UpdateBasicUserPersonTask, with null as the fourth argument. The email
        // field is still validated although it is not sent.
        if (cameFromComplementLogin){
            if (!this.validateForm()) return;
            this.showProgressDialog(this.getString(R.string.register_text_updating_information));
            new UpdateBasicUserPersonTask(this, userId, this.nameField.getText().toString(), null, this.phonePicker.getFullNumberWithPlus(), authorization).execute();
        } else {
            // The regular path runs RegisterUserTask only while isSubmitting is false, and only
            // after the form passes validation.
            if (!this.isSubmitting) {
                if (!this.validateForm()) return;
                this.showProgressDialog(this.getString(R.string.register_text_performing_register));
                new RegisterUserTask(this, this.emailField.getText().toString(), this.passwordField.getText().toString(), this.nameField.getText().toString(), this.phonePicker.getFullNumberWithPlus(), this.groupUri).execute();
            }
        }
    }

    /**
     * Checks run in order, and the first failure shows its toast and returns false. For example, a
     * blank name together with a blank phone reports only the name.
     */
    public final boolean validateForm() {
        if (StringUtils.isBlank(this.nameField.getText().toString()) || !DocumentValidator.isValidFullName(this.nameField.getText().toString())) {
            ToastUtils.showLongCenteredToast(this, this.getString(R.string.register_warn_name_required));
            return false;
        } else if (!this.hidePhoneField && StringUtils.isBlank(this.phoneField.getText().toString())) {
            ToastUtils.showLongCenteredToast(this, this.getString(R.string.register_warn_phone_required));
            return false;
        } else if (!this.hidePhoneField && !isPhoneValid) {
            ToastUtils.showLongCenteredToast(this, this.getString(R.string.register_warn_phone_invalid));
            return false;
        }
        else if (StringUtils.isBlank(this.emailField.getText().toString())) {
            ToastUtils.showLongCenteredToast(this, R.string.register_warn_email_required);
            return false;
        } else if (!Patterns.EMAIL_ADDRESS.matcher(this.emailField.getText().toString()).matches()) {
            ToastUtils.showLongCenteredToast(this, R.string.register_warn_email_invalid);
            return false;
        }
        else if (isVisitorsGroup) {
          if (StringUtils.isBlank(this.groupUri) && !this.visitorSwitch.isChecked()) {
              ToastUtils.showLongCenteredToast(this, this.getString(R.string.register_warn_church_required));
              return false;
          }
        } else if (!this.hasSingleWelleLix && StringUtils.isBlank(this.groupUri)) {
            ToastUtils.showLongCenteredToast(this, this.getString(R.string.register_warn_church_required));
            return false;
        }
        // The terms box is checked last, after every field check has passed.
        if (!this.agreeTermsBox.isChecked()) {
            ToastUtils.showLongCenteredToast(this, R.string.register_warn_accept_terms_of_use);
            return false;
        }

        return true;
    }

    private void setPhoneValid(boolean valid){
        isPhoneValid = valid;
    }

}
