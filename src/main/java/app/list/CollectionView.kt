package app.list

/** Read-only collection whose contents never change; [ListView] is its list form. */
public interface CollectionView : Collection<Any?>
