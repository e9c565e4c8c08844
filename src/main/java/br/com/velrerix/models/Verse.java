package br.com.velrerix.models;

import java.io.Serializable;

/**
 * One verse; the highlight flag is screen state and is not stored or sent.
 */
public class Verse implements Serializable, Comparable<Verse> {
    public Integer number;
    public String text;
    public transient boolean isHighlighted;

    @Override
    public int compareTo(Verse other) {
        return Integer.compare(number, other.number);
    }
}
