/*
 * Binds a contact section to a presenter: the presenter's has-checks choose which rows are
 * visible, and three text views show the phone, the email and the WhatsApp number. setModel marks
 * bit 0x1 and invalidateAll marks bit 0x2. executeBindings reads all presenter values when either
 * bit is set, and attaches the click listeners only on a full rebind. Each listener is a
 * ClickHandler built with this binding and a number, and onClick maps that number to a presenter
 * action, reading the presenter at click time.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.ui.binding.BindingAdapters;
import callback.ClickHandler;
import app.binding.TextBindingAdapter;

import br.com.velrerix.comuvidaplena.R;
import br.com.velrerix.presentation.event.model.TransactionDetailPresenter;

import com.hbb20.CountryCodePicker;

public class EventContactFragmentBindingImpl extends EventContactFragmentBinding implements ClickHandler.Listener {

    /**
     * This layout has no include, so the field stays null.
     */
    public static final ViewDataBinding.IncludedLayouts includes;
    /**
     * Views located by id rather than by binding tag; they occupy slots 14 to 18 of the
     * nineteen-slot array.
     */
    public static final SparseIntArray sViewsWithIds;
    public final LinearLayout mboundView0;
    public final LinearLayout phoneRow;
    public final LinearLayout facebookRow;
    public final LinearLayout twitterRow;
    public final LinearLayout youtubeRow;
    public final LinearLayout emailRow;
    public final LinearLayout ccpRow;
    public final LinearLayout whatsappRow;
    public final LinearLayout websiteRow;
    public final LinearLayout callRow;
    public final LinearLayout messageRow;
    /**
     * The field names and the numbers passed to ClickHandler do not match (mCallback4 carries 4,
     * but which row gets it is decided in executeBindings), so trace a click through the number,
     * not the field name.
     */
    public final View.OnClickListener mCallback1;
    public final View.OnClickListener mCallback6;
    public final View.OnClickListener mCallback4;
    public final View.OnClickListener mCallback2;
    public final View.OnClickListener mCallback5;
    public final View.OnClickListener mCallback3;

    // state
    public long mDirtyFlags = -1L;
    static {
        includes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ccp, 14);
        sViewsWithIds.put(R.id.carrier_number, 15);
        sViewsWithIds.put(R.id.event_contact_facebook_text_view, 16);
        sViewsWithIds.put(R.id.event_contact_twitter_text_view, 17);
        sViewsWithIds.put(R.id.event_contact_youtube_text_view, 18);
    }

    public EventContactFragmentBindingImpl(DataBindingComponent bindingComponent, View root) {
        // mapBindings fills a nineteen-entry array; slots 0 to 13 are tagged views and 14 to 18
        // come from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, includes, sViewsWithIds));
    }
    public EventContactFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 observed fields: nothing here is LiveData, so values change only through setModel or
        // invalidateAll.
        super(bindingComponent, root, 0
            , (EditText) bindings[15]
            , (CountryCodePicker) bindings[14]
            , (AppCompatTextView) bindings[6]
            , (AppCompatTextView) bindings[3]
            , (AppCompatTextView) bindings[16]
            , (AppCompatTextView) bindings[17]
            , (AppCompatTextView) bindings[8]
            , (AppCompatTextView) bindings[18]
            );
        this.label1.setTag(null);
        this.label2.setTag(null);
        this.label5.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.phoneRow = (LinearLayout) bindings[1];
        this.phoneRow.setTag(null);
        this.facebookRow = (LinearLayout) bindings[10];
        this.facebookRow.setTag(null);
        this.twitterRow = (LinearLayout) bindings[11];
        this.twitterRow.setTag(null);
        this.youtubeRow = (LinearLayout) bindings[12];
        this.youtubeRow.setTag(null);
        this.emailRow = (LinearLayout) bindings[13];
        this.emailRow.setTag(null);
        this.ccpRow = (LinearLayout) bindings[2];
        this.ccpRow.setTag(null);
        this.whatsappRow = (LinearLayout) bindings[4];
        this.whatsappRow.setTag(null);
        this.websiteRow = (LinearLayout) bindings[5];
        this.websiteRow.setTag(null);
        this.callRow = (LinearLayout) bindings[7];
        this.callRow.setTag(null);
        this.messageRow = (LinearLayout) bindings[9];
        this.messageRow.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new ClickHandler(this, 1);
        mCallback6 = new ClickHandler(this, 6);
        mCallback4 = new ClickHandler(this, 4);
        mCallback2 = new ClickHandler(this, 2);
        mCallback5 = new ClickHandler(this, 5);
        mCallback3 = new ClickHandler(this, 3);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 is the full-rebind bit. It alone triggers listener attachment, and
                // through the 0x3 mask it also triggers the reads and the visibility writes.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // No included bindings exist, so only this binding's own flags count.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void setModel(TransactionDetailPresenter Model) {
        this.mModel = Model;
        synchronized(this) {
            // Bit 0x1 is part of the 0x3 mask, so a new presenter re-reads every value; the
            // listeners are not re-attached because they read mModel only when clicked.
            mDirtyFlags |= 0x1L;
        }
        // 10 is the same variable id that setVariable accepts.
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Without observed fields no change notification can arrive, so false is always returned.
        return false;
    }

    @Override
    public void executeBindings() {
        // The bits are swapped out under the lock, so a setModel that arrives during this pass
        // leaves its bit set for the next pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        TransactionDetailPresenter model = this.mModel;
        boolean modelShowRow4 = false;
        boolean modelShowRow1 = false;
        boolean modelNumber6ModelShowRow5 = false;
        String modelWhatsappPhone = null;
        String modelPhone = null;
        String modelEmail = null;
        boolean modelNumber6 = false;
        boolean modelShowRow5 = false;
        boolean modelShowRow2 = false;
        boolean modelNumber7Number4 = false;
        boolean modelNumber7Number5 = false;

        // With a null presenter every flag stays false and every string stays null, so the rows
        // receive false and the labels receive null.
        if ((dirtyFlags & 0x3L) != 0) {
                if (model != null) {
                    // read model.showRow4
                    modelShowRow4 = model.hasFacebookUrl();
                    // read model.showRow1
                    modelShowRow1 = model.hasPhone();
                    // read model.showRow2
                    modelShowRow2 = model.hasEmail();
                    // read model.showRow5
                    modelShowRow5 = model.hasWhatsappPhone();
                    // read model.phone
                    modelPhone = model.getPhone();
                    // read model.showRow6
                    modelNumber6ModelShowRow5 = model.hasTwitterUrl();
                    // read model.showRow7
                    modelNumber6 = model.hasYoutubeUrl();
                    // read model.whatsappPhone
                    modelWhatsappPhone = model.getWhatsappPhone();
                    // read model.email
                    modelEmail = model.getEmail();
                }
            if((dirtyFlags & 0x3L) != 0) {
                // These bits go only into the local copy of dirtyFlags; no later test in this
                // method uses 0x4 to 0x20.
                dirtyFlags |= (modelShowRow4) ? 0x20L : 0x10L;
            }
            if((dirtyFlags & 0x3L) != 0) {
                dirtyFlags |= (modelShowRow1) ? 0x8L : 0x4L;
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // whatsappRow shows if either the phone or the WhatsApp phone is present; e.g. only the
            // WhatsApp phone present still shows it.
            modelNumber7Number4 = modelShowRow1 ? true : modelShowRow5;
            // messageRow shows if the Facebook or Twitter URL is present.
            modelNumber7Number5 = modelShowRow4 ? true : modelNumber6ModelShowRow5;
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // label1 and label5 go through setTextOrGone, while label2 goes through plain setText,
            // so a null email is handled by a different adapter.
            BindingAdapters.setTextOrGone(this.label1, modelPhone);
            TextBindingAdapter.setText(this.label2, modelEmail);
            BindingAdapters.setTextOrGone(this.label5, modelWhatsappPhone);
            BindingAdapters.setVisible(this.phoneRow, modelShowRow2);
            BindingAdapters.setVisible(this.facebookRow, modelShowRow4);
            BindingAdapters.setVisible(this.twitterRow, modelNumber6ModelShowRow5);
            BindingAdapters.setVisible(this.youtubeRow, modelNumber6);
            BindingAdapters.setVisible(this.emailRow, modelNumber6);
            BindingAdapters.setVisible(this.ccpRow, modelShowRow2);
            BindingAdapters.setVisible(this.whatsappRow, modelNumber7Number4);
            BindingAdapters.setVisible(this.websiteRow, modelShowRow1);
            BindingAdapters.setVisible(this.callRow, modelShowRow5);
            BindingAdapters.setVisible(this.messageRow, modelNumber7Number5);
        }
        if ((dirtyFlags & 0x2L) != 0) {
            // Attached only on a full rebind (0x2); the presenter is read at click time, so
            // replacing it needs no re-attachment.
            this.facebookRow.setOnClickListener(mCallback4);
            this.twitterRow.setOnClickListener(mCallback5);
            this.emailRow.setOnClickListener(mCallback6);
            this.ccpRow.setOnClickListener(mCallback1);
            this.websiteRow.setOnClickListener(mCallback2);
            this.callRow.setOnClickListener(mCallback3);
        }
    }

    /**
     * callbackArg_0 is the number given to the ClickHandler; callbackArg_1 is not used.
     */
    @Override
    public final void onClick(int callbackArg_0, View callbackArg_1) {
        // localize variables for thread safety
        TransactionDetailPresenter model = this.mModel;
        // model != null
        boolean modelJavaLangObjectNull = false;

        // Each case reads mModel again and does nothing when it is null, so a click before
        // setModel is ignored.
        switch(callbackArg_0) {
            case 1: {
                model = this.mModel;
                modelJavaLangObjectNull = (model) != (null);
                if (modelJavaLangObjectNull) {
                    model.sendEmail();
                }
                break;
            }
            case 6: {
                model = this.mModel;
                modelJavaLangObjectNull = (model) != (null);
                if (modelJavaLangObjectNull) {
                    model.sendYoutubeUrl();
                }
                break;
            }
            case 4: {
                model = this.mModel;
                modelJavaLangObjectNull = (model) != (null);
                if (modelJavaLangObjectNull) {
                    model.sendFacebookUrl();
                }
                break;
            }
            case 2: {
                model = this.mModel;
                modelJavaLangObjectNull = (model) != (null);
                if (modelJavaLangObjectNull) {
                    model.sendPhone();
                }
                break;
            }
            case 5: {
                model = this.mModel;
                modelJavaLangObjectNull = (model) != (null);
                if (modelJavaLangObjectNull) {
                    model.sendTwitterUrl();
                }
                break;
            }
            case 3: {
                model = this.mModel;
                modelJavaLangObjectNull = (model) != (null);
                if (modelJavaLangObjectNull) {
                    model.sendWhatsappPhone();
                }
                break;
            }
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Any other id returns false, and nothing is set.
        if (10 == variableId) {
            setModel((TransactionDetailPresenter) variable);
            return true;
        }
        return false;
    }
}
