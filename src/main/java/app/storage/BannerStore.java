package app.storage;

import io.paperdb.Book;
import io.paperdb.Paper;

/**
 * Utility class to manage application banner
 */
public abstract class BannerStore {

    public static Book getBook() {
        return Paper.book("book_banner");
    }

    public static void clear() {
        // Destroys the whole book_banner book, removing every key it holds.
        getBook().destroy();
    }

}
