/*
 * Declares one method that turns a builder object into a ComponentInjector, which in turn takes a
 * factory of this type.
 */
package app.inject.locale;

public interface ComponentBuilderFactory {
    ComponentInjector createBuilder(Object builder);
}
