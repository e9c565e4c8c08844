/*
 * Binds an audio player screen. Three LiveData values from the view model show or hide the loading
 * bar and the play and pause buttons, the audio session decides whether the player card appears,
 * and four buttons pass their clicks to the view model. Changes arrive through onFieldChange or
 * bindViewModel, which set bits in dirtyFlags and request a rebind. executeBindings then takes and
 * clears those bits and updates only the views whose mask matches. The click handlers are created
 * in the constructor but attached only on the full-rebind pass.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LiveData;

import callback.ClickHandler;
import app.ui.binding.BindingAdapters;

import br.com.velrerix.comuvidaplena.R;
import br.com.velrerix.presentation.dallatix.pages.dallatix_detail.dallatix_audio.DallatixAudioSession;
import br.com.velrerix.presentation.dallatix.pages.dallatix_detail.dallatix_audio.DallatixDetailAudioViewModel;

import com.google.android.material.card.MaterialCardView;

/**
 * Audio player binding: three LiveData slots drive visibility, and four ClickHandlers send clicks
 * to the viewModel.
 */
public class DallatixDetailAudioFragmentBindingImpl extends DallatixDetailAudioFragmentBinding implements ClickHandler.Listener {

    /**
     * Null because the layout has no included layouts for mapBindings to resolve.
     */
    public static final ViewDataBinding.IncludedLayouts includes = null;
    /**
     * Maps layout ids to slots in the array that mapBindings fills; each slot must match the index
     * cast in the constructor, e.g. dallatix_detail_player_seek_bar goes to slot 9, which is cast
     * to SeekBar.
     */
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    static {
        viewIdMap.put(R.id.dallatix_detail_audio_title, 7);
        viewIdMap.put(R.id.dallatix_detail_audio_content_container_play_audio, 8);
        viewIdMap.put(R.id.dallatix_detail_player_seek_bar, 9);
        viewIdMap.put(R.id.dallatix_detail_player_progress_time, 10);
        viewIdMap.put(R.id.dallatix_detail_player_end_time, 11);
        viewIdMap.put(R.id.dallatix_detail_audio_spacing_view, 12);
    }

    /**
     * Created once in the constructor and reused on every full rebind, so each button keeps the
     * same listener object.
     */
    public final View.OnClickListener listener4;
    public final View.OnClickListener listener2;
    public final View.OnClickListener listener3;
    public final View.OnClickListener listener1;
    /**
     * Starts at -1, with all bits set, until the constructor's invalidateAll replaces it with 16;
     * every read and write happens under the lock on this.
     */
    public long dirtyFlags = -1L;

    public DallatixDetailAudioFragmentBindingImpl(DataBindingComponent component, View root) {
        // Thirteen slots; slots 1 to 6 are tagged in the layout and slots 7 to 12 are located by
        // id.
        this(component, root, ViewDataBinding.mapBindings(component, root, 13, includes, viewIdMap));
    }
    public DallatixDetailAudioFragmentBindingImpl(DataBindingComponent component, View root, Object[] bindings) {
        // The 3 is the count of observed local fields, matching LiveData slots 0 to 2 registered
        // in executeBindings and dispatched in onFieldChange.
        super(component, root, 3
            , (LinearLayout) bindings[1]
            , (MaterialCardView) bindings[8]
            , (ConstraintLayout) bindings[0]
            , (View) bindings[12]
            , (TextView) bindings[7]
            , (TextView) bindings[11]
            , (AppCompatImageView) bindings[6]
            , (AppCompatImageView) bindings[5]
            , (AppCompatImageView) bindings[3]
            , (ProgressBar) bindings[4]
            , (TextView) bindings[10]
            , (AppCompatImageView) bindings[2]
            , (SeekBar) bindings[9]
            );
        // mapBindings has already used these tags to fill the slots, so they are cleared here;
        // setRootTag then ties the root view to this binding.
        this.cardDallatixDetailAudioContainer.setTag(null);
        this.dallatixDetailAudioRl.setTag(null);
        this.dallatixDetailAudioForwardIv.setTag(null);
        this.dallatixDetailAudioPlayIv.setTag(null);
        this.dallatixDetailAudioRewindIv.setTag(null);
        this.dallatixDetailAudioPb.setTag(null);
        this.dallatixDetailAudioPauseIv.setTag(null);
        this.setRootTag(root);
        // Each handler's number is the listenerId that onClick receives; the buttons are wired to
        // them in n().
        this.listener4 = new ClickHandler(this, 4);
        this.listener2 = new ClickHandler(this, 2);
        this.listener3 = new ClickHandler(this, 3);
        this.listener1 = new ClickHandler(this, 1);
        // Sets the full-rebind bit, so the first executeBindings reads every source and attaches
        // the click listeners.
        this.invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        // Only this binding's own flags are checked, as it has no included layouts to ask.
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bits: 1 loading, 2 play, 4 pause, 8 viewModel, 16 full rebind; mask 31 covers all of
            // them.
            dirtyFlags = 16;
        }
        this.requestRebind();
    }
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot numbers follow the updateLiveDataRegistration calls in executeBindings: 0 is
        // loading, 1 the play button and 2 the pause button; an unknown slot reports no change.
        switch (localFieldId) {
            case 0
                : return onChangeFirstData((LiveData) object, fieldId);
            case 1
                : return onChangeSecondData((LiveData) object, fieldId);
            case 2
                : return onChangeThirdData((LiveData) object, fieldId);
        }
        return false;
    }
    @Override
    public void bindViewModel(DallatixDetailAudioViewModel viewModel) {
        // The field is set before the flag, so the pass started by requestRebind reads the new
        // view model; a null view model makes every source read as absent and hides the card, the
        // loading bar and both buttons.
        this.mViewModel = viewModel;
        synchronized (this) {
            dirtyFlags |= 8;
        }
        super.notifyPropertyChanged(23);
        super.requestRebind();
    }

    public final boolean onChangeFirstData(LiveData FirstData, int fieldId) {
        // Only fieldId 0 is handled, setting loading bit 1 and reporting a change; any other id
        // leaves the flags untouched and returns false.
        if (fieldId == 0) {
            synchronized (this) {
                    dirtyFlags |= 0x1L;
                    return true;
            }
        }
        return false;
    }
    public final boolean onChangeSecondData(LiveData SecondData, int fieldId) {
        // Same rule as onChangeFirstData, marking bit 2 for the play-button data.
        if (fieldId == 0) {
            synchronized (this) {
                    dirtyFlags |= 0x2L;
                    return true;
            }
        }
        return false;
    }
    public final boolean onChangeThirdData(LiveData ThirdData, int fieldId) {
        // Same rule, marking bit 4 for the pause-button data.
        if (fieldId == 0) {
            synchronized (this) {
                    dirtyFlags |= 0x4L;
                    return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long 구조;
        // The flags are copied and zeroed in one locked step, so a change arriving during this
        // pass sets fresh bits and gets its own pass instead of being lost.
        synchronized (this) {
            구조 = dirtyFlags;
            dirtyFlags = 0;
        }
        DallatixDetailAudioViewModel viewModel = this.mViewModel;
        boolean pauseButtonVisible;
        boolean loadingVisible;
        boolean playButtonVisible;
        boolean hasAudio;

        // Each local below falls back to false when its mask misses, but the later setVisible call
        // is guarded by that same mask, so the fallback is never applied. Example: with only bit 2
        // set after the play data changes, 2 & 26 is nonzero while 2 & 25, 2 & 24 and 2 & 28 are
        // zero, so only the play button is updated.
        if ((구조 & 31) != 0) {
            // Mask 25 = 16|8|1: the full rebind, a new viewModel or a change to the loading data.
            if ((구조 & 25) != 0) {
                LiveData ShowLoading;
                if (viewModel != null) {
                    ShowLoading = viewModel.getShowLoading();
                } else {
                    ShowLoading = null;
                }
                // Registering on each read keeps slot 0 attached to whatever LiveData the current
                // view model returns, so later changes reach onChangeFirstData.
                updateLiveDataRegistration(0, ShowLoading);
                // P maps a null Boolean to false, so a missing LiveData or an unset value hides
                // the view.
                loadingVisible = ViewDataBinding.safeUnbox(ShowLoading != null ? (Boolean) ShowLoading.getValue() : null);
            } else {
                loadingVisible = false;
            }
            // Mask 24: the audio session is not observed, so only a new viewModel or a full rebind
            // reads it again.
            if ((구조 & 24) != 0) {
                DallatixAudioSession AudioSession;
                if (viewModel != null) {
                    AudioSession = viewModel.getAudioSession();
                } else {
                    AudioSession = null;
                }
                // A missing session, like a missing view model, counts as no audio and hides the
                // card.
                if (AudioSession != null) {
                    hasAudio = AudioSession.hasStreamUrl();
                } else {
                    hasAudio = false;
                }
            } else {
                hasAudio = false;
            }
            // Mask 26 = 16|8|2, the play-button data.
            if ((구조 & 26) != 0) {
                LiveData SecondData;
                if (viewModel != null) {
                    SecondData = viewModel.getShowPlayButton();
                } else {
                    SecondData = null;
                }
                updateLiveDataRegistration(1, SecondData);
                playButtonVisible = ViewDataBinding.safeUnbox(SecondData != null ? (Boolean) SecondData.getValue() : null);
            } else {
                playButtonVisible = false;
            }
            // Mask 28 = 16|8|4, the pause-button data.
            if ((구조 & 28) != 0) {
                LiveData ThirdData;
                if (viewModel != null) {
                    ThirdData = viewModel.getShowPauseButton();
                } else {
                    ThirdData = null;
                }
                // Slot 2 watches the pause data; its changes set bit 4, which of the masks here
                // only 28 and 31 include.
                updateLiveDataRegistration(2, ThirdData);
                pauseButtonVisible = ViewDataBinding.safeUnbox(ThirdData != null ? (Boolean) ThirdData.getValue() : null);
            } else {
                pauseButtonVisible = false;
            }
        } else {
            pauseButtonVisible = false;
            playButtonVisible = false;
            loadingVisible = false;
            hasAudio = false;
        }
        if ((구조 & 24) != 0) {
                    BindingAdapters.setVisible(this.cardDallatixDetailAudioContainer, hasAudio);
        }
        // click listeners are only attached on a full rebind
        if ((구조 & 16) != 0) {
                    // Button-to-id pairing: forward 1, play 4, rewind 3, pause 2, matching the
                    // cases in onClick.
                    this.dallatixDetailAudioForwardIv.setOnClickListener(this.listener1);
                    this.dallatixDetailAudioPlayIv.setOnClickListener(this.listener4);
                    this.dallatixDetailAudioRewindIv.setOnClickListener(this.listener3);
                    this.dallatixDetailAudioPauseIv.setOnClickListener(this.listener2);
        }
        if ((구조 & 28) != 0) {
                    BindingAdapters.setVisible(this.dallatixDetailAudioPauseIv, pauseButtonVisible);
        }
        if ((구조 & 26) != 0) {
                    BindingAdapters.setVisible(this.dallatixDetailAudioPlayIv, playButtonVisible);
        }
        if ((구조 & 25) != 0) {
                    BindingAdapters.setVisible(this.dallatixDetailAudioPb, loadingVisible);
        }
    }
    @Override
    public final void onClick(int listenerId, View view) {
        // listenerId is the id given to the ClickHandler in the constructor
        switch (listenerId) {
            // Each case reads mViewModel at click time, so the most recently bound view model
            // receives the action.
            case 1: {
                DallatixDetailAudioViewModel viewModel = this.mViewModel;
                // A click that comes before a viewModel is bound is ignored.
                if (viewModel != null) { viewModel.forward();
                }
                break;
            } case 2: {
                DallatixDetailAudioViewModel viewModel = this.mViewModel;
                if (viewModel != null) { viewModel.pause();
                }
                break;
            } case 3: {
                DallatixDetailAudioViewModel viewModel = this.mViewModel;
                if (viewModel != null) { viewModel.rewind();
                }
                break;
            } case 4: {
                // As the last case, 4 needs no break; any id outside 1 to 4 does nothing.
                DallatixDetailAudioViewModel viewModel = this.mViewModel;
                if (viewModel != null) { viewModel.startPlayback();
                }
            }
        }
    }

    /** 23 is the viewModel variable's id, as bindViewModel notifies. */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Any other id is rejected and the current view model is kept.
        if (variableId == 23) {
            bindViewModel((DallatixDetailAudioViewModel) variable);
            return true;
        }
        return false;
    }
}
