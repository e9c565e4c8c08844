package br.com.velrerix.models;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * The books of the downloaded bible with their chapter and verse counts, for the reference picker.
 */
public class BibleSummary implements Serializable {
    private final List<BookSummary> books;

    public BibleSummary(int booksCount) {
        books = new ArrayList<>(booksCount);
    }

    public void addBookSummary(BookSummary bookSummary) {
        books.add(bookSummary);
    }

    public List<BookSummary> getBooks() {
        return books;
    }

    /** The book with this abbrev, or null. */
    public BookSummary getBook(String abbrev) {
        for (BookSummary book : books) {
            if (book.getAbbrev().equals(abbrev)) {
                return book;
            }
        }
        return null;
    }
}
