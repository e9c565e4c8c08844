/*
 * Persists a bible in the Paper book "book_bible": each book under its abbreviation, a summary of
 * book, chapter and verse counts, the version name and a saved flag. save writes all of these, and
 * the flag last. isReady needs both that flag and a saved version equal to the default.
 */
package app.storage;

import br.com.velrerix.models.BibleSummary;
import br.com.velrerix.models.BibleVersion;
import br.com.velrerix.models.Book;
import br.com.velrerix.models.BookSummary;
import br.com.velrerix.models.Chapter;
import br.com.velrerix.models.ChapterSummary;

import io.paperdb.Paper;

/**
 * Utility class to handle the state of the bible
 */
public abstract class BibleSummaries {

    private static final String KEY_HAS_BEEN_SAVED = "BIBLE_HAS_BEEN_DOWNLOAD";

    private static final String KEY_SUMMARY = "BIBLE_SUMMARY";

    private static final String KEY_VERSION = "BIBLE_VERSION";

    public static boolean isDownloaded() {
        return Paper.book("book_bible").read(KEY_HAS_BEEN_SAVED, false);
    }

    public static boolean isCurrentVersion() {
        // With no saved version the read falls back to FREE, which is not the KING_JAMES default,
        // so this returns false.
        return getSavedVersion() == getDefaultVersion();
    }

    public static boolean isReady() {
        return isDownloaded() && isCurrentVersion();
    }

    public static void clear() {
        Paper.book("book_bible").destroy();
    }

    public static BibleSummary getSummary() {
        return Paper.book("book_bible").read(KEY_SUMMARY);
    }

    public static BibleVersion getDefaultVersion() {
        return BibleVersion.KING_JAMES;
    }

    public static Book getBook(String bookName) {
        return Paper.book("book_bible").read(bookName);
    }

    public static BibleVersion getSavedVersion() {
        // valueOf throws IllegalArgumentException if the stored name matches no BibleVersion
        // constant.
        return BibleVersion.valueOf(Paper.book("book_bible").read(KEY_VERSION, BibleVersion.FREE.name()));
    }

    public static void save(String version, Book[] books) {
        io.paperdb.Book paperBook = Paper.book("book_bible");

        // Destroys the whole book first, so books from an earlier save that are absent from this
        // one do not remain.
        paperBook.destroy();

        BibleSummary bibleSummary = new BibleSummary(books.length);
        for (Book book : books) {
            paperBook.write(book.abbrev, book);

            BookSummary bookSummary = new BookSummary(book.abbrev, book.book, book.chapters.size());
            for (Chapter chapter : book.chapters) {
                // Only the verse count of each chapter is kept in the summary; the verses
                // themselves stay in the stored book.
                ChapterSummary chapterSummary = new ChapterSummary(chapter.verses.size());
                bookSummary.addChapterSummary(chapterSummary);
            }

            bibleSummary.addBookSummary(bookSummary);
        }

        paperBook.write(KEY_VERSION, version);
        paperBook.write(KEY_SUMMARY, bibleSummary);
        // Written last, so the saved flag is set only after every book, the version and the
        // summary have been written.
        paperBook.write(KEY_HAS_BEEN_SAVED, true);
    }

}
