/*
 * Puts file downloads from InstitutionalPageFragment behind the write-external-storage permission.
 * requestDownloadPermission either downloads at once or parks the download in the static
 * pendingRequest and asks the user, sometimes after a rationale dialog. The fragment must forward
 * onRequestPermissionsResult to onPermissionResult, which runs or drops the parked download. Only
 * one download is parked at a time, shared by all callers, so a newer request replaces an older
 * one.
 */
package br.com.velrerix.presentation.institutionalpage;

import android.Manifest;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;

import java.lang.ref.WeakReference;

import permission.PermissionRequest;
import permission.PermissionUtils;

/**
 * Tudo relacionado a permissões.
 */
public abstract class InstitutionalPagePermissions {

  /**
   * Requisita a permissão de escrita e baixa o arquivo.
   *
   * @param fileName  Nome do arquivo a ser baixado.
   * @param url       URL completo para ser baixado.
   * @param userAgent Cabeçalho com o user angent para continuar a utilização.
   */
  public static void requestDownloadPermission(@NonNull InstitutionalPageFragment fragment,
                                               @NonNull String fileName,
                                               @NonNull String url,
                                               @Nullable String userAgent) {

    final FragmentActivity activity = fragment.requireActivity();
    final String[] permissions = STORAGE_PERMISSIONS;

    // Already granted: download directly, no request is parked.
    if (PermissionUtils.hasPermissions(activity, permissions)) {
      fragment.downloadFile(fileName, url, userAgent);
    } else {
      pendingRequest = new DownloadPermissionRequest(fragment, fileName, url, userAgent);

      // When the system says a rationale is due, the dialog's yes calls requestAgain and its no
      // calls cancel; otherwise the system prompt is shown at once.
      if (PermissionUtils.shouldShowRationale(fragment, permissions)) {
        fragment.showPermissionRationale(pendingRequest);

      } else {
        fragment.requestPermissions(permissions, PERMISSION_REQUEST_CODE);
      }
    }
  }

  /**
   * Decisão do resultado da solicitação de permissão.
   *
   * @param fragment     Fragmento que solicitou os dados.
   * @param requestCode  Qual tipo de requisição.
   * @param grantResults Resultados das requisições das respectivas permissões.
   */
  @SuppressWarnings("ConstantConditions")
  public static void onPermissionResult(@NonNull InstitutionalPageFragment fragment,
                                        int requestCode, @NonNull int[] grantResults) {

    // Results for any other request code are ignored and leave the parked request in place.
    switch (requestCode) {

      case PERMISSION_REQUEST_CODE: {

        if (PermissionUtils.isGranted(grantResults)) {

          if (pendingRequest != null) {
            pendingRequest.proceed();
          }

        } else {

          // A denial with no rationale due is treated as permanent, so the user is told to change
          // it in settings instead of being asked again.
          if (!PermissionUtils.shouldShowRationale(fragment, STORAGE_PERMISSIONS)) {
            fragment.onPermissionNeverAskAgain();
          } else {
            fragment.onPermissionDenied();
          }
        }

        // Cleared after every result for this code, granted or not, so a later result cannot
        // replay the same download.
        pendingRequest = null;
        break;
      }

      default: {
        break;
      }
    }
  }

  private static final String[] STORAGE_PERMISSIONS = {Manifest.permission.WRITE_EXTERNAL_STORAGE};
  private static final int PERMISSION_REQUEST_CODE = 0;
  /**
   * Static so the request outlives the permission dialog; it holds the fragment only weakly.
   */
  private static PermissionRequest pendingRequest;

  private static final class DownloadPermissionRequest implements PermissionRequest {

    /**
     * Weak so the static pendingRequest does not keep a destroyed fragment in memory; every
     * callback does nothing once the fragment is gone.
     */
    private final WeakReference<InstitutionalPageFragment> fragmentRef;
    @SuppressWarnings("NullableProblems")
    private final String fileName;
    @SuppressWarnings("NullableProblems")
    private final String url;
    @SuppressWarnings("NullableProblems")
    private final String userAgent;

    DownloadPermissionRequest(@NonNull InstitutionalPageFragment fragment,
                              String fileName, String url, String userAgent) {
      fragmentRef = new WeakReference<>(fragment);

      this.fileName = fileName;
      this.url = url;
      this.userAgent = userAgent;
    }

    @Override
    public void requestAgain() {
      final InstitutionalPageFragment fragment = fragmentRef.get();

      if (fragment == null) {
        return;
      }

      fragment.requestPermissions(STORAGE_PERMISSIONS, PERMISSION_REQUEST_CODE);
    }

    @Override
    public void proceed() {
      final InstitutionalPageFragment fragment = fragmentRef.get();

      if (fragment == null) {
        return;
      }

      fragment.downloadFile(fileName, url, userAgent);
    }

    @Override
    public void cancel() {
      final InstitutionalPageFragment fragment = fragmentRef.get();

      if (fragment == null) {
        return;
      }

      fragment.onPermissionDenied();
    }
  }
}
