package br.com.velrerix.presentation.download.fragments.download_list;

/**
 * Variants of the download list; the constants imply both a dallatix-related list and a tabbed form
 * of it.
 */
public enum DownloadListType
{
    SIMPLE_LIST,
    RELATED_LIST,
    SEARCH_LIST,
    DALLATIX_RELATED_LIST,
    DALLATIX_RELATED_LIST_ON_TAB,
    HOME_OR_FOLDER_RELATED_LIST
}
