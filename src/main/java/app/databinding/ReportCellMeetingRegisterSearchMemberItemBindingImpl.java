/*
 * Concrete binding for a member row: a container, a rounded avatar and a name. setMember stores
 * the item, sets dirty bit 1 and requests a rebind. executeBindings then loads the photo and name
 * when bit 1 or the initial bit 2 is set, and attaches the click listener only when bit 2 is set.
 * Clicks on the container reach onClick, which invokes the item's member callback with its entity.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.binding.TextBindingAdapter;
import app.ui.binding.BindingAdapters;
import br.com.velrerix.comuvidaplena.R;
import br.com.velrerix.presentation.base.components.RoundCornerImageView;
import br.com.velrerix.presentation.cell.management.report.register.models.ReportCellMeetingRegisterMemberItem;
import callback.ClickHandler;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;

public class ReportCellMeetingRegisterSearchMemberItemBindingImpl extends ReportCellMeetingRegisterSearchMemberItemBinding implements ClickHandler.Listener {

    public static final ViewDataBinding.IncludedLayouts sIncludes;

    public static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    public final View.OnClickListener mCallback;

    /**
     * Bit 1 marks a member change and bit 2 marks a full bind; -1 keeps the binding pending until
     * invalidateAll sets it to 2.
     */
    public long mDirtyFlags = -1L;

    public ReportCellMeetingRegisterSearchMemberItemBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    public ReportCellMeetingRegisterSearchMemberItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (LinearLayoutCompat) bindings[0], (RoundCornerImageView) bindings[1],
                (TextView) bindings[2]);
        this.container.setTag(null);
        this.avatar.setTag(null);
        this.name.setTag(null);
        setRootTag(root);
        // The listener is created once here; executeBindings attaches it to the container only
        // when bit 2 is set.
        this.mCallback = new ClickHandler(this, 1);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Only bit 2 is set, but executeBindings masks with 3, so this pass binds the member's
            // photo and name and also attaches the click listener.
            mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void setMember(ReportCellMeetingRegisterMemberItem newValue) {
        this.mMember = newValue;
        synchronized (this) {
            mDirtyFlags |= 1L;
        }
        // 12 is the variable id for member and matches the check in setVariable.
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Any other id returns false, which tells the caller this layout has no such variable.
        if (12 == variableId) {
            setMember((ReportCellMeetingRegisterMemberItem) variable);
            return true;
        }
        return false;
    }

    @Override
    public final void onClick(int position, View v) {
        // mMember is read at click time, so the latest member is used; with no member or no
        // callback the click does nothing, and the Unit result is discarded.
        ReportCellMeetingRegisterMemberItem model = mMember;
        if (model != null) {
            Function1 holderOnMemberClick = model.getOnMemberClick();
            if (holderOnMemberClick != null) {
                Unit result = (Unit) holderOnMemberClick.invoke(model.getEntity());
            }
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        ReportCellMeetingRegisterMemberItem member = mMember;
        // For example, after setMember on an already bound row dirtyFlags is 1, so 3 & 1 = 1
        // rebinds the photo and name while the listener step, which needs bit 2, is skipped.
        long memberFlags = 3L & dirtyFlags;
        String memberEntityPhoto;
        String memberEntityName;
        if (memberFlags != 0L && member != null) {
            memberEntityPhoto = member.getEntityPhoto();
            memberEntityName = member.getEntityName();
        } else {
            // A null member still passes null values to the adapters below rather than skipping
            // them.
            memberEntityName = null;
            memberEntityPhoto = null;
        }

        if ((dirtyFlags & 2L) != 0L) {
            this.container.setOnClickListener(mCallback);
        }

        if (memberFlags != 0L) {
            RoundCornerImageView avatarView = this.avatar;
            // The member's photo is the image source; the placeholder drawable fills in while
            // loading or when it is null.
            BindingAdapters.loadImage(avatarView, memberEntityPhoto, Boolean.TRUE,
                    androidx.appcompat.content.res.AppCompatResources.getDrawable(avatarView.getContext(), R.drawable.img_placeholder_profile), null,
                    null, null, null);
            TextBindingAdapter.setText(this.name, memberEntityName);
        }
    }
}
