/*
 * Marker subtype of the raw Mapper type that adds no methods.
 */
package app.mapper;

public interface CreditCardUiMapper extends Mapper {
}
