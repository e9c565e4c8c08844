/*
 * Abstract binding base for the upload documents success view. It keeps a round image view and a
 * title text view supplied at construction, plus a title string in mTitle. setTitle is abstract,
 * so how that string reaches titleText is decided by the subclass.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import br.com.velrerix.presentation.base.components.RoundCornerImageView;

public abstract class ProfileCustomViewUploadDocumentsSuccessViewBinding extends ViewDataBinding {

  public final RoundCornerImageView roundImage;

  public final TextView titleText;

  public String mTitle;

  public ProfileCustomViewUploadDocumentsSuccessViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RoundCornerImageView roundImage, TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.roundImage = roundImage;
    this.titleText = titleText;
  }

  public abstract void setTitle(String title);
}
