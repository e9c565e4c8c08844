package smallgroup.ui;

public interface DownloadItemModel {
   /**
    * Returns the header model that exposes a FragmentManager.
    * <p>
    * The item models name their two members in several ways; each name hands on to the next, so
    * a model overrides the one it uses and every name reaches it.
    */
   default ItemHeaderModel getManagerProvider() {
      return getItemHeaderModel();
   }

   default ItemHeaderModel getItemHeaderModel() {
      return header();
   }

   default ItemHeaderModel header() {
      return itemViewModel();
   }

   default ItemHeaderModel itemViewModel() {
      return getHeaderModel();
   }

   default ItemHeaderModel getHeaderModel() {
      return getActivity();
   }

   default ItemHeaderModel getActivity() {
      return getManagerProvider();
   }

   /**
    * Boxed Boolean, so callers must handle a null result.
    */
   default Boolean getFlag() {
      return isExclusive();
   }

   default Boolean isExclusive() {
      return isExclusiveContent();
   }

   default Boolean isExclusiveContent() {
      return isRecentPlayed();
   }

   default Boolean isRecentPlayed() {
      return isClickable();
   }

   default Boolean isClickable() {
      return getFlag();
   }
}
