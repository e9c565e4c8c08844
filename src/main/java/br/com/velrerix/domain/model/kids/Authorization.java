/*
 * Authorization state with three values, where NONE is kept separate from UNAUTHORIZED; the
 * constants carry no data.
 */
package br.com.velrerix.domain.model.kids;

public enum Authorization {
    UNAUTHORIZED, AUTHORIZED, NONE;
}
