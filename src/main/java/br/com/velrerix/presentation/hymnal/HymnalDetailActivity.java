/*
 * Shows one hymn's full text fetched by id, with controls to resize the text, open extra info and
 * switch between day and night colors. onCreate reads the id, title and any restored hymnal from
 * the launch intent or saved state, wires the buttons, and then always fetches. loadHymnalDetail
 * moves the screen through the loading, content and error states by setting the visibility of four
 * containers. The chosen text size is stored in preferences and reapplied whenever a hymnal is
 * bound, while the color mode lives only in the mode field.
 */
package br.com.velrerix.presentation.hymnal;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Dimension;

import analytics.PreferencesWrapper;
import api.ApiFactory;
import app.network.callback.GuardedCallback;
import androidx.core.content.ContextCompat;
import androidx.core.text.HtmlCompat;
import app.ui.DensityUtils;

import br.com.velrerix.comuvidaplena.R;
import br.com.velrerix.data.network.service.VelreRixApi;
import br.com.velrerix.data.network.util.CallCanceller;
import br.com.velrerix.models.hymnal.Hymnal;
import br.com.velrerix.presentation.base.activity.BaseOldActivity;

import retrofit2.Call;
import retrofit2.Response;

public class HymnalDetailActivity extends BaseOldActivity {

    private static final String PARAM_HYMNAL_ID = "PARAM_HYMNAL_ID";
    private static final String PARAM_HYMNAL_TITLE = "PARAM_HYMNAL_TITLE";
    private static final String PARAM_HYMNAL = "PARAM_HYMNAL";

    /**
     * The STATE_ keys hold the same strings as the PARAM_ keys, which lets readArguments read both
     * the launch extras and the saved state with the PARAM_ names.
     */
    private static final String STATE_HYMNAL_ID = "PARAM_HYMNAL_ID";
    private static final String STATE_HYMNAL_TITLE = "PARAM_HYMNAL_TITLE";
    private static final String STATE_HYMNAL = "PARAM_HYMNAL";

    /**
     * Sizes in sp move in steps of 2 between 16 and 24, giving 16, 18, 20, 22 and 24 from the
     * default of 20.
     */
    private static final int HYMNAL_TEXT_SIZE_MIN = 16;
    private static final int HYMNAL_TEXT_SIZE_MAX = 24;
    private static final int HYMNAL_TEXT_SIZE_OFFSET = 2;

    /**
     * Preference key under which the last applied size is stored, so a later screen opens at that
     * size.
     */
    private static final String HYMNAL_DETAIL_TEXT_SIZE = "HYMNAL_DETAIL_TEXT_SIZE";

    public View rootView;
    public View textContainer;
    public View bottomContainer;
    public View loadingView;
    public View errorView;
    public TextView titleView;
    public TextView textView;
    public ImageView decreaseButton;
    public ImageView moreInfoButton;
    public ImageView increaseButton;

    public Menu menu;

    // State
    public Long hymnalId;
    public String hymnalTitle;
    /**
     * Null until a response is bound; startActivity never supplies it, so it is set at creation
     * only when restored from saved state.
     */
    public Hymnal hymnal;

    public Call call;

    /**
     * Not saved in onSaveInstanceState, so it starts as DAY on every creation.
     */
    public Mode mode = Mode.DAY;

    /**
     * Puts only the id and title, so the screen fetches the hymnal body itself.
     */
    public static void startActivity(Activity activity, Long id, String title) {
        final Intent intent = new Intent(activity, HymnalDetailActivity.class);
        intent.putExtra(PARAM_HYMNAL_ID, id);
        intent.putExtra(PARAM_HYMNAL_TITLE, title);

        activity.startActivity(intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_hymnal_detail;
    }

    @Override
    public String getToolbarTitle() {
        // Starts blank; bindHymnal sets the real title once the hymnal arrives.
        return "";
    }

    /**
     * In onSuccess this runs before bindHymnal, so on a first load hymnal is still null here, and
     * bindHymnal reveals the bottom bar instead.
     */
    @Override
    public void dismissProgressDialog() {
        textContainer.setVisibility(View.VISIBLE);

        // Show bottom bar only if the data is loaded
        if (hymnal != null)
            bottomContainer.setVisibility(View.VISIBLE);

        errorView.setVisibility(View.GONE);
        loadingView.setVisibility(View.GONE);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Must precede setupClickListeners and the load, which both use the bound views.
        bindViews();

        enableHomeUp();

        // Needed in the first activity creation
        if (savedInstanceState == null)
            readArguments(getIntent().getExtras());
        else
            readArguments(savedInstanceState);

        setupClickListeners();

        // Runs even when a hymnal was restored, so the text is fetched again.
        loadHymnalDetail();

    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_hymnal_detail, menu);

        // Kept so that toggleTheme can switch which theme item is visible.
        this.menu = menu;

        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        CallCanceller.cancelCalls(call);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        // Both items lead to the same toggle, and its direction comes from mode rather than from
        // which item was tapped.
        if (item.getItemId() == R.id.menu_hymnal_day || item.getItemId() == R.id.menu_hymnal_night) {
            toggleTheme();
            return true;
        }

        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);

        // Save state
        outState.putLong(STATE_HYMNAL_ID, hymnalId);
        // Stored under the PARAM_ strings so that readArguments finds them on recreation.
        outState.putString(STATE_HYMNAL_TITLE, hymnalTitle);
        outState.putSerializable(STATE_HYMNAL, hymnal);
    }

    // Helpers

    public final void bindViews() {
        rootView = findViewById(R.id.hymnal_detail_view_container);
        textContainer = findViewById(R.id.hymnal_detail_view_container_text);
        bottomContainer = findViewById(R.id.hymnal_detail_view_container_bottom);
        errorView = findViewById(R.id.view_container_error);
        loadingView = findViewById(R.id.view_container_load);
        titleView = (TextView) findViewById(R.id.hymnal_detail_txt_title);
        textView = (TextView) findViewById(R.id.hymnal_detail_txt_text);
        decreaseButton = (ImageView) findViewById(R.id.hymnal_detail_img_decrease_text);
        increaseButton = (ImageView) findViewById(R.id.hymnal_detail_img_increase_text);
        moreInfoButton = (ImageView) findViewById(R.id.hymnal_detail_img_more_info);
    }

    /**
     * Bundle.getLong yields 0 for a missing id, and the other getters yield null.
     */
    public final void readArguments(Bundle savedInstanceState) {
        // Read arguments
        hymnalId = savedInstanceState.getLong(PARAM_HYMNAL_ID);
        hymnalTitle = savedInstanceState.getString(PARAM_HYMNAL_TITLE);
        hymnal = (Hymnal) savedInstanceState.getSerializable(PARAM_HYMNAL);
    }

    public final void loadHymnalDetail() {

        // Hides the text, bottom bar and error so a retry from the error view starts from a clean
        // loading screen.
        showLoadingState();

        call = ApiFactory.create(VelreRixApi.class).getHymnalDetail(hymnalId);
        // A failure shows the error view, whose click handler calls this method again.
        call.enqueue(new GuardedCallback<Hymnal>(new GuardedCallback.Listener<Hymnal>() {

            @Override
            public void onSuccess(Call<Hymnal> call, Response<Hymnal> response) {

                // Clears the loading state before the outcome is known; an error then re-hides the
                // text through showErrorState.
                dismissProgressDialog();

                if (response.isSuccessful() && response.body() != null)
                    bindHymnal(response.body());
                else
                    showErrorState();
            }

            @Override
            public void onFailure(Call<Hymnal> call, Throwable t) {
                showErrorState();
            }

        }, this));
    }

    /**
     * Applies the stored size, 20 sp when none is saved, before updateTextSizeButtons reads it
     * back from the TextView to disable a button that sits at a bound.
     */
    public final void bindHymnal(Hymnal hymnal) {
        this.hymnal = hymnal;

        // Text size
        int textSize = PreferencesWrapper.getInstance().getInt(HYMNAL_DETAIL_TEXT_SIZE, 20);

        // Update title
        String title = getString(R.string.hymnal_hint_title, hymnal.getCode(), hymnal.getTitle());
        setTitle(title);
        titleView.setText(title);
        textView.setTextSize(Dimension.SP, textSize);
        textView.setText(HtmlCompat.fromHtml(hymnal.getText(), 63));

        updateTextSizeButtons();

        // Hide "more info" if the field is null
        if (this.hymnal.getInfo() == null)
            moreInfoButton.setVisibility(View.GONE);

        // Shown here because dismissProgressDialog ran while hymnal was still null.
        bottomContainer.setVisibility(View.VISIBLE);
    }

    /**
     * Only disables; the size methods re-enable the opposite button after each step. The pixel
     * size is converted back to sp and compared exactly with the two bounds.
     */
    public final void updateTextSizeButtons() {

        // Update buttons
        int textSize = DensityUtils.pxToSp(this, textView.getTextSize());
        boolean disableDecreaseButton = textSize == HYMNAL_TEXT_SIZE_MIN;
        boolean disableIncreaseButton = textSize == HYMNAL_TEXT_SIZE_MAX;

        if (disableDecreaseButton)
            disableDecreaseButton();

        if (disableIncreaseButton)
            disableIncreaseButton();
    }

    public final void setupClickListeners() {
        decreaseButton.setOnClickListener(this::onDecreaseClick);
        increaseButton.setOnClickListener(this::onIncreaseClick);
        moreInfoButton.setOnClickListener(this::onMoreInfoClick);
        errorView.setOnClickListener(this::onRetryClick);
    }

    private void onDecreaseClick(View v) {
        decreaseTextSize();
    }

    private void onIncreaseClick(View v) {
        increaseTextSize();
    }

    private void onMoreInfoClick(View v) {
        showInfoSheet();
    }

    private void onRetryClick(View v) {
        loadHymnalDetail();
    }

    // Manipula o texto

    public void decreaseTextSize() {
        // Example: at 18 sp a tap gives 16, which is applied and saved, and then the decrease
        // button is disabled; at 16 the result 14 is below the minimum, so nothing changes.
        int textSize = DensityUtils.pxToSp(this, textView.getTextSize());
        textSize -= HYMNAL_TEXT_SIZE_OFFSET;

        if (textSize >= HYMNAL_TEXT_SIZE_MIN) {
            textView.setTextSize(Dimension.SP, textSize);

            // Save preferences
            PreferencesWrapper.getInstance().setInt(HYMNAL_DETAIL_TEXT_SIZE, textSize);
        }

        updateTextSizeButtons();
        // Shrinking leaves room to grow, so increase is re-enabled whether or not the size
        // changed.
        enableIncreaseButton();
    }

    public void increaseTextSize() {
        // Example: at 22 sp a tap gives 24, which is applied and saved, and then increase is
        // disabled; at 24 the result 26 is rejected.
        int textSize = DensityUtils.pxToSp(this, textView.getTextSize());
        textSize += HYMNAL_TEXT_SIZE_OFFSET;

        if (textSize <= HYMNAL_TEXT_SIZE_MAX) {
            textView.setTextSize(Dimension.SP, textSize);

            // Save preferences
            PreferencesWrapper.getInstance().setInt(HYMNAL_DETAIL_TEXT_SIZE, textSize);
        }

        updateTextSizeButtons();
        // Growing leaves room to shrink, so decrease is re-enabled unconditionally.
        enableDecreaseButton();
    }

    public final void enableIncreaseButton() {
        increaseButton.setAlpha(1f);
        increaseButton.setEnabled(true);
    }

    /**
     * Half alpha shows the button as unavailable while it is disabled.
     */
    public final void disableIncreaseButton() {
        increaseButton.setAlpha(0.5f);
        increaseButton.setEnabled(false);
    }

    public final void enableDecreaseButton() {
        decreaseButton.setAlpha(1f);
        decreaseButton.setEnabled(true);
    }

    public final void disableDecreaseButton() {
        decreaseButton.setAlpha(0.5f);
        decreaseButton.setEnabled(false);
    }

    /**
     * bindHymnal hides this button when info is null.
     */
    public void showInfoSheet() {
        HymnalInfoBottomSheet
                .newInstance(hymnal.getInfo())
                .show(getSupportFragmentManager(), "HymnalInfoBottomSheetFragment");
    }

    /**
     * Colors and menu visibility are chosen from the mode before it flips: leaving DAY applies the
     * dark background and text colors, hides menu_hymnal_day and shows menu_hymnal_night, and
     * leaving NIGHT does the reverse.
     */
    public final void toggleTheme() {
        if (menu == null && hymnal == null)
            return;

        boolean isDayMode = mode == Mode.DAY;

        int colorBackground = isDayMode ? R.color.bible_background_dark : R.color.bible_background_light;
        int colorOnBackground = isDayMode ? R.color.bible_on_background_dark : R.color.bible_on_background_light;

        mode = isDayMode ? Mode.NIGHT : Mode.DAY;

        // Theme
        rootView.setBackgroundResource(colorBackground);
        titleView.setTextColor(ContextCompat.getColor(this, colorOnBackground));
        textView.setTextColor(ContextCompat.getColor(this, colorOnBackground));

        menu.findItem(R.id.menu_hymnal_day).setVisible(!isDayMode);
        menu.findItem(R.id.menu_hymnal_night).setVisible(isDayMode);
    }

    /**
     * Each of the state methods sets all four containers so no view from the previous state stays
     * visible.
     */
    public final void showLoadingState() {
        loadingView.setVisibility(View.VISIBLE);
        textContainer.setVisibility(View.GONE);
        bottomContainer.setVisibility(View.GONE);
        errorView.setVisibility(View.GONE);
    }

    /**
     * Reached on a network failure or on a response that is unsuccessful or has an empty body.
     */
    public final void showErrorState() {
        errorView.setVisibility(View.VISIBLE);
        loadingView.setVisibility(View.GONE);
        textContainer.setVisibility(View.GONE);
        bottomContainer.setVisibility(View.GONE);
    }

    // Types

    public enum Mode {
        DAY,
        NIGHT
    }

}
