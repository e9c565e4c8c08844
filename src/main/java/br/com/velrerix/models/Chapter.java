package br.com.velrerix.models;

import java.io.Serializable;
import java.util.TreeSet;

/**
 * The verses of one chapter, ordered by number.
 */
public class Chapter implements Serializable {
    public TreeSet<Verse> verses;
}
