package br.com.velrerix.presentation.news.detail;

/**
 * Marker parameter type for the extra callback constructor.
 */
public abstract class ConstructorMarker {
}
