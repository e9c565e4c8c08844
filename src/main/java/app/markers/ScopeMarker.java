/*
 * Empty annotation type with default class retention, so reflection cannot see it at run time.
 */
package app.markers;

public @interface ScopeMarker {}
