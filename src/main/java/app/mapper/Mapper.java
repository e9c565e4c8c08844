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
   default S apply(T t) {
      return map(t);
   }

   /**
    * The same conversion under the name most callers use; an implementation overrides one of the two.
    */
   default S map(T t) {
      return apply(t);
   }
}
