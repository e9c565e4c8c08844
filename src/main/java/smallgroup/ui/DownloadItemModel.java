/*
 * Model that exposes a header model and a boxed Boolean exclusive flag, which can be null.
 */
package smallgroup.ui;

public interface DownloadItemModel {
   ItemHeaderModel getItemHeaderModel();

   Boolean isExclusiveContent();
}
