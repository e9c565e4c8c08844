/*
 * Binds one ticket-type row to its model. A model arrives through setModel or through setVariable
 * with id 10; either path records a dirty bit and requests a rebind, and invalidateAll does the
 * same with the full-rebind bit. executeBindings later takes the bits and clears them. It reads
 * title, availability, alpha, price and date description from the model using the root view's
 * context, then writes them into the row's texts, alpha values and visibility. The calls share
 * their state through mDirtyFlags, which is guarded by synchronizing on the binding.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import br.com.velrerix.comuvidaplena.R;
import br.com.velrerix.presentation.base.components.PickAmountView;
import br.com.velrerix.presentation.base.components.ticket_view.TicketView;
import br.com.velrerix.presentation.event.model.EventTicketTypeModel;
import br.com.velrerix.presentation.event.model.EventTicketSelectableModel;
import br.com.velrerix.presentation.smallgroup.widgets.tag_component.SmallGroupTagComponent;

import app.ui.binding.BindingAdapters;

/**
 * Binding for a ticket type row; every field comes from the selectable model, which is read as its
 * base type.
 */
public class EventTicketTypeItemBindingImpl extends EventTicketTypeItemBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Views found by id rather than by binding tag; each id's value is its slot in the bindings
     * array, so slots 8 to 12 here must match the indexes cast in the constructor.
     */
    public static final SparseIntArray sViewsWithIds;
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    public final androidx.constraintlayout.widget.ConstraintLayout innerLayout;
    /**
     * Starts with every bit set, so the binding reports pending work until the constructor's
     * invalidateAll narrows it to 0x2.
     */
    public long mDirtyFlags = -1L;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.event_regular_item_closed_inscription_layout, 8);
        sViewsWithIds.put(R.id.event_regular_item_sale_not_inscription_layout, 9);
        sViewsWithIds.put(R.id.event_regular_item_sold_out_inscription_layout, 10);
        sViewsWithIds.put(R.id.guideline, 11);
        sViewsWithIds.put(R.id.event_ticket_type_small_groups_component, 12);
    }

    public EventTicketTypeItemBindingImpl(
            DataBindingComponent bindingComponent, View root) {
        // Thirteen slots: the root at 0, the tagged views at 1 to 7 and the id-mapped views at 8
        // to 12.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }

    public EventTicketTypeItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts are passed by position, so their order must follow the superclass
        // constructor's parameters, and each type must match what that slot holds in the layout or
        // creating the row fails.
        super(bindingComponent, root, 0
                , (View) bindings[8]
                , (View) bindings[9]
                , (View) bindings[10]
                , (AppCompatTextView) bindings[3]
                , (PickAmountView) bindings[6]
                , (TextView) bindings[7]
                , (AppCompatTextView) bindings[4]
                , (TicketView) bindings[1]
                , (AppCompatTextView) bindings[2]
                , (SmallGroupTagComponent) bindings[12]
                , (Guideline) bindings[11]
        );
        // The tagged views have their tags set to null once they are mapped; the id-mapped views
        // at slots 8 to 12 are left untouched.
        this.subtitleText.setTag(null);
        this.pickAmountView.setTag(null);
        this.priceText.setTag(null);
        this.availabilityText.setTag(null);
        this.ticketView.setTag(null);
        this.titleText.setTag(null);
        // Slots 0 and 5 are containers kept only by this class and not handed to the superclass.
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.innerLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[5];
        this.innerLayout.setTag(null);
        setRootTag(root);
        // Runs after every view field is assigned, because the rebind it requests writes to those
        // views.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit, including the initial all-ones value, means a rebind is still owed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        // Assignment replaces any pending model bit, but the full pass reads the current model
        // anyway, so nothing is lost.
        synchronized (this) {
            // Bit 0x2 is the full-invalidate bit and 0x1 the model bit, giving the 0x3 mask below.
            mDirtyFlags = 2;
        }
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void setModel(EventTicketSelectableModel Model) {
        // Stored in the superclass field that executeBindings reads back as EventTicketTypeModel;
        // a null model is accepted and clears the row.
        this.model = Model;
        synchronized (this) {
            // OR keeps a pending full-rebind bit; on a clean binding this leaves 0x1, and 0x1 &
            // 0x3 is nonzero, so the next pass rebinds the whole row.
            mDirtyFlags |= 0x1L;
        }
        // Uses the same id 10 that setVariable checks, so listeners on that property hear of the
        // change.
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Reading and zeroing happen in one locked step; a setModel that arrives after this sets a
        // fresh bit and requests another pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once into a local, so one pass works on a single model even if setModel swaps it
        // midway.
        EventTicketTypeModel model = this.model;
        boolean availabilityIsSoldOutState = false;
        java.lang.String dateDescriptionText = null;
        // Stays 0 when the model is null, so all views given this alpha become fully transparent.
        float modelAlpha = 0;
        // After construction the flags are 0x2, so 0x2 & 0x3 = 0x2 and the first pass binds even
        // when no model was set.
        long modelDirtyFlags = dirtyFlags & 0x3L;
        // These locals have no initializer, so both outer branches assign them to satisfy Java's
        // definite-assignment rule.
        java.lang.String titleViewModelGetTitle;
        java.lang.String modelGetPriceText;
        java.lang.String availabilityText;
        boolean availabilityIsClosed;
        boolean availabilityIsBeforeStart;
        boolean availabilityIsSaleNotStarted;

        if (modelDirtyFlags != 0) {
            EventTicketTypeModel.EventTicketTypeAvailability modelBuildAvailability;
            EventTicketTypeModel.EventTicketTypeAvailability modelBuildDateDescription;
            if (model != null) {
                // read model.title
                titleViewModelGetTitle = model.getTitle();
                // read model.buildAvailability(context)
                modelBuildAvailability = model.buildAvailability(getRoot().getContext());
                // read model.getAlpha(context)
                modelAlpha = model.getAlpha(getRoot().getContext());
                // read model.getPriceText(context)
                modelGetPriceText = model.getPriceText(getRoot().getContext());
                // read model.buildDateDescription(context)
                modelBuildDateDescription = model.buildDateDescription(getRoot().getContext());
            } else {
                titleViewModelGetTitle = null;
                modelBuildAvailability = null;
                modelGetPriceText = null;
                modelBuildDateDescription = null;
            }
            // availabilityIsSoldOutState keeps its false default when there is no availability, so
            // every state layout is hidden.
            if (modelBuildAvailability != null) {
                availabilityIsSoldOutState = modelBuildAvailability.isSoldOutState();
                availabilityText = modelBuildAvailability.getText();
                availabilityIsClosed = modelBuildAvailability.isClosed();
                // isAvailable() feeds availabilityIsBeforeStart and isBeforeStart() feeds
                // availabilityIsSaleNotStarted; follow the calls, not the local names, when
                // tracing which view each state drives.
                availabilityIsBeforeStart = modelBuildAvailability.isAvailable();
                availabilityIsSaleNotStarted = modelBuildAvailability.isBeforeStart();
            } else {
                availabilityText = null;
                availabilityIsSaleNotStarted = false;
                availabilityIsClosed = false;
                availabilityIsBeforeStart = false;
            }
            // A null date description leaves the text null, which is then passed to the date view.
            if (modelBuildDateDescription != null) {
                // read model.buildDateDescription(context).getText()
                dateDescriptionText = modelBuildDateDescription.getText();
            }
        } else {
            // These defaults are never written to views, because the write block below is skipped
            // on the same test.
            titleViewModelGetTitle = null;
            modelGetPriceText = null;
            availabilityText = null;
            availabilityIsSaleNotStarted = false;
            availabilityIsClosed = false;
            availabilityIsBeforeStart = false;
        }
        if (modelDirtyFlags != 0) {
            // View.setAlpha exists from API 11, hence the version check.
            if (getBuildSdkInt() >= 11) {
                this.ticketBackground.setAlpha(modelAlpha);
                this.ticketSeparator.setAlpha(modelAlpha);
                this.ticketOverlay.setAlpha(modelAlpha);
                this.subtitleText.setAlpha(modelAlpha);
                this.priceText.setAlpha(modelAlpha);
                this.availabilityText.setAlpha(modelAlpha);
                this.ticketView.setAlpha(modelAlpha);
                this.titleText.setAlpha(modelAlpha);
            }
            // ticketBackground follows isClosed, ticketSeparator follows isBeforeStart and
            // ticketOverlay follows isSoldOutState.
            BindingAdapters.setVisibleElseGone(this.ticketBackground, availabilityIsClosed);
            BindingAdapters.setVisibleElseGone(this.ticketSeparator, availabilityIsSaleNotStarted);
            BindingAdapters.setVisibleElseGone(this.ticketOverlay, availabilityIsSoldOutState);
            // dateDescriptionText is assigned only when a description was built, so it is null
            // otherwise.
            app.binding.TextBindingAdapter.setText(this.subtitleText, dateDescriptionText);
            // The amount picker is shown only while the ticket can be bought.
            BindingAdapters.setVisibleElseGone(this.pickAmountView, availabilityIsBeforeStart);
            app.binding.TextBindingAdapter.setText(this.priceText, modelGetPriceText);
            app.binding.TextBindingAdapter.setText(this.availabilityText, availabilityText);
            app.binding.TextBindingAdapter.setText(this.titleText, titleViewModelGetTitle);
        }
    }


    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (10 == variableId) {
            // An object of another type under id 10 fails this cast with a ClassCastException;
            // null passes the cast and clears the row.
            setModel((EventTicketSelectableModel) variable);
            return true;
        }
        // False tells the caller that this layout has no variable with the given id.
        return false;
    }
}
