/*
 * Binds a row that shows an uploaded file's name to an EventTicketInfoFieldFileModel held in
 * fileModel. Rows are inflated into a caller-supplied parent, and the abstract setFileModel is how
 * the model reaches the layout.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import br.com.velrerix.comuvidaplena.R;
import br.com.velrerix.presentation.event.model.EventTicketInfoFieldFileModel;

public abstract class EventTicketPurchaseInfoFieldsUploadViewBinding extends ViewDataBinding {

    @Nullable public final AppCompatTextView nameText;

    /**
     * Starts null; nothing in this class assigns it.
     */
    @Nullable
    public EventTicketInfoFieldFileModel fileModel;

    public EventTicketPurchaseInfoFieldsUploadViewBinding(Object bindingComponent, View root, int localFieldCount, AppCompatTextView nameText) {
        super(bindingComponent, root, localFieldCount);
        this.nameText = nameText;
    }

    abstract public void setFileModel(@Nullable EventTicketInfoFieldFileModel fileModel);

    @NonNull
    public static EventTicketPurchaseInfoFieldsUploadViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static EventTicketPurchaseInfoFieldsUploadViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // Passes root and attachToRoot through unchanged. With attachToRoot true the view is added
        // to root immediately, which a RecyclerView adapter must not do, since the list adds rows
        // itself.
        return ViewDataBinding.inflateInternal(inflater, R.layout.event_ticket_purchase_info_fields_upload_view, root, attachToRoot, bindingComponent);
    }
}
