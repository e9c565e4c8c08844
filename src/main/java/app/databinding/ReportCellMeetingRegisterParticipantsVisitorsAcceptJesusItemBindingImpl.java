/*
 * Binds one participant row of a cell meeting register. It loads the member's photo into a rounded
 * image, with a profile placeholder, and sets the name text, both read from the CellMember inside
 * a ReportCellMeetingRegisterCellMemberUI. The member arrives through setVariable with id 12,
 * which sets bit 0x1. invalidateAll sets bit 0x2, and either bit applies both views again.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import br.com.velrerix.comuvidaplena.R;
import br.com.velrerix.domain.model.cell.CellMember;
import br.com.velrerix.presentation.base.components.RoundCornerImageView;
import br.com.velrerix.presentation.cell.management.report.register.models.ReportCellMeetingRegisterCellMemberUI;

import app.binding.TextBindingAdapter;
import app.ui.binding.BindingAdapters;

public class ReportCellMeetingRegisterParticipantsVisitorsAcceptJesusItemBindingImpl extends ReportCellMeetingRegisterParticipantsVisitorsAcceptJesusItemBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The exclude image has an id but no expression, so it is found by id and placed in slot
        // 3.
        sViewsWithIds.put(R.id.report_cell_meeting_detail_participants_visitors_item_exclude_image, 3);
    }
    public long mDirtyFlags = -1L;

    public ReportCellMeetingRegisterParticipantsVisitorsAcceptJesusItemBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Four slots: container 0, photo 1, name 2, exclude image 3.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public ReportCellMeetingRegisterParticipantsVisitorsAcceptJesusItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (LinearLayoutCompat) bindings[0]
            , (RoundCornerImageView) bindings[3]
            , (RoundCornerImageView) bindings[1]
            , (TextView) bindings[2]
            );
        this.container.setTag(null);
        this.badgePhoto.setTag(null);
        this.name.setTag(null);
        setRootTag(root);
        // Sets the flags to 0x2, replacing the initial all-ones value, so the first pass applies
        // whatever member is set, or null values if none is.
        invalidateAll();
    }
    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ReportCellMeetingRegisterCellMemberUI member = this.member;
        // Starts null, so when there is no entity the name stays null along with the photo.
        String memberEntityName = null;
        long memberDirtyFlags = dirtyFlags & 0x3L;
        String memberEntityPhoto;

        // Example: if getEntity returns null, the photo and name both stay null, so the name text
        // is set to null and the image gets a null photo path along with the placeholder.
        if (memberDirtyFlags != 0) {
            CellMember memberEntity;
            if (member != null) {
                memberEntity = member.getEntity();
            } else {
                memberEntity = null;
            }
            if (memberEntity != null) {
                memberEntityPhoto = memberEntity.getPhoto();
                memberEntityName = memberEntity.getName();
            } else {
                memberEntityPhoto = null;
            }
        } else {
            memberEntityPhoto = null;
        }
        if (memberDirtyFlags != 0) {
            RoundCornerImageView photoView = this.badgePhoto;
            // The placeholder drawable is fetched from the image view's own context on every pass;
            // the remaining arguments are passed as given.
            BindingAdapters.loadImage(photoView, memberEntityPhoto, true, androidx.appcompat.content.res.AppCompatResources.getDrawable(photoView.getContext(), R.drawable.img_placeholder_profile), null, null, null, null);
            TextBindingAdapter.setText(this.name, memberEntityName);
        }
    }
    @Override
    public boolean setVariable(int variableId, Object variable) {
        // 12 is the binding id for member.
        if (12 == variableId) {
            // Stores the member and marks bit 0x1; notifyPropertyChanged(12) then informs
            // listeners of property 12 before the rebind is requested.
            this.member = (ReportCellMeetingRegisterCellMemberUI) variable;
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(12);
            requestRebind();
            return true;
        }
        return false;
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
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // There are no local fields, so no observed change can be reported here.
        return false;
    }
}
