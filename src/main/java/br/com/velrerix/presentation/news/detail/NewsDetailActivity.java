/*
 * Shows a news article as a cover image above a web page and lets the user download files the page
 * offers. onCreate binds the views. It then takes the title, page address and image address from a
 * deep-link URI carrying an id query parameter, or else from saved state or intent extras. Both
 * paths then run initContent and loadContent. The web view's listeners toggle the progress bar and
 * hide the cover when the page navigates to a non-PDF address. They also route downloads through a
 * confirmation dialog and NewsDetailPermissions before DownloadManager queues the file. title,
 * contentUrl and imageUrl are the shared state, saved in onSaveInstanceState under the keys
 * restoreState reads.
 */
package br.com.velrerix.presentation.news.detail;

import android.app.Activity;
import android.app.DownloadManager;
import android.content.DialogInterface;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewTreeObserver;
import android.webkit.CookieManager;
import android.webkit.URLUtil;
import android.webkit.WebView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;

import br.com.velrerix.comuvidaplena.R;
import br.com.velrerix.data.network.service.RetrofitClient;
import br.com.velrerix.presentation.base.activity.BaseOldActivity;
import br.com.velrerix.presentation.base.components.AdvancedWebView;
import br.com.velrerix.presentation.base.components.ScaleImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;

import analytics.TextUtils;

import app.ui.DialogFactory;
import app.ui.ToastUtils;
import app.ui.UrlUtils;

import java.util.List;

import org.koin.java.KoinJavaComponent;

import permission.PermissionRequest;

@Deprecated
public class NewsDetailActivity extends BaseOldActivity {
  /**
   * Article state filled by restoreState or handleDeepLink; any of these stays null when the
   * bundle or query lacks its key.
   */
  public String title;
  public String contentUrl;
  public String imageUrl;

  /**
   * View references assigned in bindViews, which must run before initContent because every later
   * step dereferences them.
   */
  public View rootView;
  public View contentContainer;
  public ProgressBar loadingBar;
  public NestedScrollView scrollContainer;
  public ScaleImageView coverImage;
  public AdvancedWebView contentWebView;

    /**
     * Launches NewsDetailActivity2, not this activity, narrowing the id to int. A null articleId
     * throws NullPointerException on unboxing, and an id above Integer.MAX_VALUE wraps: 2147483648
     * becomes -2147483648.
     */
    public static void start(@NonNull Activity callerActivity, Long articleId, @Nullable String title, @Nullable String image, @Nullable String url,
                           @Nullable List<String> availableCategoryIds) {
      NewsDetailActivity2.Launcher.start(
              callerActivity,
              articleId.intValue(),
              title,
              image,
              url,
              availableCategoryIds
      );
  }

  @Override public int getLayoutId() {
    return R.layout.activity_news_detail;
  }

  /**
   * Returns empty text; initContent later calls setTitle with the article's title.
   */
  @NonNull @Override public String getDefaultTitle() {
      return "";
  }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        bindViews();
        enableHomeUp();

        // A deep link with a non-blank id wins over saved state, so after recreation the fields
        // are read from the URI again, not from the bundle.
        if (hasArticleId()) {
            handleDeepLink();
            return;
        }

        initFromState(savedInstanceState);
    }

    public final void bindViews() {
        rootView = findViewById(R.id.news_detail_root_view);
        coverImage = findViewById(R.id.news_detail_img_cover);
        loadingBar = findViewById(R.id.news_detail_pgb_loading_web_view);
        contentWebView = findViewById(R.id.news_detail_wbv_content);
        scrollContainer = findViewById(R.id.news_detail_scv_container);
        contentContainer = findViewById(R.id.news_detail_view_container_content);
    }

    /**
     * True only when the intent has a data URI whose id query parameter is not blank.
     */
    public final boolean hasArticleId() {
        return getIntent().getData() != null
                && TextUtils.isNotBlank(getIntent().getData().getQueryParameter("id"));
    }

    public final void initFromState(Bundle savedInstanceState) {
        restoreState(savedInstanceState);
        initContent();
        loadContent();
    }

    public final void handleDeepLink() {
        if (getIntent().getData() == null) {
            return;
        }

        Uri deepLinkUri = getIntent().getData();
        String articleId = deepLinkUri.getQueryParameter("id");

        // A link without an id closes the screen without loading anything.
        if (articleId == null || articleId.isEmpty()) {
            finish();
            return;
        }

        // Title and image come straight from the query; missing parameters leave them null.
        title = deepLinkUri.getQueryParameter("title");
        contentUrl = deepLinkUri.getQueryParameter("url");
        // Only a page on the backend's host is loaded; any other address is left out.
        if (contentUrl != null && !KoinJavaComponent.<RetrofitClient>get(RetrofitClient.class).getRetrofit().baseUrl().host().equals(Uri.parse(contentUrl).getHost())) {
            contentUrl = null;
        }
        imageUrl = deepLinkUri.getQueryParameter("image");

        initContent();
        loadContent();
    }

  //================================================================================
  // Lifecycle Events
  //================================================================================

  @Override public void onBackPressed() {
    // When the web view's onBackPressed returns false, the press counts as handled and the
    // activity stays open. If the web view then has no history left, the cover is shown again
    // according to imageUrl, undoing an earlier hideCover.
    if (contentWebView != null && !contentWebView.onBackPressed()) {
        if (!contentWebView.canGoBack()) {
            updateCoverVisibility();
      }

      return;
    }

    // Reached when the web view is null or returns true, so the activity closes normally.
    super.onBackPressed();
  }

  /**
   * {@inheritDoc}
   *
   * @see Activity#onRequestPermissionsResult(int, String[], int[])
   */
  @Override public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions,
                                                   @NonNull int[] grantResults) {
    super.onRequestPermissionsResult(requestCode, permissions, grantResults);

    // Every result is forwarded; NewsDetailPermissions acts only on code 2, the code it used when
    // asking for storage access.
    NewsDetailPermissions.handlePermissionResult(this, requestCode, grantResults);
  }

  @Override public void onDestroy() {
    super.onDestroy();

    if (contentWebView != null) {
        contentWebView.onDestroy();
    }
  }

  @Override public boolean onOptionsItemSelected(@NonNull MenuItem item) {
    // The toolbar's up arrow closes this screen directly.
    if (item.getItemId() == android.R.id.home) {
      finish();

      return true;
    }

    return super.onOptionsItemSelected(item);
  }

  @Override public void onSaveInstanceState(Bundle outState) {
    super.onSaveInstanceState(outState);

    // These keys must match those in restoreState, or the article is lost when the activity is
    // recreated.
    outState.putString("PARAM_TITLE", title);
    outState.putString("PARAM_CONTENT_URL", contentUrl);
    outState.putString("PARAM_IMAGE_URL", imageUrl);
  }

  //================================================================================
  // Local Methods
  //================================================================================

  public final void restoreState(@Nullable Bundle savedInstanceState) {
    Bundle args = savedInstanceState;

    // With no saved state, the launch intent's extras supply the same three keys; if both are
    // absent the fields keep their current values.
    if (args == null) {
      args = getIntent().getExtras();
    }

    if (args != null) {
      title = args.getString("PARAM_TITLE");
      contentUrl = args.getString("PARAM_CONTENT_URL");
      imageUrl = args.getString("PARAM_IMAGE_URL");
    }
  }

  public final void initContent() {
    setTitle(title);

    // The height fix and the cover are set up before setupWebView installs its listeners, and
    // loadContent runs only after initContent, so those listeners see the first page load.
    adjustContentHeight();
    loadCoverImage();
    setupWebView();
  }

  public final void adjustContentHeight() {
    rootView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver
          .OnGlobalLayoutListener() {
        @Override public void onGlobalLayout() {
          // Makes the content area at least as tall as the space below the toolbar; for example, a
          // 1920 px root with a 168 px toolbar gives a 1752 px minimum. The listener removes
          // itself, so this runs once, after the first layout, when heights are known.
          contentContainer.setMinimumHeight(rootView.getHeight() - getToolbar(NewsDetailActivity.this).getHeight());
          rootView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
        }
      });
  }

  public final void loadCoverImage() {
    // No image address means no Glide request; updateCoverVisibility hides the empty cover in that
    // case.
    if (TextUtils.isNotBlank(imageUrl)) {
      Glide.with(this).load(imageUrl)
          .placeholder(R.drawable.ic_placeholder_news)
          .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
          .dontAnimate()
          .into(coverImage);
    }
  }

  public final void setupWebView() {
    contentWebView.requestFocusFromTouch();
    contentWebView.setOverrideUrlListener((view, url) -> handleUrlOverride(view, url));
    contentWebView.setPageLoadingListener(new AdvancedWebView.PageLoadingListener() {
      @Override public void onPageStarted(WebView webView, String s) {
        if (loadingBar != null) { loadingBar.setVisibility(View.VISIBLE); }
      }

      @Override public void onPageFinished(WebView webView, String s) {
        // Reset both scroll positions once the page is loaded.
        final View loadingBar = NewsDetailActivity.this.loadingBar;
        final NestedScrollView scrollContainer = NewsDetailActivity.this.scrollContainer;

        // The scroll resets and the hiding of the progress bar happen only when both views exist;
        // otherwise the page stays where it is.
        if (scrollContainer != null && loadingBar != null) {
          scrollContainer.scrollTo(0, 0);

          webView.scrollTo(0, 0);
          loadingBar.setVisibility(View.GONE);
        }
      }

      // On a load error the progress bar is hidden so it stops spinning; no message is shown.
      @Override public void onReceivedError(int code, String message, String failingUrl) {
        if (loadingBar != null) { loadingBar.setVisibility(View.GONE); }
      }
    });
    // Downloads are never started here; each request first goes through confirmDownload.
    contentWebView.setDownloadListener((url, userAgent, contentDisposition, mimetype, length) -> {
      confirmDownload(url, userAgent, contentDisposition, mimetype, length);
    });
  }

  private void handleUrlOverride(WebView webView, String url) {
    // PDF links keep the cover visible; any other navigation hides it, so the cover heads the
    // article but not the pages opened from it.
    if (UrlUtils.isPdfUrl(url)) {
      return;
    }

    hideCover();
  }

  public final void loadContent() {
    // Cover visibility is reset before each load because an earlier navigation may have hidden it.
    updateCoverVisibility();

    contentWebView.loadUrl(contentUrl);
  }

  public final void hideCover() {
    coverImage.setVisibility(View.GONE);
  }

  public final void updateCoverVisibility() {
    coverImage.setVisibility(TextUtils.isNotBlank(imageUrl) ? View.VISIBLE : View.GONE);
  }

  /**
   * Static accessor the anonymous layout listener uses to reach the toolbar field inherited from
   * the base activity.
   */
  public static Toolbar getToolbar(NewsDetailActivity newsDetailActivity) {
    return newsDetailActivity.toolbar;
  }

  public final void confirmDownload(String dowloadUrl, String userAgent, String contentDisposition,
                                             String mimetype, long length) {
    // The file name is inferred from the URL, the Content-Disposition header and the MIME type,
    // and the dialog shows it so the user confirms what will be saved.
    String fileName = URLUtil.guessFileName(dowloadUrl, contentDisposition, mimetype);

    // The negative button only dismisses; the positive one moves on to the storage permission
    // check.
    DialogFactory.createTwoButtonDialog(this,
        getString(R.string.web_view_download_dialog_confirm_title),
        getString(R.string.web_view_download_dialog_confirm_message, fileName),
        (dialog, which) -> dismissDialog(dialog, which),
        getString(R.string.label_no),
        (dialog, which) -> onDownloadConfirmed(fileName, dowloadUrl, userAgent, dialog, which),
        getString(R.string.label_yes)).show();
  }

  public static void dismissDialog(DialogInterface dialog, int which) {
    dialog.dismiss();
  }

  private void onDownloadConfirmed(String fileName, String dowloadUrl, String userAgent, DialogInterface dialog, int which) {
    dialog.dismiss();

    // The permission step may start the download at once or defer it until the user grants storage
    // access.
    NewsDetailPermissions.requestStoragePermission(this, fileName, dowloadUrl, userAgent);
  }

  public void startDownload(String fileName, String downloadUrl, String userAgent) {
    // The page's cookies and user agent are forwarded so the download request carries the same
    // session the web view used.
    String cookieString = CookieManager.getInstance().getCookie(downloadUrl);

    DownloadManager.Request request = new DownloadManager.Request(Uri.parse(downloadUrl));
    request.addRequestHeader("Cookie", cookieString);
    request.addRequestHeader("User-Agent", userAgent);
    request.allowScanningByMediaScanner();
    request.setNotificationVisibility(
        DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED);
    // Saved in the public Downloads folder under the guessed name, with a notification that
    // remains after completion.
    request.setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, fileName);

    DownloadManager dm = (DownloadManager) getSystemService(DOWNLOAD_SERVICE);
    dm.enqueue(request);

    // The toast only says the download was queued, not that it finished.
    ToastUtils.showLongCenteredToast(this, getString(R.string.web_view_download_txt_start_download));
  }

  public void showStoragePermissionDenied() {
    ToastUtils.showLongCenteredToast(this, R.string.request_permission_write_external_storage_denied);
  }

  public void showStoragePermissionNeverAsk() {
    ToastUtils.showLongCenteredToast(this, R.string.request_permission_write_external_storage_never_ask);
  }

  /**
   * Shown when a rationale is due. No cancels the pending request, which shows the denied toast;
   * yes asks the system again.
   */
  public void showPermissionRationale(PermissionRequest request) {
    DialogFactory.createTwoButtonDialog(this,
        getString(R.string.label_confirm),
        getString(R.string.request_permission_write_external_storage_rationale),
        (dialog, which) -> cancelPermissionRequest(request, dialog, which),
        getString(R.string.label_no),
        (dialog, which) -> retryPermissionRequest(request, dialog, which),
        getString(R.string.label_yes)).show();
  }

  public static void cancelPermissionRequest(PermissionRequest request, DialogInterface dialog, int which) {
    dialog.dismiss();

    request.cancel();
  }

  public static void retryPermissionRequest(PermissionRequest request, DialogInterface dialog, int which) {
    dialog.dismiss();

    request.requestAgain();
  }
}
