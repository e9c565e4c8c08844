/*
 * An abstract action holding two int values fixed at construction; subclasses define run(Result).
 */
package app.callback;

import br.com.velrerix.common.model.Result;

public abstract class Operation {

    public final int first;
    public final int second;

    public Operation(final int first, final int second) {
        this.first = first;
        this.second = second;
    }

    abstract public void run(Result result);

}
