/*
 * Lets the host decide whether a given download may be downloaded from the detail page.
 */
package br.com.velrerix.presentation.download.pages.download_detail;

import br.com.velrerix.domain.model.download.Download;

public interface DownloadDetailCallback
{
    boolean isDownloadAllowed(Download download);
}
