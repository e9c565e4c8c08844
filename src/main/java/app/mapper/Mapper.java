package app.mapper;

/**
 * Map exist to simpliflies the convertion between two objects.
 *
 * @param <T> Source type.
 * @param <S> Target type.
 */
public interface Mapper<T, S> {
   /**
    * Converts one source value of type T into a target of type S.
    */
   S apply(T t);
}
