/*
 * Binds the profile chat screen's views to a ProfileChatViewModel. The view model's processing
 * state shows the progress bar and hides the send button. Its observationInput.message LiveData is
 * kept in sync with the message input in both directions, and a send-button click calls
 * sendContestation. Every change source (setViewModel, notifications from the observed LiveData or
 * the included toolbar, invalidateAll) only sets bits in dirtyFlags and asks for a rebind.
 * executeBindings later takes and clears those bits and updates only the views whose bits are set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;

import app.binding.TextBindingAdapter;
import callback.ClickHandler;
import app.chat.ChatState;
import app.resources.ProcessState;
import app.ui.binding.BindingAdapters;
import br.com.velrerix.comuvidaplena.R;
import br.com.velrerix.presentation.profile.chat.page.ProfileChatViewModel;

public class ActivityProfileChatBindingImpl extends ActivityProfileChatBinding implements ClickHandler.Listener {
    
    /**
     * The root-level include puts the toolbar_default layout in slot 4 of the 8-slot bindings
     * array that mapBindings fills, which is why the constructor can cast bindings[4] to
     * ToolbarBinding.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Views found by resource id go into slots 5 to 7. Slots 1 to 3 are the tagged message input,
     * send button and progress bar, and slot 0 is the root.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(0,
        new String[]{"toolbar_default"},
        new int[]{4},
        new int[]{R.layout.toolbar_default});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.profile_chat_user_title_tv, 5);
        sViewsWithIds.put(R.id.profile_chat_user_subtitle_tv, 6);
        sViewsWithIds.put(R.id.profile_chat_recyclerview, 7);
    }
    
    public final android.widget.RelativeLayout rootLayout;
    public final android.widget.ProgressBar progressBar;
    /**
     * A single ClickHandler with source id 1 that routes send-button clicks to
     * _internalCallbackOnClick. It is attached to the button only during a full rebind.
     */
    public final View.OnClickListener sendClickListener;

    // long used to indicate dirty flags
    public long dirtyFlags = -1;

    public ActivityProfileChatBindingImpl(DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the view tree once and fills an 8-slot array that the second
        // constructor unpacks by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    public ActivityProfileChatBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of observed local fields, matching ids 0 to 2 handled in
        // onFieldChange.
        super(bindingComponent, root, 3, (androidx.appcompat.widget.AppCompatEditText) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (android.widget.ImageButton) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (ToolbarBinding) bindings[4]
        );
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        // The tags that mapBindings used to locate these views are cleared once the references are
        // held.
        this.rootLayout.setTag(null);
        this.progressBar = (android.widget.ProgressBar) bindings[3];
        this.progressBar.setTag(null);
        this.messageInput.setTag(null);
        this.sendButton.setTag(null);
        // Makes this binding the container of the toolbar binding, so a rebind the toolbar
        // requests is run through this binding.
        setContainedBinding(this.toolbarLayout);
        setRootTag(root);
        // The listener is created before invalidateAll so that the first full pass has a listener
        // to attach to the send button.
        sendClickListener = new ClickHandler(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs. 0x10 lies inside every mask executeBindings tests (0x1b,
            // 0x1a, 0x19, 0x10), so this bit alone reruns all blocks and any older bits are
            // redundant.
            dirtyFlags = 0x10L;
        }
        // The included toolbar keeps its own flags, so it has to be invalidated separately.
        toolbarLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Own bits are checked first, and the toolbar is asked only when none are set.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (toolbarLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // 23 is the viewModel variable, as notifyPropertyChanged below names it.
        if (23 == variableId) {
            setViewModel((ProfileChatViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(ProfileChatViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized (this) {
            // 0x8 falls inside both the 0x1a and 0x19 masks, so a new view model rereads both its
            // message and its state. The 23 is the same id that setVariable accepts.
            dirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(23);
        super.requestRebind();
    }

    /**
     * @return true if the field data was obsolete when it was set.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Ids 0 and 1 come from the updateLiveDataRegistration calls in executeBindings (state and
        // message), and 2 is the toolbar. A true return means a rebind is needed.
        switch (localFieldId) {
            case 0:
                return onChangeViewModelStateLiveData((LiveData) object, fieldId);
            case 1:
                return onChangeViewModelObservationInputMessage((androidx.lifecycle.MutableLiveData) object, fieldId);
            case 2:
                return onChangeToolbarLayout((ToolbarBinding) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeViewModelStateLiveData(LiveData ViewModelStateLiveData, int fieldId) {
        // fieldId 0 is the whole-value change that LiveData reports. Any other id leaves the flags
        // untouched and returns false.
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelObservationInputMessage(androidx.lifecycle.MutableLiveData ViewModelObservationInputMessage, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeToolbarLayout(ToolbarBinding ToolbarLayout, int fieldId) {
        // Sets 0x4, which no mask in executeBindings tests; the toolbar is rebound on each pass by
        // executeBindingsOn regardless.
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the owner on so the included toolbar observes its LiveData under the same
        // lifecycle.
        toolbarLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void executeBindings() {
        // The flags are copied and cleared under the lock, so a change arriving during this pass
        // sets fresh bits for the next pass instead of being wiped after it.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        boolean viewModelIsProcessing = false;
        java.lang.String viewModelObservationInputMessageGetValue = null;
        ProfileChatViewModel viewModel = this.viewModel;
        boolean androidxLifecycleLiveDataBindingCommonKtViewsSetSendButtonIsVisi = false;
        LiveData viewModelObservationInputMessage = null;
        ProcessState viewModelStateLiveDataGetValue = null;
        LiveData viewModelStateLiveData = null;
        ChatState viewModelObservationInput = null;

        // 0x1b joins the bits for state (0x1), message (0x2), view model (0x8) and full rebind
        // (0x10). For example, a lone toolbar change (0x4) skips every read here.
        if ((dirtyFlags & 0x1bL) != 0) {

            // Runs for 0x2, 0x8 or 0x10. A state-only change gives 0x1 & 0x1a = 0 and leaves the
            // message untouched.
            if ((dirtyFlags & 0x1aL) != 0) {

                if (viewModel != null) {
                    // read viewModel.observationInput
                    viewModelObservationInput = viewModel.getObservationInput();
                }


                if (viewModelObservationInput != null) {
                    // read viewModel.observationInput.message
                    viewModelObservationInputMessage = viewModelObservationInput.getMessage();
                }
                // Re-registers local id 1 on the current message LiveData so that later values
                // reach onFieldChange. Passing null here drops the earlier registration.
                updateLiveDataRegistration(1, viewModelObservationInputMessage);


                if (viewModelObservationInputMessage != null) {
                    // read viewModel.observationInput.message.getValue()
                    viewModelObservationInputMessageGetValue = (java.lang.String) viewModelObservationInputMessage.getValue();
                }
            }
            // With no view model, no state LiveData or no value, isProcessing stays false, so the
            // progress bar is hidden and the send button is shown.
            if ((dirtyFlags & 0x19L) != 0) {

                if (viewModel != null) {
                    // read viewModel.stateLiveData
                    viewModelStateLiveData = viewModel.getStateLiveData();
                }
                updateLiveDataRegistration(0, viewModelStateLiveData);


                if (viewModelStateLiveData != null) {
                    // read viewModel.stateLiveData.getValue()
                    viewModelStateLiveDataGetValue = (ProcessState) viewModelStateLiveData.getValue();
                }


                if (viewModelStateLiveDataGetValue != null) {
                    // read viewModel.stateLiveData.getValue().isProcessing()
                    viewModelIsProcessing = viewModelStateLiveDataGetValue.isProcessing();
                }


                // read !viewModel.stateLiveData.getValue().isProcessing()
                androidxLifecycleLiveDataBindingCommonKtViewsSetSendButtonIsVisi = !viewModelIsProcessing;
            }
        }
        if ((dirtyFlags & 0x19L) != 0) {
            BindingAdapters.setVisible(this.progressBar, viewModelIsProcessing);
            BindingAdapters.setVisible(this.sendButton, androidxLifecycleLiveDataBindingCommonKtViewsSetSendButtonIsVisi);
        }
        // A null view model, observationInput or message passes null text to the adapter.
        if ((dirtyFlags & 0x1aL) != 0) {
            TextBindingAdapter.setText(this.messageInput, viewModelObservationInputMessageGetValue);
        }
        // Only a full rebind installs the text watcher and the click listener, so data changes do
        // not attach them again.
        if ((dirtyFlags & 0x10L) != 0) {
            TextBindingAdapter.setTextWatcher(this.messageInput, null, null, null, messageInputandroidTextAttrChanged);
            this.sendButton.setOnClickListener(sendClickListener);
        }
        // The included toolbar is rebound on every pass, whatever bits were set.
        executeBindingsOn(toolbarLayout);
    }
    /**
     * Runs when the input's text changes and copies that text into observationInput.message. A
     * null view model, observationInput or message drops the edit. While the LiveData is observed
     * under a lifecycle owner, setting it comes back through onFieldChange as bit 0x2.
     */
    public InverseBindingListener messageInputandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.observationInput.message.getValue():
            //         the edited text is written back to viewModel.observationInput.message
            java.lang.String messageInputTextAttrChanged = TextBindingAdapter.getText(messageInput);
            // localize variables for thread safety
            // viewModel.observationInput.message
            androidx.lifecycle.MutableLiveData viewModelObservationInputMessage = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.observationInput
            ChatState viewModelObservationInput = null;
            // viewModel
            ProfileChatViewModel viewModel = ActivityProfileChatBindingImpl.this.viewModel;
            // viewModel.observationInput != null
            boolean viewModelObservationInputJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelObservationInput = viewModel.getObservationInput();

                viewModelObservationInputJavaLangObjectNull = (viewModelObservationInput) != (null);
                if (viewModelObservationInputJavaLangObjectNull) {




                    viewModelObservationInputMessage = viewModelObservationInput.getMessage();


                    if (viewModelObservationInputMessage != null) {
                        viewModelObservationInputMessage.setValue(((java.lang.String) (messageInputTextAttrChanged)));
                    }
                }
            }
        }
    };
    /**
     * sourceId is not checked because the send button's handler (id 1) is the only one. A click
     * does nothing while no view model is set.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        ProfileChatViewModel viewModel = this.viewModel;
        boolean viewModelJavaLangObjectNull = false;



        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {



            viewModel.sendContestation();
        }
    }
}
