package br.com.velrerix.models;

import java.io.Serializable;
import java.util.List;

/**
 * One book of the downloaded bible ({@code /static/bibles/aa.json}), stored under its abbrev.
 */
public class Book implements Serializable {
    public String abbrev;
    public String book;
    public List<Chapter> chapters;

    /** The chapter at a 0-based index, or null when the book has no such chapter. */
    public Chapter getChapter(int index) {
        return chapters != null && index >= 0 && index < chapters.size() ? chapters.get(index) : null;
    }
}
