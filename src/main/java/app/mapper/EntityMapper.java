package app.mapper;

/**
 * Entity Mapper designed to make the conversion between a source object and a target entity.
 *
 * @param <T> Source type.
 * @param <S> Entity type.
 */
public interface EntityMapper<T, S> {
   /**
    * Builds one entity of type S from a source value of type T.
    */
   S apply(T t);
}
