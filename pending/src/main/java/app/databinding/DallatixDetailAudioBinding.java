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
import androidx.databinding.f_2;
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
public class DallatixDetailAudioBinding extends DallatixDetailAudioFragmentBinding implements ClickHandler.Listener {

    public static final ViewDataBinding.i_2 includes = null;
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    static {
        viewIdMap.put(R.id.dallatix_detail_audio_title, 7);
        viewIdMap.put(R.id.dallatix_detail_audio_content_container_play_audio, 8);
        viewIdMap.put(R.id.dallatix_detail_player_seek_bar, 9);
        viewIdMap.put(R.id.dallatix_detail_player_progress_time, 10);
        viewIdMap.put(R.id.dallatix_detail_player_end_time, 11);
        viewIdMap.put(R.id.dallatix_detail_audio_spacing_view, 12);
    }

    public final View.OnClickListener listener4;
    public final View.OnClickListener listener2;
    public final View.OnClickListener listener3;
    public final View.OnClickListener listener1;
    public long dirtyFlags = -1L;

    public DallatixDetailAudioBinding(f_2 component, View root) {
        // Thirteen slots; slots 1 to 6 are tagged in the layout and slots 7 to 12 are located by
        // id.
        this(component, root, ViewDataBinding.G(component, root, 13, includes, viewIdMap));
    }
    public DallatixDetailAudioBinding(f_2 component, View root, Object[] bindings) {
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
        this.audioContainer.setTag(null);
        this.rootLayout.setTag(null);
        this.nextButton.setTag(null);
        this.playButton.setTag(null);
        this.previousButton.setTag(null);
        this.audioProgressBar.setTag(null);
        this.shareButton.setTag(null);
        this.T(root);
        // Each handler's number is the listenerId that onClick receives; the buttons are wired to
        // them in n().
        this.listener4 = new ClickHandler(this, 4);
        this.listener2 = new ClickHandler(this, 2);
        this.listener3 = new ClickHandler(this, 3);
        this.listener1 = new ClickHandler(this, 1);
        this.D();
    }

    @Override
    public boolean B() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public void D() {
        synchronized (this) {
            // Bits: 1 loading, 2 play, 4 pause, 8 viewModel, 16 full rebind; mask 31 covers all of
            // them.
            dirtyFlags = 16;
        }
        this.M();
    }
    @Override
    public boolean I(int localFieldId, Object object, int fieldId) {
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
        this.viewModel = viewModel;
        synchronized (this) {
            dirtyFlags |= 8;
        }
        super.notifyPropertyChanged(23);
        super.M();
    }

    public final boolean onChangeFirstData(LiveData FirstData, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    dirtyFlags |= 0x1L;
                    return true;
            }
        }
        return false;
    }
    public final boolean onChangeSecondData(LiveData SecondData, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    dirtyFlags |= 0x2L;
                    return true;
            }
        }
        return false;
    }
    public final boolean onChangeThirdData(LiveData ThirdData, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    dirtyFlags |= 0x4L;
                    return true;
            }
        }
        return false;
    }

    @Override
    public void n() {
        long 구조;
        synchronized (this) {
            구조 = dirtyFlags;
            dirtyFlags = 0;
        }
        DallatixDetailAudioViewModel viewModel = this.viewModel;
        boolean pauseButtonVisible;
        boolean loadingVisible;
        boolean playButtonVisible;
        boolean hasAudio;

        if ((구조 & 31) != 0) {
            // Mask 25 = 16|8|1: the full rebind, a new viewModel or a change to the loading data.
            if ((구조 & 25) != 0) {
                LiveData ShowLoading;
                if (viewModel != null) {
                    ShowLoading = viewModel.getShowLoading();
                } else {
                    ShowLoading = null;
                }
                V(0, ShowLoading);
                // P maps a null Boolean to false, so a missing LiveData or an unset value hides
                // the view.
                loadingVisible = ViewDataBinding.P(ShowLoading != null ? (Boolean) ShowLoading.e() : null);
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
                if (AudioSession != null) {
                    hasAudio = AudioSession.hasAudio();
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
                V(1, SecondData);
                playButtonVisible = ViewDataBinding.P(SecondData != null ? (Boolean) SecondData.e() : null);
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
                V(2, ThirdData);
                pauseButtonVisible = ViewDataBinding.P(ThirdData != null ? (Boolean) ThirdData.e() : null);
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
                    BindingAdapters.setVisible(this.audioContainer, hasAudio);
        }
        // click listeners are only attached on a full rebind
        if ((구조 & 16) != 0) {
                    this.nextButton.setOnClickListener(this.listener4);
                    this.playButton.setOnClickListener(this.listener3);
                    this.previousButton.setOnClickListener(this.listener2);
                    this.shareButton.setOnClickListener(this.listener1);
        }
        if ((구조 & 28) != 0) {
                    // The playButton view shows while the pause data is true, and previousButton
                    // follows the play data; the pairing is kept as it is.
                    BindingAdapters.setVisible(this.playButton, pauseButtonVisible);
        }
        if ((구조 & 26) != 0) {
                    BindingAdapters.setVisible(this.previousButton, playButtonVisible);
        }
        if ((구조 & 25) != 0) {
                    BindingAdapters.setVisible(this.audioProgressBar, loadingVisible);
        }
    }
    @Override
    public final void onClick(int listenerId, View view) {
        // listenerId is the id given to the ClickHandler in the constructor
        switch (listenerId) {
            case 1: {
                DallatixDetailAudioViewModel viewModel = this.viewModel;
                // A click that comes before a viewModel is bound is ignored.
                if (viewModel != null) { viewModel.forward();
                }
                break;
            } case 2: {
                DallatixDetailAudioViewModel viewModel = this.viewModel;
                if (viewModel != null) { viewModel.pause();
                }
                break;
            } case 3: {
                DallatixDetailAudioViewModel viewModel = this.viewModel;
                if (viewModel != null) { viewModel.rewind();
                }
                break;
            } case 4: {
                DallatixDetailAudioViewModel viewModel = this.viewModel;
                if (viewModel != null) { viewModel.startPlayback();
                }
            }
        }
    }
}
