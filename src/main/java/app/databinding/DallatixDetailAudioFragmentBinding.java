/*
 * Gives fragment code typed access to the controls of the dallatix_detail_audio_fragment layout: a
 * card container with title and subtitle, play, pause, rewind and forward icons, a progress bar, a
 * seek bar and a duration label, plus a slot for the bound view model. The layout is built through
 * the static inflate pair, which returns it as this type. The concrete subclass behind it locates
 * the views and passes them to the constructor. Callers keep the returned instance, read its
 * fields to wire listeners, and call bindViewModel to connect a DallatixDetailAudioViewModel.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import br.com.velrerix.comuvidaplena.R;
import br.com.velrerix.presentation.dallatix.pages.dallatix_detail.dallatix_audio.DallatixDetailAudioViewModel;

import com.google.android.material.card.MaterialCardView;

/**
 * Abstract binding for the dallatix audio fragment: play, pause, rewind, forward, a seek bar and a
 * progress bar.
 */
public abstract class DallatixDetailAudioFragmentBinding extends ViewDataBinding {

    @NonNull
    public final LinearLayout cardDallatixDetailAudioContainer;

    @NonNull
    public final MaterialCardView cardDallatixDetailAudio;

    @NonNull
    public final ConstraintLayout dallatixDetailAudioRl;

    @NonNull
    public final View dallatixDetailAudioDivider;

    @NonNull
    public final TextView dallatixDetailAudioTitleTv;

    @NonNull
    public final TextView dallatixDetailAudioSubtitleTv;

    @NonNull
    public final AppCompatImageView dallatixDetailAudioPlayIv;

    @NonNull
    public final AppCompatImageView dallatixDetailAudioRewindIv;

    @NonNull
    public final AppCompatImageView dallatixDetailAudioForwardIv;

    @NonNull
    public final ProgressBar dallatixDetailAudioPb;

    @NonNull
    public final TextView dallatixDetailAudioDurationTv;

    @NonNull
    public final AppCompatImageView dallatixDetailAudioPauseIv;

    @NonNull
    public final SeekBar dallatixDetailAudioSb;

    @Bindable
    public DallatixDetailAudioViewModel mViewModel;

    /**
     * Stores each view handed in by the concrete subclass; every field is final, so the references
     * stay fixed for the life of the binding. _localFieldCount goes to ViewDataBinding, which uses
     * it to size its table of observed fields.
     */
    public DallatixDetailAudioFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
            LinearLayout cardDallatixDetailAudioContainer, MaterialCardView cardDallatixDetailAudio,
            ConstraintLayout dallatixDetailAudioRl, View dallatixDetailAudioDivider, TextView dallatixDetailAudioTitleTv,
            TextView dallatixDetailAudioSubtitleTv, AppCompatImageView dallatixDetailAudioPlayIv,
            AppCompatImageView dallatixDetailAudioRewindIv, AppCompatImageView dallatixDetailAudioForwardIv,
            ProgressBar dallatixDetailAudioPb, TextView dallatixDetailAudioDurationTv, AppCompatImageView dallatixDetailAudioPauseIv,
            SeekBar dallatixDetailAudioSb) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cardDallatixDetailAudioContainer = cardDallatixDetailAudioContainer;
        this.cardDallatixDetailAudio = cardDallatixDetailAudio;
        this.dallatixDetailAudioRl = dallatixDetailAudioRl;
        this.dallatixDetailAudioDivider = dallatixDetailAudioDivider;
        this.dallatixDetailAudioTitleTv = dallatixDetailAudioTitleTv;
        this.dallatixDetailAudioSubtitleTv = dallatixDetailAudioSubtitleTv;
        this.dallatixDetailAudioPlayIv = dallatixDetailAudioPlayIv;
        this.dallatixDetailAudioRewindIv = dallatixDetailAudioRewindIv;
        this.dallatixDetailAudioForwardIv = dallatixDetailAudioForwardIv;
        this.dallatixDetailAudioPb = dallatixDetailAudioPb;
        this.dallatixDetailAudioDurationTv = dallatixDetailAudioDurationTv;
        this.dallatixDetailAudioPauseIv = dallatixDetailAudioPauseIv;
        this.dallatixDetailAudioSb = dallatixDetailAudioSb;
    }

    @NonNull
    public static DallatixDetailAudioFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        // Falls back to the default binding component so callers need not supply one.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DallatixDetailAudioFragmentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Inflates with a null parent and attachToRoot false, so the returned root is detached and
        // the caller must place it in a container itself.
        return ViewDataBinding.inflateInternal(inflater, R.layout.dallatix_detail_audio_fragment, null, false, component);
    }

    /**
     * Implemented by the concrete subclass; the annotation allows null.
     */
    public abstract void bindViewModel(@Nullable DallatixDetailAudioViewModel viewModel);
}
