/*
 * Enumerates three Bible versions with no extra data or behaviour.
 */
package br.com.velrerix.models;

public enum BibleVersion {
    KING_JAMES, FREE, CATHOLIC
}
