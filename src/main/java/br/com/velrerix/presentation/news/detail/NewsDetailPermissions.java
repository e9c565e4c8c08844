/*
 * Guards the storage permission NewsDetailActivity needs before it queues a download.
 * requestStoragePermission starts the download at once when access is held. Otherwise it stores a
 * DownloadPermissionCallback in the static pendingAction and either shows the activity's rationale
 * dialog or requests the permission with code 2. handlePermissionResult, called from the
 * activity's onRequestPermissionsResult, runs the pending download on grant or shows a denied or
 * never-ask toast, then clears pendingAction. The callback holds the activity weakly and does
 * nothing once that activity has been collected.
 */
package br.com.velrerix.presentation.news.detail;

import android.Manifest;

import androidx.annotation.NonNull;

import androidx.core.app.ActivityCompat;

import java.lang.ref.WeakReference;

import permission.PermissionRequest;
import permission.PermissionUtils;

public abstract class NewsDetailPermissions {
  public final static String[] storagePermissions =
      new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE};

  /**
   * Holds one pending download at a time; a second request before the result arrives replaces the
   * first.
   */
  public static PermissionRequest pendingAction;

    public static String[] getStoragePermissions() {
    return storagePermissions;
  }

  public static void handlePermissionResult(NewsDetailActivity activity, int requestCode,
      @NonNull int[] grantResults) {
    // Code 2 must match the code passed to requestPermissions here and in requestAgain; results
    // with other codes leave pendingAction untouched.
    if (requestCode == 2) {
      if (PermissionUtils.isGranted(grantResults)) {
        if (pendingAction != null) {
          pendingAction.proceed();
        }
      } else {
        // After a denial, a false rationale flag means the user chose not to be asked again, so a
        // different toast is shown than for a plain refusal.
        if (!PermissionUtils.shouldShowRationale(activity, storagePermissions)) {
          activity.showStoragePermissionNeverAsk();
        } else {
          activity.showStoragePermissionDenied();
        }
      }

      // Cleared whether or not access was granted, so a later grant cannot replay an old download.
      pendingAction = null;
    }
  }

  public static void requestStoragePermission(NewsDetailActivity activity, String fileName,
      String downloadUrl, String userAgent) {
    boolean hasPermission = PermissionUtils.hasPermissions(activity, storagePermissions);

    if (hasPermission) {
      activity.startDownload(fileName, downloadUrl, userAgent);
    } else {
      // The trailing null selects the marker-typed constructor, which delegates to the
      // four-argument one.
      pendingAction = new DownloadPermissionCallback(activity, fileName, downloadUrl, userAgent,
          null);

      if (PermissionUtils.shouldShowRationale(activity, storagePermissions)) {
        activity.showPermissionRationale(pendingAction);
      } else {
        ActivityCompat.requestPermissions(activity, getStoragePermissions(), 2);
      }
    }
  }

  public final static class DownloadPermissionCallback implements PermissionRequest {
    /**
     * Weak so the static pendingAction does not keep a destroyed activity alive.
     */
    public final WeakReference<NewsDetailActivity> activityRef;
    public final String downloadUrl;
    public final String fileName;
    public final String userAgent;

    public DownloadPermissionCallback(NewsDetailActivity activity, String fileName,
        String downloadUrl, String userAgent, ConstructorMarker ignored) {
      this(activity, fileName, downloadUrl, userAgent);
    }

    public DownloadPermissionCallback(NewsDetailActivity activity, String fileName,
        String downloadUrl, String userAgent) {
      activityRef = new WeakReference<>(activity);
      this.fileName = fileName;
      this.downloadUrl = downloadUrl;
      this.userAgent = userAgent;
    }

    @Override public void requestAgain() {
      // Each action first checks that the activity is still reachable and silently drops the
      // request if it is not.
      NewsDetailActivity activity = activityRef.get();

      if (activity == null) {
        return;
      }

      ActivityCompat.requestPermissions(activity, getStoragePermissions(), 2);
    }

    @Override public void proceed() {
      NewsDetailActivity activity = activityRef.get();

      if (activity == null) {
        return;
      }

      activity.startDownload(fileName, downloadUrl, userAgent);
    }

    @Override public void cancel() {
      NewsDetailActivity activity = activityRef.get();

      if (activity == null) {
        return;
      }

      activity.showStoragePermissionDenied();
    }
  }
}
