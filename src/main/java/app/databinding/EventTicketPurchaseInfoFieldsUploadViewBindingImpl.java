/*
 * Binds a file-upload row of the ticket purchase form to an EventTicketInfoFieldFileModel.
 * setFileModel stores the model and schedules a rebind. executeBindings then reads the model's
 * display title and three LiveData values (errors, file title and file response), observing each
 * LiveData under its own local id. It shows the idle, loading, success or error views according to
 * the response status. Changes to those LiveData values come back through onFieldChange, which
 * sets bits in mDirtyFlags so the next pass refreshes only the affected views. Two click listeners
 * route through _internalCallbackOnClick to open file options or reset the response.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;

import callback.ClickHandler;
import app.resources.Response2;
import app.ui.binding.BindingAdapters;
import br.com.velrerix.comuvidaplena.R;
import br.com.velrerix.presentation.event.model.EventTicketInfoFieldFileModel;
import br.com.velrerix.presentation.model.Status;
import kotlin.jvm.functions.Function1;

public class EventTicketPurchaseInfoFieldsUploadViewBindingImpl extends EventTicketPurchaseInfoFieldsUploadViewBinding implements ClickHandler.Listener {

    public static final ViewDataBinding.IncludedLayouts includes = null;
    public static final SparseIntArray viewsWithIds;
    static
    {
        viewsWithIds = new SparseIntArray();
        // The format text has an id but no expression, so it sits in slot 11, after the ten bound
        // views in slots 1 to 10, which are found through tags.
        viewsWithIds.put(R.id.event_ticket_purchase_info_fields_upload_format_text, 11);
    }
    public final LinearLayout rootLayout;
    public final AppCompatTextView mboundView10;
    public final AppCompatImageView mboundView3;
    public final AppCompatTextView mboundView4;
    public final AppCompatTextView mboundView5;
    public final AppCompatImageView mboundView6;
    public final AppCompatImageView mboundView7;
    public final AppCompatTextView mboundView8;
    public final AppCompatTextView mboundView9;
    public final AppCompatTextView mboundView1;
    public final View.OnClickListener mCallback13;
    public final LinearLayout mboundView2;
    public final View.OnClickListener mCallback12;

    public EventTicketPurchaseInfoFieldsUploadViewBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, includes, viewsWithIds));
    }
    public EventTicketPurchaseInfoFieldsUploadViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three local field ids (0, 1 and 2) are reserved for the observed LiveData values.
        super(bindingComponent, root, 3
            , (AppCompatTextView) bindings[11]
            );
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.mboundView1 = (AppCompatTextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (AppCompatTextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView2 = (LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (AppCompatImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (AppCompatTextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (AppCompatTextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (AppCompatImageView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (AppCompatImageView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (AppCompatTextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (AppCompatTextView) bindings[9];
        this.mboundView9.setTag(null);
        setRootTag(root);
        // listeners
        this.mCallback13 = new ClickHandler(this, 1);
        this.mCallback12 = new ClickHandler(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit layout: 0x1 is the errors LiveData, 0x2 the file title LiveData, 0x4 the
                // file response LiveData, 0x8 the fileModel variable and 0x10 a full rebind. 0x20
                // and 0x40 are only ever set on the local copy inside executeBindings.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void setFileModel(EventTicketInfoFieldFileModel FileModel) {
        this.fileModel = FileModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local ids match the updateLiveDataRegistration calls in executeBindings: 0 is the errors
        // LiveData, 1 the file title and 2 the file response. Returning true asks the library to
        // schedule a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeModelProgress((LiveData) object, fieldId);
            case 1 :
                return onChangeModelLabel((LiveData) object, fieldId);
            case 2 :
                return onChangeModelStatus((LiveData) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeModelProgress(LiveData ModelProgress, int fieldId) {
        // Only field id 0, a change of the whole LiveData value, sets bit 0x1. Any other id
        // returns false and causes no rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeModelLabel(LiveData ModelLabel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeModelStatus(LiveData ModelStatus, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared under the lock. Changes that arrive while the views
            // are being updated then set fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String modelLabel = null;
        Integer modelProgress = null;
        boolean modelProgressBoolean = false;
        Status modelStatusGetValue = null;
        boolean modelStatusError = false;
        boolean modelStatusLoading = false;
        boolean modelStatusSuccess = false;
        boolean modelStatusNotSuccess = false;
        EventTicketInfoFieldFileModel fileModel = this.fileModel;
        String fileModelGetDisplayTitle = null;

        // 0x1f covers all five input bits, so the whole evaluation block is skipped when none of
        // them is set.
        if ((dirtyFlags & 0x1fL) != 0) {

            if ((dirtyFlags & 0x18L) != 0) {

                    if (fileModel != null) {
                        fileModelGetDisplayTitle = fileModel.getDisplayTitle();
                    }
            }
            // 0x19 means the errors bit, the model bit or a full rebind. The LiveData is
            // re-registered under id 0, so after a model change the new model's errors are
            // observed in place of the old one's.
            if ((dirtyFlags & 0x19L) != 0) {
                    LiveData modelErrors = null;
                    if (fileModel != null) {
                        modelErrors = fileModel.getErrors();
                    }
                    updateLiveDataRegistration(0, modelErrors);

                    if (modelErrors != null) {
                        // The errors value is read as an Integer. When it is null (no model, no
                        // LiveData or no value), modelProgressBoolean stays false and mboundView10
                        // gets a false visibility flag.
                        modelProgress = (Integer) modelErrors.getValue();
                    }
                    modelProgressBoolean = modelProgress != null;
            }
            if ((dirtyFlags & 0x1aL) != 0) {
                    LiveData modelLabel1 = null;
                    if (fileModel != null) {
                        modelLabel1 = fileModel.getFileTitle();
                    }
                    updateLiveDataRegistration(1, modelLabel1);

                    if (modelLabel1 != null) {
                        modelLabel = (String) modelLabel1.getValue();
                    }
            }
            if ((dirtyFlags & 0x1cL) != 0) {
                    LiveData modelStatus = null;
                    if (fileModel != null) {
                        // The status stays null when there is no model, LiveData, response or
                        // status. In that case none of the ERROR, LOADING or SUCCESS flags hold
                        // and only modelStatusNotSuccess is true.
                        modelStatus = fileModel.getFileResponseLive();
                    }
                    updateLiveDataRegistration(2, modelStatus);

                    Response2 modelStatusResponse = null;
                    if (modelStatus != null) {
                        modelStatusResponse = (Response2) modelStatus.getValue();
                    }
                    if (modelStatusResponse != null) {
                        modelStatusGetValue = modelStatusResponse.getStatus();
                    }

                    modelStatusError = modelStatusGetValue == Status.ERROR;
                    modelStatusLoading = modelStatusGetValue == Status.LOADING;
                    modelStatusNotSuccess = modelStatusGetValue != Status.SUCCESS;
                    modelStatusSuccess = modelStatusGetValue == Status.SUCCESS;

                    // 0x40 marks that the "not loading" check is needed for the idle views
                    if (modelStatusNotSuccess) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
            }
        }
        // The not-loading test is made only when the status is not SUCCESS. Traced for the views
        // updated under 0x1c: a null status gives idle true, so mboundView3 and mboundView4 get
        // true. LOADING gives idle false, with mboundView7 and mboundView8 true. ERROR gives idle
        // true plus mboundView9. SUCCESS sets 0x20, gives idle false and makes mboundView5 and
        // mboundView6 true.
        boolean modelStatusNotLoading = (dirtyFlags & 0x40L) != 0 ? modelStatusGetValue != Status.LOADING : false;
        boolean modelStatusIdle = false;
        if ((dirtyFlags & 0x1cL) != 0) {
            modelStatusIdle = modelStatusNotSuccess ? modelStatusNotLoading : false;
        }

        if ((dirtyFlags & 0x18L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView1, fileModelGetDisplayTitle);
        }
        if ((dirtyFlags & 0x19L) != 0) {
            BindingAdapters.setVisible(this.mboundView10, modelProgressBoolean);
            BindingAdapters.setTextResource(this.mboundView10, modelProgress);
        }
        // Listeners are attached only on a full rebind (bit 0x10), which invalidateAll sets from
        // the constructor.
        if ((dirtyFlags & 0x10L) != 0) {
            this.mboundView2.setOnClickListener(this.mCallback13);
            this.mboundView6.setOnClickListener(this.mCallback12);
        }
        if ((dirtyFlags & 0x1cL) != 0) {
            BindingAdapters.setVisible(this.mboundView3, modelStatusIdle);
            BindingAdapters.setVisible(this.mboundView4, modelStatusIdle);
            BindingAdapters.setVisible(this.mboundView5, modelStatusSuccess);
            BindingAdapters.setVisible(this.mboundView6, modelStatusSuccess);
            BindingAdapters.setVisible(this.mboundView7, modelStatusLoading);
            BindingAdapters.setVisible(this.mboundView8, modelStatusLoading);
            BindingAdapters.setVisible(this.mboundView9, modelStatusError);
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            // mboundView5 receives the file title LiveData value. Its visibility flag above is
            // true only on SUCCESS.
            TextViewBindingAdapter.setText(this.mboundView5, modelLabel);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                // The field is read at click time, so a click does nothing if no model is set or
                // the model has no open-file function.
                EventTicketInfoFieldFileModel fileModel = this.fileModel;
                if (fileModel != null) {
                    Function1 fileModelGetOpenFileOptions = fileModel.getOpenFileOptionsFunc();
                    if (fileModelGetOpenFileOptions != null) {
                        fileModelGetOpenFileOptions.invoke(fileModel);
                    }
                }
                break;
            }
            case 2: {
                EventTicketInfoFieldFileModel fileModel2 = this.fileModel;
                if (fileModel2 != null) {
                    // Only the model is called here. The status views change only if the response
                    // LiveData then reports a new value through onFieldChange.
                    fileModel2.resetFileResponse();
                }
                break;
            }
        }
    }
    // bit set of the binding expressions that need to be re-evaluated
    public long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        // Only property id 10, the fileModel, is accepted. Any other id returns false so the
        // caller knows the variable does not belong to this layout.
        if (10 == variableId) {
            setFileModel((EventTicketInfoFieldFileModel) variable);
            return true;
        }
        return false;
    }
}
