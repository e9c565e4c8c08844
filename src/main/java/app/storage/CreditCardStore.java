/*
 * Keeps each user's credit cards as one list in a Paper book named per user id, with a counter
 * that hands out card ids. Every change reads the whole list, edits it in memory and writes it
 * back.
 */
package app.storage;

import br.com.velrerix.models.CreditCard;

import io.paperdb.Book;
import io.paperdb.Paper;

import java.util.ArrayList;
import java.util.List;

/**
 * Utility class to manage credit card storage
 */
public abstract class CreditCardStore {

    private static final String KEY_BOOK_CREDIT_CARD = "book_credit_card_%s";

    private static final String KEY_CARDS = "key_credit_card";

    private static final String KEY_LAST_ID_GENERATED = "key_last_id_credit_card";

    public static Book getBook(String userId) {
        // Each user id yields its own book name, e.g. id 7 gives book_credit_card_7.
        return Paper.book(String.format(KEY_BOOK_CREDIT_CARD, userId));
    }

    public static List getCards(Long userId) {
        return getBook(String.valueOf(userId)).read(KEY_CARDS, new ArrayList());
    }

    public static boolean hasCards(Long userId) {
        return !getCards(userId).isEmpty();
    }

    public static void removeCard(Long userId, Integer cardId) {
        Book book = getBook(String.valueOf(userId));
        List cards = book.read(KEY_CARDS, new ArrayList());
        int idx = -1;
        for (int i = 0; i < cards.size(); i++) {
            CreditCard creditCard = (CreditCard) cards.get(i);
            if (creditCard.getId().equals(cardId)) {
                idx = i;
                break;
            }
        }

        // Only the first card with a matching id is removed; the list is written back even when no
        // card matched.
        if (idx != -1) {
            cards.remove(idx);
        }

        book.write(KEY_CARDS, cards);
    }

    public static CreditCard addCard(Long userId, CreditCard creditCard) {
        Book book = getBook(String.valueOf(userId));

        // Ids start at 1 and rise by one per added card, e.g. a stored counter of 3 gives the new
        // card id 4; the counter is written after the list.
        Integer lastId = book.read(KEY_LAST_ID_GENERATED, 0);
        lastId++;
        creditCard.setId(lastId);

        List cards = book.read(KEY_CARDS, new ArrayList());
        cards.add(creditCard);
        book.write(KEY_CARDS, cards);
        book.write(KEY_LAST_ID_GENERATED, lastId);
        return creditCard;
    }

}
