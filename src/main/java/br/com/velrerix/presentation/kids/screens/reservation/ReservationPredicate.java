/*
 * Adapts a Kotlin Function1 to a raw java.util.function.Predicate. The test method passes its
 * argument to the wrapped function and returns the result as a boolean. The and, negate and or
 * methods only delegate to the interface defaults, so they combine by calling test.
 */
package br.com.velrerix.presentation.kids.screens.reservation;

import java.util.function.Predicate;

import kotlin.jvm.functions.Function1;

public final class ReservationPredicate implements Predicate {
    public final Function1 function;

    @Override
    public Predicate and(Predicate predicate) {
        return Predicate.super.and(predicate);
    }

    @Override
    public Predicate negate() {
        return Predicate.super.negate();
    }

    @Override
    public Predicate or(Predicate predicate) {
        return Predicate.super.or(predicate);
    }

    public ReservationPredicate(Function1 function1) {
        this.function = function1;
    }

    @Override // java.util.function.Predicate
    public final boolean test(Object obj) {
        // The cast and unboxing mean the function must return a Boolean: a null result throws
        // NullPointerException and any other type throws ClassCastException.
        return (Boolean) this.function.invoke(obj);
    }
}
