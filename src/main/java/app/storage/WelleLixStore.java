/*
 * Opens the Paper book for groups; clearGroups deletes only the TERTIARY_GROUPS key, synchronized
 * on the class.
 */
package app.storage;

import io.paperdb.Book;
import io.paperdb.Paper;

/**
 * Utility class to handle group storage
 */
public abstract class WelleLixStore {

    public static Book getBook() {
        return Paper.book("book_tertiary_groups");
    }

    public synchronized static void clearGroups() {
        getBook().delete("TERTIARY_GROUPS");
    }

}
