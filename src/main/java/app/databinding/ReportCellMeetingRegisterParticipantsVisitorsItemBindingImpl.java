/*
 * Binds a ReportCellMeetingRegisterCellMemberUI to a row. It shows the member's name and photo,
 * keeps a checkbox in two-way sync with selected, and shows an image view by removable and tints
 * it with textColor. setCellMember stores the model and sets dirty bit 0x1, and invalidateAll sets
 * bit 0x2. executeBindings takes and clears the flags under the lock. It pushes values when either
 * bit is set and attaches the checkbox listener only for bit 0x2.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import app.ui.binding.BindingAdapters;
import br.com.velrerix.comuvidaplena.R;
import br.com.velrerix.domain.model.cell.CellMember;
import br.com.velrerix.presentation.base.components.RoundCornerImageView;
import br.com.velrerix.presentation.cell.management.report.register.models.ReportCellMeetingRegisterCellMemberUI;

import com.google.android.material.checkbox.MaterialCheckBox;

public class ReportCellMeetingRegisterParticipantsVisitorsItemBindingImpl extends ReportCellMeetingRegisterParticipantsVisitorsItemBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // The menu button is found by id into slot 5 of the six-slot array. Slots 0 to 4 are read
        // by index in the constructor.
        sViewsWithIds.put(R.id.report_cell_meeting_register_participants_visitors_item_menu, 5);
    }
    public final androidx.appcompat.widget.AppCompatImageView mboundView1;
    /**
     * Created once in the constructor and reused each time executeBindings attaches it.
     */
    public InverseBindingListener checkedListener;

    // dirty flag
    public long dirtyFlags = -1;

    public ReportCellMeetingRegisterParticipantsVisitorsItemBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    public ReportCellMeetingRegisterParticipantsVisitorsItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (MaterialCheckBox) bindings[1]
                , (LinearLayoutCompat) bindings[0]
                , (RoundCornerImageView) bindings[2]
                , (androidx.appcompat.widget.AppCompatImageButton) bindings[5]
                , (TextView) bindings[3]
        );
        // Fires on checked changes once setListeners has attached it. With a null mCellMember, the
        // new state is read but stored nowhere.
        this.checkedListener = new InverseBindingListener() {
            @Override
            public void onChange() {
                // Inverse of: cellMember.selected
                boolean cellMemberSelected = checkBox.isChecked();
                // check if cellMember not null
                if (mCellMember != null) {
                    // update selected
                    mCellMember.setSelected(cellMemberSelected);
                }
            }
        };
        // Slot 4 is the image view that removable shows or hides and textColor tints.
        this.mboundView1 = (androidx.appcompat.widget.AppCompatImageView) bindings[4];
        this.mboundView1.setTag(null);
        this.checkBox.setTag(null);
        this.container.setTag(null);
        this.photo.setTag(null);
        this.nameText.setTag(null);
        // setRootTag ties this binding to the root view. invalidateAll then sets bit 0x2, so the
        // first pass binds values and attaches the listener.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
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
            // Assigns rather than ORs, because bit 0x2 alone already triggers the value pass that
            // a pending 0x1 would.
            dirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only id 12 is handled. The cast throws ClassCastException for any other type, while null
        // passes through to setCellMember.
        if (12 == variableId) {
            setCellMember((ReportCellMeetingRegisterCellMemberUI) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setCellMember(ReportCellMeetingRegisterCellMemberUI CellMember) {
        this.mCellMember = CellMember;
        synchronized (this) {
            // Set under the lock so it cannot race with executeBindings taking the flags.
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        // The flags are copied and then zeroed under the lock, so a setCellMember during binding
        // leaves fresh bits for the next pass.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        int cellMemberTextColor = 0;
        boolean cellMemberRemovable = false;
        String cellMemberEntityName = null;
        ReportCellMeetingRegisterCellMemberUI cellMember = this.mCellMember;
        String cellMemberEntityPhoto = null;
        CellMember cellMemberEntity = null;
        boolean cellMemberSelected = false;

        // For example, after invalidateAll the flags are 2, and 2 & 3 = 2, so values bind. After
        // only setCellMember the flags are 1, and 1 & 3 = 1, so values bind, but 1 & 2 = 0, so the
        // listener is skipped.
        long dirtyFlagsOrNotZero1 = dirtyFlags & 0x3L;
        if (dirtyFlagsOrNotZero1 != 0) {

            // A null model keeps the defaults: the checkbox is unchecked, setVisible gets false,
            // the tint is 0, and name and photo are null.
            if (cellMember != null) {
                // read cellMember.selected
                cellMemberSelected = cellMember.getSelected();
                // read cellMember.textColor
                cellMemberTextColor = cellMember.getTextColor();
                // read cellMember.removable
                cellMemberRemovable = cellMember.isRemovable();
                // read cellMember.entity
                cellMemberEntity = cellMember.getEntity();
            }


            // A null entity still binds selected, color and removable, but name and photo stay
            // null.
            if (cellMemberEntity != null) {
                // read cellMember.entity.name
                cellMemberEntityName = cellMemberEntity.getName();
                // read cellMember.entity.photo
                cellMemberEntityPhoto = cellMemberEntity.getPhoto();
            }
        }


        if (dirtyFlagsOrNotZero1 != 0) {
            BindingAdapters.setVisible(this.mboundView1, cellMemberRemovable);
            BindingAdapters.setTintColor(this.mboundView1, cellMemberTextColor);
            CompoundButtonBindingAdapter.setChecked(this.checkBox, cellMemberSelected);
            BindingAdapters.loadImage(this.photo, cellMemberEntityPhoto, Boolean.TRUE, androidx.appcompat.content.res.AppCompatResources.getDrawable(this.photo.getContext(), R.drawable.img_placeholder_profile), null, null, null, null);
            TextViewBindingAdapter.setText(this.nameText, cellMemberEntityName);
        }
        if ((dirtyFlags & 0x2L) != 0) {
            // attach the inverse listener that writes the checkbox state back
            CompoundButtonBindingAdapter.setListeners(this.checkBox, null, checkedListener);
        }
    }
}
