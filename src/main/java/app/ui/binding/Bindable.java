package app.ui.binding;

public interface Bindable {

    /**
     * Receives an untyped result; the implementer must check its runtime type. Implementers
     * override this or {@link #updateItems(Object)}, the other name it goes by.
     */
    default void onResult(Object o) {
        updateItems(o);
    }

    default void updateItems(Object items) {
        onResult(items);
    }

}
