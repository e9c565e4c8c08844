package br.com.velrerix.presentation.institutionalpage;

import android.app.Dialog;
import android.app.DownloadManager;
import android.content.Context;
import android.content.DialogInterface;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.animation.AnimationUtils;
import android.webkit.CookieManager;
import android.webkit.URLUtil;
import android.webkit.WebView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.UiThread;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.network.callback.GuardedCallback;
import app.ui.DialogFactory;
import app.ui.ToastUtils;
import app.ui.UrlUtils;

import analytics.AnalyticsEventBuilder;
import analytics.TextUtils;

import api.ApiFactory;

import br.com.velrerix.comuvidaplena.R;
import br.com.velrerix.data.network.model.institutionalpage.InstitutionalPage;
import br.com.velrerix.data.network.model.institutionalpage.InstitutionalPageGroupMenu;
import br.com.velrerix.data.network.service.VelreRixApi;
import br.com.velrerix.data.network.util.CallCanceller;
import br.com.velrerix.presentation.base.components.AdvancedWebView;
import br.com.velrerix.presentation.base.components.ScaleImageView;

import base.BaseFragment;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import permission.PermissionRationale;

import retrofit2.Call;
import retrofit2.Response;

/**
 * Fragmento que cuida das páginas web.
 */
public class InstitutionalPageFragment extends BaseFragment {

  /**
   * Same key is used for the initial arguments and for the saved state, so readArguments can read
   * either bundle without telling them apart.
   */
  public static final String EXTRA_PAGE_MENU = "EXTRA_PAGE_MENU";

  private InstitutionalPageGroupMenu menu;
  /**
   * Only one page request is tracked; loadPage cancels it before starting another, so a late reply
   * for an older page cannot overwrite the newer one.
   */
  private Call pendingCall;

  /**
   * Set once a submenu list has been shown; handleBack keeps the back button visible while true,
   * since the list is still reachable.
   */
  private boolean showingSubMenu;
  private String coverImageUrl;
  private boolean clearHistoryOnPageFinished;

  /**
   * Armazena o conteudo das páginas.
   */
  private final Map<String, InstitutionalPage> pagesCache = new HashMap<>();

  private View mainContentView;
  private NestedScrollView mainScrollView;
  private View webViewContainer;
  private ScaleImageView coverImage;
  private ProgressBar loadingProgress;
  private AdvancedWebView webView;

  private View loadingContainer;
  private View errorContainer;

  private RecyclerView menuRecyclerView;
  private FloatingActionButton backButton;

  @NonNull
  public static Fragment newInstance(@NonNull InstitutionalPageGroupMenu menu) {
    final Fragment fragment = new InstitutionalPageFragment();

    final Bundle args = new Bundle();
    args.putSerializable(EXTRA_PAGE_MENU, menu);
    fragment.setArguments(args);

    return fragment;
  }

  @Override
  public void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    readArguments(savedInstanceState);
  }

  @Nullable
  @Override
  public View onCreateView(
    @NonNull LayoutInflater inflater,
    @Nullable ViewGroup container,
    @Nullable Bundle savedInstanceState
  ) {
    return super.createView(inflater, container, savedInstanceState, R.layout.fragment_home_page);
  }

  @Override
  public void onDestroy() {
    // webView is null when the view was never created, so destroy is guarded here but not in
    // onPause/onResume, which assume bindViews ran.
    super.onDestroy();

    if (webView != null) {
      webView.destroy();
    }
  }

  @Override
  public void onPause() {
    super.onPause();

    webView.onPause();
  }

  @Override
  public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
    super.onRequestPermissionsResult(requestCode, permissions, grantResults);

    InstitutionalPagePermissions.onPermissionResult(this, requestCode, grantResults);
  }

  @Override
  public void onResume() {
    super.onResume();

    webView.onResume();
    trackScreenView();
  }

  @Override
  public void onSaveInstanceState(@NonNull Bundle outState) {
    super.onSaveInstanceState(outState);

    // Saved under EXTRA_PAGE_MENU so readArguments prefers it over the original arguments after
    // recreation.
    outState.putSerializable(EXTRA_PAGE_MENU, menu);
  }

  @Override
  public void onStop() {
    super.onStop();

    // Stopping drops the in-flight request; a page interrupted this way is not reloaded
    // automatically on return.
    cancelPendingCall();
  }

  @Override
  @UiThread
  public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);

    bindViews();
    setupListeners();
    setupWebView();
    // Order matters: views must be bound before listeners and the web view are set up, and
    // loadContent needs the web view listeners in place before any page loads.
    loadContent();
  }

  /**
   * Associa as views do layout.
   */
  private void bindViews() {
    mainContentView = rootView.findViewById(R.id.institutional_page_view_main_content);
    mainScrollView = rootView.findViewById(R.id.institutional_page_scv_main_content);
    webViewContainer = rootView.findViewById(R.id.institutional_page_view_web_view_content);
    coverImage = rootView.findViewById(R.id.institutional_page_img_cover);
    loadingProgress = rootView.findViewById(R.id.institutional_page_pgb_loading_web_view);
    webView = rootView.findViewById(R.id.institutional_page_wbw_content);

    loadingContainer = rootView.findViewById(R.id.view_container_load);
    errorContainer = rootView.findViewById(R.id.view_container_error);

    menuRecyclerView = rootView.findViewById(R.id.institutional_page_rcv_pages_option);
    backButton = rootView.findViewById(R.id.institutional_page_fab_back);
  }

  /**
   * Lê o menu da página.
   *
   * @param savedInstanceState Última execução do fragment se ele foi fechado por algum motivo.
   */
  private void readArguments(@Nullable Bundle savedInstanceState) {
    // Saved state wins over arguments; if both are null, menu stays null and loadContent will
    // fail.
    final Bundle arguments = savedInstanceState != null ? savedInstanceState : getArguments();

    if (arguments != null) {
      menu = (InstitutionalPageGroupMenu) arguments.getSerializable(EXTRA_PAGE_MENU);
    }
  }

  /**
   * Ajusta os listeners para a view.
   */
  private void setupListeners() {
    mainContentView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {

      @Override
      public void onGlobalLayout() {
        // O conteúdo web ocupa no mínimo a altura da área principal.
        if (mainContentView == null) {
          return;
        }

        webViewContainer.setMinimumHeight(mainContentView.getHeight());
        mainContentView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
      }
    });

    backButton.setOnClickListener(this::onBackClick);
  }

  /**
   * Carrega o conteudo.
   */
  private void loadContent() {
    // A menu with a submenu never loads its own resourceUri; only the list of children is shown.
    if (menu.hasSubMenu()) {
      showSubMenuList(menu.getSubMenu());
      return;
    }

    loadPage(menu.getResourceUri());
  }

  /**
   * Ajusta o {@link AdvancedWebView}.
   */
  private void setupWebView() {
    webView.setOverrideUrlListener(this::onOverrideUrl);

    webView.setPageLoadingListener(new AdvancedWebView.PageLoadingListener() {

      @Override
      @SuppressWarnings("ConstantConditions")
      public void onPageStarted(WebView view, String url) {
        if (mainScrollView == null || loadingProgress == null) {
          return;
        }

        loadingProgress.setVisibility(View.VISIBLE);
      }

      @Override
      @SuppressWarnings("ConstantConditions")
      public void onPageFinished(WebView view, String url) {
        if (mainScrollView == null || loadingProgress == null) {
          return;
        }

        // Both the outer scroll view and the web view are reset so a new page starts at the top
        // instead of the previous scroll offset.
        if (clearHistoryOnPageFinished) {
          clearHistoryOnPageFinished = false;
          view.clearHistory();
        }

        mainScrollView.scrollTo(0, 0);
        view.scrollTo(0, 0);
        loadingProgress.setVisibility(View.GONE);
      }

      @Override
      @SuppressWarnings("ConstantConditions")
      public void onReceivedError(int errorCode, String description, String failingUrl) {
        if (loadingProgress == null) {
          return;
        }

        loadingProgress.setVisibility(View.GONE);
      }
    });

    webView.setDownloadListener(this::onDownloadRequested);
  }

  /**
   * Carrega o conteudo de uma página específica.
   *
   * @param resourceUri Identificação do conteúdo.
   */
  @UiThread
  @SuppressWarnings("ConstantConditions")
  private void loadPage(final String resourceUri) {
    // The loading state is shown even for cached pages; displayPage then switches to content
    // immediately because showContent only acts while loading is visible.
    showLoadingState();
    cancelPendingCall();

    InstitutionalPage page = pagesCache.get(resourceUri);

    if (page == null) {
      VelreRixApi api = ApiFactory.create(VelreRixApi.class);
      pendingCall = api.getInstitutionalPage(resourceUri);
      pendingCall.enqueue(new GuardedCallback<>(new GuardedCallback.Listener() {

        @Override
        public void onSuccess(@NonNull Call call, @NonNull Response response) {
          // The response body is read as a group menu: a non-null submenu means show the list,
          // otherwise its page is displayed and cached.
          InstitutionalPageGroupMenu model = (InstitutionalPageGroupMenu) response.body();

          if (response.isSuccessful() && model != null) {
            if (model.getSubMenu() != null) {
              showSubMenuList(model.getSubMenu());
            } else {
              displayPage(model.getPage(), resourceUri);
            }
          } else {
            showErrorState(resourceUri);
          }

          // Cleared only on completion so cancelPendingCall does not cancel a finished call.
          pendingCall = null;
        }

        @Override
        public void onFailure(@NonNull Call call, @NonNull Throwable t) {
          showErrorState(resourceUri);
          pendingCall = null;
        }
      }, this));
    } else {
      displayPage(page, resourceUri);
    }
  }

  /**
   * Exibe o conteudo de uma página na tela.
   *
   * @param page        Conteúdo da página.
   * @param resourceUri Id da página.
   */
  private void displayPage(@NonNull InstitutionalPage page, String resourceUri) {
    // Cached before the webView check, so the page is stored even if the view is already gone.
    pagesCache.put(resourceUri, page);

    if (webView != null) {
      showContent();
      // History is cleared once the new page finishes loading so back navigation never returns
      // into a previously shown page.
      clearHistoryOnPageFinished = true;
      // The page body is wrapped between the fixed head/style prefix and the closing tags, so
      // page.getText() must be an HTML fragment, not a full document.
      webView.loadHtml(String.format("%s%s%s", webviewOpenHtml, page.getText(), webviewCloseHtml));

      if (TextUtils.isNotBlank(page.getImage())) {

        Glide
          .with(this)
          .load(page.getImage())
          .placeholder(R.drawable.ic_placeholder_4x3_default)
          .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
          .dontAnimate()
          .into(coverImage);

      } else {
        coverImage.setImageDrawable(null);
      }

      // Remembered so handleBack can restore the cover once web history is exhausted after
      // hideCover hid it.
      coverImageUrl = page.getImage();
      updateCoverVisibility();

    }
  }

  /**
   * Exibe o menu das opções da página na tela.
   *
   * @param menuList Lista de menu a ser exibida.
   */
  private void showSubMenuList(@NonNull List<InstitutionalPageGroupMenu> menuList) {
    // showContent is called first to leave the loading state, then hideContent hides the scroll
    // view so only the list remains visible.
    showContent();
    showingSubMenu = true;

    final InstitutionalPageMenuAdapter adapter = new InstitutionalPageMenuAdapter(menuList, this::onSubMenuItemClick);
    menuRecyclerView.setLayoutManager(new LinearLayoutManager(requireContext()));
    // A new divider is added on every call, so repeated calls stack decorations on the same
    // RecyclerView.
    menuRecyclerView.addItemDecoration(new DividerItemDecoration(requireContext(), DividerItemDecoration.VERTICAL));
    menuRecyclerView.setAdapter(adapter);

    hideContent();
    menuRecyclerView.setVisibility(View.VISIBLE);
  }

  private void onBackClick(@NonNull View v) {
    handleBack();
  }

  /**
   * Verifica se há conteudo anterior para carregar, caso contrário volta para a lista de opções.
   */
  public void handleBack() {
    // Navigates web history first; only when there is none does back return to the option list.
    if (webView != null && webView.canGoBack()) {
      webView.goBack();

      // Verifica se ainda é possível voltar.
      if (!webView.canGoBack()) {
        updateCoverVisibility();

        // With no submenu there is nothing further back to go, so the button is hidden once
        // history is empty.
        if (!showingSubMenu) {
          hideBackButton();
        }
      }

    } else {
      hideBackButton();
      hideContent();
      menuRecyclerView.setVisibility(View.VISIBLE);
    }
  }

  /**
   * Ao navegar para outro URL, exibe o botão de voltar e oculta a capa.
   *
   * @param url URL capturada.
   */
  private void onOverrideUrl(WebView view, @NonNull String url) {
    // PDF links do not count as navigation away, so the back button and cover stay as they are.
    if (UrlUtils.isPdfUrl(url)) {
      return;
    }

    showBackButton();
    hideCover();
  }

  /**
   * Confirma o download e solicita a permissão necessária.
   *
   * @param fileName     Nome do arquivo, extraido do url ou do contentDisposition.
   * @param url          Url do arquivo.
   * @param userAgent    User agent utilizado para a nova aba.
   */
  private void onConfirmDownload(@NonNull String fileName, @NonNull String url,
                                 @Nullable String userAgent, @NonNull DialogInterface dialog, int which) {

    dialog.dismiss();
    // Permission is checked and requested before downloading; the download may start immediately
    // or after the permission result.
    InstitutionalPagePermissions.requestDownloadPermission(this, fileName, url, userAgent);
  }

  /**
   * Refaz a chamada para exibir o conteudo em caso de erro.
   *
   * @param resourceUri Identificação do conteúdo.
   * @param v           View clicada.
   */
  @SuppressWarnings("unused")
  private void onErrorRetryClick(String resourceUri, @NonNull View v) {
    loadPage(resourceUri);
  }

  private void onSubMenuItemClick(@NonNull InstitutionalPageGroupMenu menu) {
    showBackButton();
    loadPage(menu.getResourceUri());

    // Hidden after loadPage, since loadPage's loading state already hides it but showContent could
    // otherwise leave it in place.
    menuRecyclerView.setVisibility(View.GONE);
  }

  /**
   * Cancela a chamada pendente.
   */
  private void cancelPendingCall() {
    // The field is not cleared here; it is reset only by the callback on completion.
    if (pendingCall != null) {
      CallCanceller.cancelCalls(pendingCall);
    }
  }

  /**
   * Registra a visualização da tela no analytics.
   */
  private void trackScreenView() {
    final AnalyticsEventBuilder builder = new AnalyticsEventBuilder();
    builder.putString("screen_name", "institutional");

    builder.logEvent(requireContext(), "screen_view");
  }

  /**
   * Ajusta e exibe o botão de retornar.
   */
  private void showBackButton() {
    // Visibility checks keep the animation from replaying when the button is already in the target
    // state.
    if (backButton.getVisibility() == View.GONE) {
      backButton.show();
      backButton.startAnimation(AnimationUtils.loadAnimation(requireContext(), R.anim.fab_in));
    }
  }

  /**
   * Oculta o botão de retornar para a tela inicial.
   */
  private void hideBackButton() {
    if (backButton.getVisibility() == View.VISIBLE) {
      backButton.hide();
      backButton.startAnimation(AnimationUtils.loadAnimation(requireContext(), R.anim.fab_out));
    }
  }

  /**
   * Oculta a imagem de capa.
   */
  private void hideCover() {
    coverImage.setVisibility(View.GONE);
  }

  /**
   * Atualiza a visibilidade da capa da página.
   */
  private void updateCoverVisibility() {
    coverImage.setVisibility(TextUtils.isNotBlank(coverImageUrl) ? View.VISIBLE : View.GONE);
  }

  /**
   * Pede a confirmação para o download do arquivo.
   *
   * @param url                URL completo para ser baixado.
   * @param userAgent          Cabeçalho com o user angent para continuar a utilização.
   * @param contentDisposition Valor do content disposition.
   * @param mimeType           Mime type do arquivo.
   * @param contentLength      Tamanho do arquivo.
   */
  private void onDownloadRequested(String url, String userAgent, String contentDisposition, String mimeType, long contentLength) {
    // Name comes from the URL, content disposition or mime type; it is shown in the dialog and
    // used as the file name in Downloads.
    String fileName = URLUtil.guessFileName(url, contentDisposition, mimeType);

    final DialogInterface.OnClickListener dismiss = InstitutionalPageFragment::dismissDialog;
    final DialogInterface.OnClickListener dialogListener = (dialog, which) -> onConfirmDownload(fileName, url, userAgent, dialog, which);

    Dialog confirmDialog = DialogFactory.createTwoButtonDialog(requireContext(), getString(R.string.web_view_download_dialog_confirm_title),
      getString(R.string.web_view_download_dialog_confirm_message, fileName), dismiss, getString(R.string.label_no),
      dialogListener, getString(R.string.label_yes));
    confirmDialog.show();
  }

  /**
   * Faz o download do arquivo.
   *
   * @param fileName  Nome que ficará o arquivo.
   * @param url       URL para baixar o arquivo.
   * @param userAgent User agent enviado no cabeçalho da requisição.
   */
  public void downloadFile(@NonNull String fileName, @NonNull String url, String userAgent) {
    // Session cookies of the web view are forwarded so downloads requiring the same login succeed.
    String cookie = CookieManager.getInstance().getCookie(url);

    DownloadManager.Request request = new DownloadManager.Request(Uri.parse(url));
    request.addRequestHeader("Cookie", cookie);
    request.addRequestHeader("User-Agent", userAgent);
    request.allowScanningByMediaScanner();
    request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED);
    // Writes to the public Downloads folder, which is why the write storage permission is
    // requested first.
    request.setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, fileName);

    DownloadManager dm = (DownloadManager) requireActivity().getSystemService(Context.DOWNLOAD_SERVICE);
    dm.enqueue(request);

    ToastUtils.showLongCenteredToast(requireActivity(), getString(R.string.web_view_download_txt_start_download));
  }

  /**
   * Exibe o toast com a mensagem de não há permissão para baixar o arquivo.
   */
  public void onPermissionDenied() {
    ToastUtils.showLongCenteredToast(requireActivity(), R.string.request_permission_write_external_storage_denied);
  }

  /**
   * Exibe o toast com a mensagem sobre a permissão já negada.
   */
  public void onPermissionNeverAskAgain() {
    ToastUtils.showLongCenteredToast(requireActivity(), R.string.request_permission_write_external_storage_never_ask);
  }

  /**
   * Exibe uma caixa com a justificativa da permissão.
   *
   * @param request Todos os dados para callback.
   */
  public void showPermissionRationale(@NonNull PermissionRationale request) {
    final Dialog dialog = DialogFactory.createTwoButtonDialog(requireActivity(), getString(R.string.label_confirm),
      getString(R.string.request_permission_write_external_storage_rationale),
      (dialog1, which) -> onPermissionRationaleCancelled(request, dialog1, which), getString(R.string.label_no),
      (dialog12, which) -> onPermissionRationaleConfirmed(request, dialog12, which), getString(R.string.label_yes));
    dialog.show();
  }

  /**
   * Cancela o pedido de permissão.
   *
   * @param request Todos os dados para callback.
   * @param dialog  Dialog ações.
   * @param which   Qual botão foi clicado.
   */
  private static void onPermissionRationaleCancelled(@NonNull PermissionRationale request,
                                                     @NonNull DialogInterface dialog, int which) {
    dialog.dismiss();
    request.cancel();
  }

  /**
   * Tenta novamente o pedido de permissão.
   *
   * @param request Todos os dados para callback.
   * @param dialog  Dialog ações.
   * @param which   Qual botão foi clicado.
   */
  private static void onPermissionRationaleConfirmed(@NonNull PermissionRationale request,
                                                     @NonNull DialogInterface dialog, int which) {
    dialog.dismiss();
    request.requestAgain();
  }

  /**
   * Callback de alerta.
   *
   * @param dialog Dialog ações.
   * @param which  Botão clicado.
   */
  private static void dismissDialog(@NonNull DialogInterface dialog, int which) {
    dialog.dismiss();
  }

  /**
   * Exibe o estado de carregamento.
   */
  public void showLoadingState() {
    if (mainScrollView != null) {
      mainScrollView.setVisibility(View.GONE);
      loadingContainer.setVisibility(View.VISIBLE);
      errorContainer.setVisibility(View.GONE);

      menuRecyclerView.setVisibility(View.GONE);
    }
  }

  /**
   * Exibe o estado de erro.
   *
   * @param resourceUri Identificação do conteúdo.
   */
  public void showErrorState(String resourceUri) {
    // Without a bound view there is nothing to show; the retry listener is not set either.
    if (mainScrollView == null) {
      return;
    }

    // Retry reloads the same resourceUri that failed.
    errorContainer.setOnClickListener(
      (v) -> onErrorRetryClick(resourceUri, v)
    );

    // showContent leaves the loading state, hideContent hides everything, and then only the error
    // container is made visible.
    showContent();
    hideContent();

    errorContainer.setVisibility(View.VISIBLE);
  }

  /**
   * Exibe o estado do conteúdo.
   */
  public void showContent() {
    // Acts only while loading is visible, so calling it from other states does nothing.
    if (mainScrollView != null && loadingContainer != null &&
      loadingContainer.getVisibility() == View.VISIBLE) {

      mainScrollView.setVisibility(View.VISIBLE);
      loadingContainer.setVisibility(View.GONE);
      errorContainer.setVisibility(View.GONE);

      menuRecyclerView.setVisibility(View.GONE);
    }
  }

  /**
   * Esconde as views de conteúdo.
   */
  private void hideContent() {
    if (mainScrollView != null) {
      mainScrollView.setVisibility(View.GONE);
      loadingContainer.setVisibility(View.GONE);
      errorContainer.setVisibility(View.GONE);
    }
  }

  /**
   * Fixed document head: viewport disables zooming, images are limited to the page width and pre
   * text wraps instead of scrolling horizontally.
   */
  private static final String webviewOpenHtml = "<html><head><meta charset=\"UTF-8\"><title>Portal</title>" +
    "<meta name=\"viewport\" content=\"width=device-width, height=device-height, minimum-scale=1, maximum-scale=1, initial-scale=1, user-scalable=no\">" +
    "<link href=\"https://media.example/font-face/font-face.css\" rel=\"stylesheet\">" +
    "<style>" +
    "body{position: relative;}" +
    " div.page_container{" +
    "width: 100%; margin: 0 auto; position: absolute; top: 0; left: 0; min-height: 100%; width: 100%; max-width: 100% !important; font-family: \"Circular Std\" !important; font-size: 17px;" +
    "}" +
    " h1, h2, h3, h4, h5, h6, p, pre, img, ul, ol, blockquote{" +
    "}" +
    " pre{" +
    "display: inline-block; width: 100%; white-space: pre-wrap; /* css-3 */ " +
    "white-space: -moz-pre-wrap; /* Mozilla, since 1999 */ " +
    "white-space: -pre-wrap; /* Opera 4-6 */ " +
    "white-space: -o-pre-wrap; /* Opera 7 */ " +
    "word-wrap: break-word;" +
    "}\u200b" +
    " pre span{" +
    "}\u200b" +
    " img{" +
    "max-width: 100% !important; height: auto;" +
    "}" +
    "</style>" +
    "</head>\u200b<body><div class=\"page_container\">";

  private static final String webviewCloseHtml = "</div></body></html>";

}
