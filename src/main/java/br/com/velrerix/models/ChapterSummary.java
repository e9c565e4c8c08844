package br.com.velrerix.models;

import java.io.Serializable;

/**
 * The number of verses of one chapter.
 */
public class ChapterSummary implements Serializable {
    private final int verses;

    public ChapterSummary(int verses) {
        this.verses = verses;
    }

    public int getVerses() {
        return verses;
    }
}
