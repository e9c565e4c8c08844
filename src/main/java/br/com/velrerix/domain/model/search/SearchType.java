/*
 * Selects whether a search targets preaches or downloads; the constants carry no data.
 */
package br.com.velrerix.domain.model.search;

public enum SearchType {
    PREACHES, DOWNLOADS
}
