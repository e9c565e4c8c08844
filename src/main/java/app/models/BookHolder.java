/*
 * Wraps one Book in a public mutable field so it travels as a single object.
 */
package app.models;

import br.com.velrerix.models.Book;

public class BookHolder {
    public Book book;

    public BookHolder(Book book) {
        this.book = book;
    }
}
