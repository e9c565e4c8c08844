package app.ui.binding;

public interface Bindable {

    /**
     * Receives an untyped result; the implementer must check its runtime type.
     */
    void onResult(Object o);

}
