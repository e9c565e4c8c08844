package br.com.velrerix.presentation.kids.screens.reservation;

import j$.util.function.Predicate$_CC;

import java.util.function.Predicate;

import ki.l_2;

/**
 * Adapts a function object to java.util.function.Predicate; and, or and negate delegate to the
 * desugared default implementations so older runtimes without those defaults still work.
 */
public final class ReservationPredicate implements Predicate {
    public final l_2 function;

    @Override
    public Predicate and(Predicate predicate) {
        return Predicate$_CC.$default$and(this, predicate);
    }

    @Override
    public Predicate negate() {
        return Predicate$_CC.$default$negate(this);
    }

    @Override
    public Predicate or(Predicate predicate) {
        return Predicate$_CC.$default$or(this, predicate);
    }

    public ReservationPredicate(l_2 function1) {
        this.function = function1;
    }

    /**
     * The decision is made by the reservation-deletion helper, which receives the wrapped function
     * and the item under test.
     */
    @Override // java.util.function.Predicate
    public final boolean test(Object obj) {
        return KidsReservationViewModel$deleteReservation$1$3.test(this.function, obj);
    }
}
