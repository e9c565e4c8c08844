package br.com.velrerix.domain.model.live;

/**
 * Enum that represents the type of a live.
 */
public enum LiveType {
    /**
     * UNKNOWN covers any live type that is neither of the other two.
     */
    MULTIPLIER,
    YOUTUBE,
    UNKNOWN,
}
