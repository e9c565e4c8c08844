/*
 * Shows one participant or visitor row of a cell meeting report, putting a
 * ReportCellMeetingMemberUI's photo URL into a rounded image and its name into a text view.
 * setMember stores the member, marks flag 0x1 dirty and asks for a rebind. The library later calls
 * executeBindings, which reads and clears the flags under the lock and then pushes both values.
 * invalidateAll marks flag 0x2 instead, which the same check also accepts, so a full refresh runs
 * even with no member set.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import br.com.velrerix.comuvidaplena.R;

import app.ui.binding.BindingAdapters;

public class ReportCellMeetingDetailParticipantsVisitorsItemBindingImpl extends ReportCellMeetingDetailParticipantsVisitorsItemBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = null;

    public ReportCellMeetingDetailParticipantsVisitorsItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects the three tagged views into slots 0 to 2. No includes or id-only
        // views are needed, so both tables are null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public ReportCellMeetingDetailParticipantsVisitorsItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[0]
            , (br.com.velrerix.presentation.base.components.RoundCornerImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        // The tags that mapBindings used to find these views are cleared, now that the fields hold
        // the views.
        this.rootLayout.setTag(null);
        this.photoImage.setTag(null);
        this.nameText.setTag(null);
        setRootTag(root);
        // Sets flag 0x2 and requests the first rebind, so the row binds even before setMember is
        // called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // 12 is the binding id for member, as setMember notifies.
        if (12 == variableId) {
            // Casts without a check, so passing a non-member object under id 12 throws
            // ClassCastException.
            setMember((br.com.velrerix.presentation.cell.management.report.list.ReportCellMeetingMemberUI) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setMember(@Nullable br.com.velrerix.presentation.cell.management.report.list.ReportCellMeetingMemberUI Member) {
        this.mMember = Member;
        synchronized(this) {
            // The flag is set under the lock so a concurrent executeBindings cannot clear it
            // halfway. notifyPropertyChanged(12) then tells observers, and requestRebind schedules
            // the view update.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String memberPhoto = null;
        br.com.velrerix.presentation.cell.management.report.list.ReportCellMeetingMemberUI member = mMember;
        java.lang.String memberName = null;

        // Example: after setMember alone, dirtyFlags is 0x1, and 0x1 & 0x3 is 1, so the values are
        // read. After invalidateAll, dirtyFlags is 0x2, which is also non-zero under the mask.
        if ((dirtyFlags & 0x3L) != 0) {



                // A null member leaves both locals null. The image adapter then receives a null
                // URL along with the placeholder drawable, and the name text is set to null.
                if (member != null) {
                    // read member.photo
                    memberPhoto = member.getPhoto();
                    // read member.name
                    memberName = member.getName();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            BindingAdapters.setImageUrl(this.photoImage, memberPhoto, true, androidx.appcompat.content.res.AppCompatResources.getDrawable(this.photoImage.getContext(), R.drawable.img_placeholder_profile), null, null, null, null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameText, memberName);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): member
        flag 1 (0x2L): null
    flag mapping end*/
}
