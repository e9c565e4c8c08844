/*
 * Holds one book's abbrev and name and a list of chapter verse counts, filled in chapter order
 * through addChapterSummary and read back by chapter number.
 */
package br.com.velrerix.models;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * A book's abbrev, name and the verse count of each chapter.
 */
public class BookSummary implements Serializable {
    private final String abbrev;
    private final String name;
    private final List<ChapterSummary> chapters;

    public BookSummary(String abbrev, String name, int chaptersCount) {
        this.abbrev = abbrev;
        this.name = name;
        // The count only sets capacity: the list starts empty, so getChaptersCount is 0 until
        // summaries are added.
        this.chapters = new ArrayList<>(chaptersCount);
    }

    public void addChapterSummary(ChapterSummary chapterSummary) {
        chapters.add(chapterSummary);
    }

    public String getAbbrev() {
        return abbrev;
    }

    public String getName() {
        return name;
    }

    public int getChaptersCount() {
        return chapters.size();
    }

    /** The chapter with this 1-based number. */
    public ChapterSummary getChapter(int chapter) {
        // Chapter 1 reads index 0; a number of 0 or above the count throws
        // IndexOutOfBoundsException.
        return chapters.get(chapter - 1);
    }
}
