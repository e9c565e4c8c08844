/*
 * Binding base class for a layout with a CoordinatorLayout root, a NotScrollableViewPager, a
 * StepView and three included bindings, plus a ReportCellMeetingRegisterViewModel slot. The
 * constructor only stores these references after ViewDataBinding setup.
 */
package app.databinding;

import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;

import br.com.velrerix.presentation.base.components.NotScrollableViewPager;
import br.com.velrerix.presentation.cell.management.report.register.ReportCellMeetingRegisterViewModel;
import br.com.velrerix.presentation.event.pages.ticket_purchase.custom_views.step_view.StepView;

public abstract class ReportCellMeetingRegisterActivityBinding extends ViewDataBinding {

    public final CoordinatorLayout coordinatorRoot;

    public final NotScrollableViewPager pager;

    public final StepView stepView;

    /**
     * Not assigned in this class. setViewModel is abstract, so storing the model is up to the
     * subclass.
     */
    public ReportCellMeetingRegisterViewModel mViewModel;

    /**
     * toolbarInclude, contentInclude and footerInclude are bindings of included layouts, so their
     * views are reached through them.
     */
    public final ToolbarBinding toolbarInclude;

    public final ViewErrorBindingBinding contentInclude;

    public final ViewLoadBinding footerInclude;

    public abstract void setViewModel(ReportCellMeetingRegisterViewModel reportCellMeetingRegisterViewModel);

    public ReportCellMeetingRegisterActivityBinding(Object obj, View view, int i, CoordinatorLayout coordinatorRoot, NotScrollableViewPager pager, StepView stepView,
                                               ToolbarBinding toolbarInclude, ViewErrorBindingBinding contentInclude, ViewLoadBinding footerInclude) {
        super(obj, view, i);
        this.coordinatorRoot = coordinatorRoot;
        this.pager = pager;
        this.stepView = stepView;
        this.toolbarInclude = toolbarInclude;
        this.contentInclude = contentInclude;
        this.footerInclude = footerInclude;
    }
}
