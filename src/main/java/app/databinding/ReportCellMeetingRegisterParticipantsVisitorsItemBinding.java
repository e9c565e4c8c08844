/*
 * Abstract binding for a participants and visitors list item in the cell meeting report. It holds
 * the item's views and the cell member variable, and its static inflate methods create the
 * concrete binding for the layout through the data binding library. Concrete subclasses implement
 * setCellMember, which stores the member and pushes its values into the views.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import br.com.velrerix.comuvidaplena.R;
import br.com.velrerix.presentation.base.components.RoundCornerImageView;
import br.com.velrerix.presentation.cell.management.report.register.models.ReportCellMeetingRegisterCellMemberUI;

import com.google.android.material.checkbox.MaterialCheckBox;

public abstract class ReportCellMeetingRegisterParticipantsVisitorsItemBinding extends ViewDataBinding {

    /**
     * Marked nullable, like removeButton and nameText: these views may be missing from the
     * inflated layout, so callers must check them for null, while container and photo are always
     * present.
     */
    @Nullable
    public final MaterialCheckBox checkBox;

    /**
     * The last value given to setCellMember; null until one is set.
     */
    public ReportCellMeetingRegisterCellMemberUI mCellMember;

    @NonNull
    public final LinearLayoutCompat container;

    @NonNull
    public final RoundCornerImageView photo;

    @Nullable
    public final AppCompatImageButton removeButton;

    @Nullable
    public final TextView nameText;

    public ReportCellMeetingRegisterParticipantsVisitorsItemBinding(Object _bindingComponent, View _root, int _localFieldCount, @Nullable MaterialCheckBox checkBox, @NonNull LinearLayoutCompat container, @NonNull RoundCornerImageView photo, @Nullable AppCompatImageButton removeButton, @Nullable TextView nameText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.checkBox = checkBox;
        this.container = container;
        this.photo = photo;
        this.removeButton = removeButton;
        this.nameText = nameText;
    }

    public abstract void setCellMember(@Nullable ReportCellMeetingRegisterCellMemberUI cellMember);

    @NonNull
    public static ReportCellMeetingRegisterParticipantsVisitorsItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The registered default component is passed on as the component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ReportCellMeetingRegisterParticipantsVisitorsItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates the layout and returns its generated binding; with attachToRoot
        // true, the inflated view is added to root.
        return ViewDataBinding.inflateInternal(inflater, R.layout.report_cell_meeting_register_participants_visitors_item, root, attachToRoot, component);
    }
}
