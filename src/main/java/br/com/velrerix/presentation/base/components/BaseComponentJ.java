/*
 * Declares an empty abstract base class; it adds no state or behaviour.
 */
package br.com.velrerix.presentation.base.components;

public abstract class BaseComponentJ {
}
