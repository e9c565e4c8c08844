package br.com.velrerix.presentation.base.activity;

import app.network.callback.GuardedCallback;
import android.os.Bundle;
import android.view.MenuItem;

import androidx.annotation.Nullable;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import app.network.callback.GuardedCallback;
import app.ui.dialog.LoadingDialog;
import br.com.velrerix.comuvidaplena.R;

/**
 * Base of the legacy screens: it shows the subclass's layout, makes the layout's toolbar the action
 * bar with the subclass's title, and shows a loading dialog while a request runs.
 * <p>
 * The subclasses name their layout and title in several ways; each name hands on to the next, so a
 * subclass overrides the one it uses.
 */
public abstract class BaseOldActivity extends AppCompatActivity implements GuardedCallback.StaleCheck {

    private LoadingDialog progressDialog;

    /** The layout's toolbar, set as the action bar; null when the layout has none. */
    protected Toolbar toolbar;

    /** The legacy screens hand themselves to their request callbacks: a finished screen drops the answer. */
    @Override
    public boolean isDetached() {
        return isFinishingOrDestroyed();
    }

    public int getLayoutId() {
        return getLayoutResId();
    }

    public int getLayoutResId() {
        return getLayoutResource();
    }

    public int getLayoutResource() {
        return 0;
    }

    public String getToolbarTitle() {
        return getScreenTitle();
    }

    public String getScreenTitle() {
        return getDefaultTitle();
    }

    public String getDefaultTitle() {
        return getTitleText();
    }

    public String getTitleText() {
        return getString(R.string.app_name);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(getLayoutId());
        toolbar = findViewById(R.id.toolbar);
        if (toolbar != null) {
            setSupportActionBar(toolbar);
        }
        setTitle(getToolbarTitle());
    }

    /** Shows the up arrow in the action bar; it goes back like the back button. */
    public void enableHomeUp() {
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            getOnBackPressedDispatcher().onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    /** Shows a loading dialog with the message, replacing one already shown. */
    public void showProgressDialog(String message) {
        dismissProgressDialog();
        progressDialog = new LoadingDialog(this);
        progressDialog.setTitle(R.string.loading);
        progressDialog.setMessage(message);
        progressDialog.showIconOrProgress(null);
        progressDialog.setCancelable(false);
        progressDialog.show();
    }

    public void dismissProgressDialog() {
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
        progressDialog = null;
    }

    public boolean isFinishingOrDestroyed() {
        return isFinishing() || isDestroyed();
    }

    @Override
    protected void onDestroy() {
        dismissProgressDialog();
        super.onDestroy();
    }
}
