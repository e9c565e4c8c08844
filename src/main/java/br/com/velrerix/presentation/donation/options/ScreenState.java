package br.com.velrerix.presentation.donation.options;

/**
 * Load states for a screen: in progress, done, failed by network, failed by HTTP, or done with
 * nothing to show.
 */
public enum ScreenState
{
    LOADING,
    LOADED,
    NETWORK_ERROR,
    HTTP_ERROR,
    EMPTY;
}
