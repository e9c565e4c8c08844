/*
 * Shows or hides each share target of the share sheet according to the model, and routes each
 * click to the model's listener. bindViewModel stores the model and requests a rebind;
 * executeBindings later reads the stored model and sets the visibility of every row, whichever
 * flag is set. Click listeners are attached once in the constructor. Each ClickHandler carries a
 * slot number, and _internalCallbackOnClick turns that number into either a copy request or an
 * option looked up in OPTIONS. The model is read at click time, so a click before any model is
 * bound does nothing.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;

import app.share.ShareDialogModel;
import br.com.velrerix.comuvidaplena.R;
import br.com.velrerix.presentation.share.model.ShareOption;
import callback.ClickHandler;

/**
 * Binding of share_bottom_view: each share target shows only when the model offers its option and
 * hands its option to the model's listener on a click; the copy-link row shows when the model
 * allows copying.
 */
public class ShareBottomViewBindingImpl extends ShareBottomViewBinding implements ClickHandler.Listener {

    /**
     * Maps view ids to slots in the bindings array, and the constructor casts by these slots, so a
     * change here must be mirrored there. Slot 0 is the root, which gives the count of 12 passed
     * to mapBindings.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.share_whatsapp, 1);
        sViewsWithIds.put(R.id.tv_whatsapp, 2);
        sViewsWithIds.put(R.id.share_facebook, 3);
        sViewsWithIds.put(R.id.tv_facebook, 4);
        sViewsWithIds.put(R.id.share_instagram, 5);
        sViewsWithIds.put(R.id.tv_instagram, 6);
        sViewsWithIds.put(R.id.get_link, 7);
        sViewsWithIds.put(R.id.iv_copy_link, 8);
        sViewsWithIds.put(R.id.tv_copy_link, 9);
        sViewsWithIds.put(R.id.share_more, 10);
        sViewsWithIds.put(R.id.tv_more_share, 11);
    }

    /** The option of each share target, by the click source id (its slot). */
    private static final ShareOption[] OPTIONS = {
            null, ShareOption.WHATSAPP, null, ShareOption.FACEBOOK, null, ShareOption.TELEGRAM, null,
            null, null, null, ShareOption.TWITTER
    };

    /**
     * Starts as all ones, so a bind is pending until the constructor's invalidateAll replaces it
     * with 0x2.
     */
    private long mDirtyFlags = -1L;

    public ShareBottomViewBindingImpl(@Nullable DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, null, sViewsWithIds));
    }

    private ShareBottomViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0,
                (AppCompatImageView) bindings[1], (AppCompatTextView) bindings[2],
                (AppCompatImageView) bindings[3], (AppCompatTextView) bindings[4],
                (AppCompatImageView) bindings[5], (AppCompatTextView) bindings[6],
                (TextView) bindings[7], (AppCompatImageView) bindings[8], (TextView) bindings[9],
                (AppCompatImageView) bindings[10], (AppCompatTextView) bindings[11],
                (LinearLayout) bindings[0]);
        rootView.setTag(null);
        // Each share target passes its own slot as the source id, and that id indexes OPTIONS:
        // slot 5 yields TELEGRAM and slot 10 yields TWITTER.
        for (int slot : new int[]{1, 3, 5, 10}) {
            ((View) bindings[slot]).setOnClickListener(new ClickHandler(this, slot));
        }
        // The copy row's three views all report source id 7, so a click on any of them takes the
        // copy branch.
        for (int slot : new int[]{7, 8, 9}) {
            ((View) bindings[slot]).setOnClickListener(new ClickHandler(this, 7));
        }
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, so any earlier bits are replaced; executeBindings does not
            // test individual bits.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // The model is set through bindViewModel only.
        return false;
    }

    @Override
    public void bindViewModel(@Nullable ShareDialogModel viewModel) {
        // The model is stored before the 0x1 bit is set and the rebind is requested, so the next
        // pass reads it.
        this.mViewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
        ShareDialogModel viewModel = mViewModel;
        // With no model every row is hidden. For example, a model holding only WHATSAPP shows the
        // WhatsApp icon and label and hides the other three targets.
        showWhen(viewModel != null && viewModel.containsOption(ShareOption.WHATSAPP), shareWhatsapp, tvWhatsapp);
        showWhen(viewModel != null && viewModel.containsOption(ShareOption.FACEBOOK), shareFacebook, tvFacebook);
        showWhen(viewModel != null && viewModel.containsOption(ShareOption.TELEGRAM), shareInstagram, tvInstagram);
        showWhen(viewModel != null && viewModel.containsOption(ShareOption.TWITTER), shareMore, tvMoreShare);
        // The copy-link row follows getEnabled rather than an option, and its three views change
        // together.
        showWhen(viewModel != null && viewModel.getEnabled(), getLink, ivCopyLink, tvCopyLink);
    }

    private static void showWhen(boolean shown, View... views) {
        for (View view : views) {
            view.setVisibility(shown ? View.VISIBLE : View.GONE);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg) {
        ShareDialogModel viewModel = mViewModel;
        if (viewModel == null) {
            return;
        }
        // Source id 7 comes from any copy-row view; every other id is 1, 3, 5 or 10 and picks its
        // option from OPTIONS.
        if (sourceId == 7) {
            viewModel.getListener().copyShareText();
        } else {
            viewModel.getListener().onShareOptionSelected(OPTIONS[sourceId]);
        }
    }
}
