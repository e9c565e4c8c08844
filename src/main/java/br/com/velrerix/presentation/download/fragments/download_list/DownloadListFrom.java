/*
 * Where a download list comes from, given by the two constants RECEIVE and GET.
 */
package br.com.velrerix.presentation.download.fragments.download_list;

public enum DownloadListFrom
{
    RECEIVE,
    GET
}
