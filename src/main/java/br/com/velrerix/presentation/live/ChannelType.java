/*
 * Lists three channel kinds: STEAMING, YOUTUBE and UNKNOWN, with no attached data.
 */
package br.com.velrerix.presentation.live;

public enum ChannelType {
    STEAMING,
    YOUTUBE,
    UNKNOWN
}
