/*
 * Declares one method that receives a ComponentBuilderFactory, so the two interfaces refer to each
 * other.
 */
package app.inject.locale;

public interface ComponentInjector {
    void inject(ComponentBuilderFactory factory);
}
