/*
 * Declares a single check that accepts or rejects a String value.
 */
package app.validation2;

public interface Validator {

    boolean validate(String value);

}
