/*
 * Binds the CPF profile step layout to a ProfileStepCpfViewModel in both directions. Each
 * view-model ObservableField or LiveData, and each of the three included bindings, is registered
 * under a local id from 0 to 15. When a source changes, onFieldChange() sets bit 1 << id in
 * mDirtyFlags and a rebind is scheduled. executeBindings() then snapshots and clears the flags,
 * rereads only the sources whose masks match, and pushes text, error resources and visibility to
 * the views. Edits flow back through the inverse listeners into the view model, and the
 * text-changed callbacks reach onChange() by source id to clear the matching error. setViewModel()
 * and invalidateAll() set bits 65536 and 131072, which every value mask contains, so they refresh
 * every value; the 131072 bit also installs the text watchers.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;

import app.binding.TextBindingAdapter;
import app.ui.binding.BindingAdapters;
import br.com.velrerix.comuvidaplena.R;
import br.com.velrerix.presentation.profile.flow.custom_views.cpf.ProfileStepCpfViewModel;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.hbb20.CountryCodePicker;

import app.listeners.OnClickListener;
import app.ui.model.AddressState;
import app.ui.model.CheckableItemViewModel;

/**
 * Data binding for the CPF profile step. Each view-model source gets a dirty bit in mDirtyFlags,
 * and executeBindings() pushes only the values whose bits are set.
 */
public class ProfileCustomViewCpfBindingImpl extends ProfileCustomViewCpfBinding implements OnClickListener.Listener {

    /**
     * Tells mapBindings() which child layouts are included bindings and which slots of the
     * bindings array receive them. It is filled once, in the static block below, and shared by
     * every instance.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts INCLUDES;
    /**
     * Maps view ids to slots in the bindings array for views that have no binding expression.
     * mapBindings() stores each view it finds at that slot.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        // Slot count 21 matches mapBindings() below, so every index used in the constructor (0 to
        // 20) must stay under it.
        INCLUDES = new ViewDataBinding.IncludedLayouts(21);
        // The three included layouts sit in slots 13, 14 and 15 of the bindings array under the
        // root at index 0. The constructor casts those slots to the included binding types.
        INCLUDES.setIncludes(0,
                new String[] {"profile_custom_view_layout_title", "profile_custom_view_layout_description", "profile_custom_view_warning"},
                new int[] {13, 14, 15},
                new int[] {
                        R.layout.profile_custom_view_layout_title,
                        R.layout.profile_custom_view_layout_description,
                        R.layout.profile_custom_view_warning
                });
        // These views have ids but no expressions. They get slots 16 to 20 so the constructor can
        // hand them to the superclass.
        sViewsWithIds = new SparseIntArray();
        // These slot numbers must match the casts in the constructor. For example, country_cpp is
        // stored at 18 and read back as bindings[18] cast to CountryCodePicker, so swapping two
        // entries here puts a view under the wrong cast.
        sViewsWithIds.put(R.id.profile_custom_view_content, 16);
        sViewsWithIds.put(R.id.profile_custom_view_country_selection, 17);
        sViewsWithIds.put(R.id.profile_custom_view_country_cpp, 18);
        sViewsWithIds.put(R.id.profile_custom_view_cpf_container, 19);
        sViewsWithIds.put(R.id.profile_custom_view_rg_district_input_layout, 20);
    }

    /**
     * The root ConstraintLayout, read from bindings[0]. Unlike the other views, it is held here
     * rather than passed to the superclass.
     */
    public final ConstraintLayout rootLayout3;

    /**
     * All five callbacks are final and created once in the constructor. executeBindings() attaches
     * each one to a single edit text, so the same instance stays wired for the life of the
     * binding.
     */
    @NonNull
    public final TextBindingAdapter.TextAttrChangedListener callbackCountry;
    @NonNull
    public final TextBindingAdapter.TextAttrChangedListener callbackCpf;
    @NonNull
    public final TextBindingAdapter.TextAttrChangedListener callbackNext;
    @NonNull
    public final TextBindingAdapter.TextAttrChangedListener callbackBack;
    @NonNull
    public final TextBindingAdapter.TextAttrChangedListener callbackOther;

    // Two-way bindings: each listener writes the edited text back into the view model
    public InverseBindingListener cpfInverseListener = new InverseBindingListener() {
        // Reads the edited text from cpfEditText and stores it in the national first field. It
        // does nothing when no view model or field is set yet.
        @Override
        public void onChange() {
            String str = TextBindingAdapter.getTextString(cpfEditText);
            // The view model is read once into a local, so the null check and the field lookup use
            // the same object even if setViewModel() runs in between.
            ProfileStepCpfViewModel vm = mViewModel;
            if ((vm != null)) {
                ObservableField<String> field = vm.getNationalFirstField();
                boolean hasField = (field != null);
                if (hasField) {
                    // The field is registered under id 1, so setting it marks bit 2 dirty, and the
                    // next pass writes the same text back into cpfEditText through
                    // TextBindingAdapter.setText.
                    field.set(str);
                }
            }
        }
    };

    /**
     * Despite its name, this copies birthdayEditText into the international first field.
     */
    public InverseBindingListener cpfCountryInverseListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            String str = TextBindingAdapter.getTextString(birthdayEditText);
            // An edit made while mViewModel is null is dropped, not kept for a later view model.
            ProfileStepCpfViewModel vm = mViewModel;
            if ((vm != null)) {
                ObservableField<String> field = vm.getInternationalFirstField();
                boolean hasField = (field != null);
                if (hasField) {
                    field.set(str);
                }
            }
        }
    };

    /**
     * Copies telephoneText into the international second field.
     */
    public InverseBindingListener cpfStateInverseListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            String str = TextBindingAdapter.getTextString(telephoneText);
            ProfileStepCpfViewModel vm = mViewModel;
            if ((vm != null)) {
                ObservableField<String> field = vm.getInternationalSecondField();
                boolean hasField = (field != null);
                if (hasField) {
                    field.set(str);
                }
            }
        }
    };

    /**
     * Copies nameEditText into the national fourth field.
     */
    public InverseBindingListener cpfCityInverseListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            String str = TextBindingAdapter.getTextString(nameEditText);
            ProfileStepCpfViewModel vm = mViewModel;
            if ((vm != null)) {
                ObservableField<String> field = vm.getNationalFourthField();
                boolean hasField = (field != null);
                if (hasField) {
                    field.set(str);
                }
            }
        }
    };

    /**
     * Copies emailEditText into the national second field.
     */
    public InverseBindingListener cpfDistrictInverseListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            String str = TextBindingAdapter.getTextString(emailEditText);
            ProfileStepCpfViewModel vm = mViewModel;
            if ((vm != null)) {
                ObservableField<String> field = vm.getNationalSecondField();
                boolean hasField = (field != null);
                if (hasField) {
                    field.set(str);
                }
            }
        }
    };

    /**
     * Copies the gender dropdown text into the gender field.
     */
    public InverseBindingListener cpfNumberInverseListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // The field receives the dropdown's shown text as a String, read the same way as the
            // plain edit texts.
            String str = TextBindingAdapter.getTextString(genderText);
            ProfileStepCpfViewModel vm = mViewModel;
            if ((vm != null)) {
                ObservableField<String> field = vm.getNationalThirdField();
                boolean hasField = (field != null);
                if (hasField) {
                    field.set(str);
                }
            }
        }
    };

    /**
     * Starts as -1 so every bit is set until invalidateAll() in the constructor replaces it with
     * the initial-bind bit.
     */
    public long mDirtyFlags = -1;

    /**
     * This is the inflation entry point. mapBindings() walks root and fills a 21-slot array, which
     * the next constructor unpacks.
     */
    public ProfileCustomViewCpfBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 21 must equal the INCLUDES size, or mapBindings() will not have room for every
        // mapped view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, INCLUDES, sViewsWithIds));
    }

    /**
     * The root is at slot 0. Slots 1 to 12 hold the views with binding expressions, 13 to 15 the
     * included bindings and 16 to 20 the views that only have ids. Each cast must match the view
     * type in the layout, or construction throws ClassCastException.
     */
    public ProfileCustomViewCpfBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 16 is the count of local observable slots, ids 0 to 15 in onFieldChange(). It must
        // change whenever a registration id is added.
        super(bindingComponent,
                root,
                16, (LinearLayout) bindings[16], (CountryCodePicker) bindings[18], (LinearLayoutCompat) bindings[17], (TextInputEditText) bindings[2], (LinearLayoutCompat) bindings[19], (ProfileCustomViewWarningBinding) bindings[15], (TextInputLayout) bindings[1], (ProfileCustomViewLayoutDescriptionBinding) bindings[14], (TextInputEditText) bindings[6], (TextInputLayout) bindings[5], (TextInputEditText) bindings[4], (TextInputLayout) bindings[3], (TextInputEditText) bindings[8], (TextInputEditText) bindings[11], (LinearLayoutCompat) bindings[9], (TextInputLayout) bindings[10], (AutoCompleteTextView) bindings[12], (TextInputLayout) bindings[20], (TextInputLayout) bindings[7], (ProfileCustomViewLayoutTitleBinding) bindings[13]);
        this.rootLayout3 = (ConstraintLayout) bindings[0];
        // Clearing the tags set by the layout inflater keeps a later rebind from mistaking these
        // views for unbound ones.
        this.rootLayout3.setTag(null);
        this.cpfEditText.setTag(null);
        // setContainedBinding links the included binding to this one, so a rebind the child
        // requests is routed through this binding.
        setContainedBinding(this.cpfTextInputLayout);
        this.cpfLayout.setTag(null);
        setContainedBinding(this.cpfValueLayout);
        this.birthdayEditText.setTag(null);
        this.birthDateLayout.setTag(null);
        this.telephoneText.setTag(null);
        this.nameLayout.setTag(null);
        this.nameEditText.setTag(null);
        this.emailEditText.setTag(null);
        this.genderTextInputLayout.setTag(null);
        this.stateLayout.setTag(null);
        this.genderText.setTag(null);
        this.cityLayout.setTag(null);
        setContainedBinding(this.addressBinding);
        // Stores this binding on the root view, so the binding can later be looked up from that
        // view.
        setRootTag(root);
        // The ids 1 to 5 come back as sourceId in onTextChanged(). Each id picks which error is
        // cleared, so an id must not be reused across callbacks.
        this.callbackCountry = new OnClickListener(this, 2);
        this.callbackCpf = new OnClickListener(this, 3);
        this.callbackNext = new OnClickListener(this, 4);
        this.callbackBack = new OnClickListener(this, 1);
        this.callbackOther = new OnClickListener(this, 5);
        // Runs last, after the callbacks exist, because the first bind installs them as text
        // watchers.
        invalidateAll();
    }

    /**
     * Forces a full rebind of this binding and its three included bindings.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
            // This assigns rather than ORs, so any pending source bits are dropped. That loses
            // nothing, because 131072 is in every mask that executeBindings() tests, so every
            // value is reread anyway.
            this.mDirtyFlags = 131072;
        }
        // The included bindings are invalidated as well, so a full rebind also refreshes their
        // views.
        this.cpfValueLayout.invalidateAll();
        this.cpfTextInputLayout.invalidateAll();
        this.addressBinding.invalidateAll();
        // requestRebind schedules executeBindings() instead of running it at once, so several
        // invalidations before the next frame collapse into one pass.
        requestRebind();
    }

    /**
     * Returns true if this binding or any included binding still has work. The own flags are
     * checked under the lock first, and the children are asked only when those flags are zero.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        if (this.cpfValueLayout.hasPendingBindings()) {
            return true;
        }
        if (this.cpfTextInputLayout.hasPendingBindings()) {
            return true;
        }
        if (this.addressBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // The included bindings need the same owner, or their LiveData observers would not follow
        // the host lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        this.cpfValueLayout.setLifecycleOwner(lifecycleOwner);
        this.cpfTextInputLayout.setLifecycleOwner(lifecycleOwner);
        this.addressBinding.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Called when a registered source reports a change. localFieldId is the id given to
     * updateRegistration or updateLiveDataRegistration, and each id n sets bit 1 << n. Ids 2, 6
     * and 13 are the included bindings, and the rest are view-model fields or LiveData. Returning
     * true asks the framework to schedule a rebind.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                // Each cast relies on the id having been registered with one source type only. The
                // updateRegistration calls in executeBindings() keep that pairing.
                return onCpfTextFieldChanged((ObservableField<String>) object, fieldId);
            case 1:
                return onCpfFieldChanged((ObservableField<String>) object, fieldId);
            case 2:
                return onToolbarChanged((ProfileCustomViewWarningBinding) object, fieldId);
            case 3:
                return onCountryLiveChanged((LiveData) object, fieldId);
            case 4:
                return onDescriptionFieldChanged((ObservableField<String>) object, fieldId);
            case 5:
                return onLoadingChanged((LiveData) object, fieldId);
            case 6:
                return onTitleChanged((ProfileCustomViewLayoutDescriptionBinding) object, fieldId);
            case 7:
                return onCityLiveChanged((LiveData) object, fieldId);
            case 8:
                return onHintLiveChanged((LiveData) object, fieldId);
            case 9:
                return onErrorChanged((LiveData) object, fieldId);
            case 10:
                return onNumberFieldChanged((ObservableField<String>) object, fieldId);
            case 11:
                return onDistrictFieldChanged((ObservableField<String>) object, fieldId);
            case 12:
                return onStateLiveChanged((LiveData) object, fieldId);
            case 13:
                return onWarningChanged((ProfileCustomViewLayoutTitleBinding) object, fieldId);
            case 14:
                return onCountryFieldChanged((ObservableField<Boolean>) object, fieldId);
            case 15:
                return onSubtitleFieldChanged((ObservableField<String>) object, fieldId);
            // An unknown id returns false, so it marks nothing dirty and causes no rebind.
            default:
                return false;
        }
    }

    /**
     * Id 6 sets bit 64. Like bits 4 and 8192 of the other included bindings, it is not in the
     * 253883 mask, so such a change reads no values and only leads to executeBindingsOn for the
     * included bindings.
     */
    public final boolean onTitleChanged(ProfileCustomViewLayoutDescriptionBinding ProfileCustomViewLayoutTitle, int fieldId) {
        // Only fieldId 0, a whole-object change, marks the binding dirty. Other property ids
        // return false and cause no rebind.
        if (fieldId == 0) {
            synchronized(this) {
                this.mDirtyFlags |= 64;
            }
            return true;
        }
        return false;
    }
    /**
     * Id 13, an included binding, sets bit 8192.
     */
    public final boolean onWarningChanged(ProfileCustomViewLayoutTitleBinding ProfileCustomViewWarning, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                this.mDirtyFlags |= 8192;
            }
            return true;
        }
        return false;
    }
    /**
     * Id 2, an included binding, sets bit 4.
     */
    public final boolean onToolbarChanged(ProfileCustomViewWarningBinding ToolbarDefault, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                this.mDirtyFlags |= 4;
            }
            return true;
        }
        return false;
    }
    /**
     * Id 14 is the secondary item's checked flag and sets bit 16384. That bit is part of 212992,
     * so a toggle reruns the visibility block in executeBindings().
     */
    public final boolean onCountryFieldChanged(ObservableField<Boolean> fields, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                this.mDirtyFlags |= 16384;
            }
            return true;
        }
        return false;
    }
    /**
     * Id 1 is the national first field and sets bit 2. Mask 196610 then pushes it to cpfEditText.
     */
    public final boolean onCpfFieldChanged(ObservableField<String> fields, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                this.mDirtyFlags |= 2;
            }
            return true;
        }
        return false;
    }
    /**
     * Id 5 is the CPF error and sets bit 32. Mask 196640 then pushes it to cpfLayout.
     */
    public final boolean onLoadingChanged(LiveData sources, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                this.mDirtyFlags |= 32;
            }
            return true;
        }
        return false;
    }
    /**
     * Id 9 is the secondary error and sets bit 512. Mask 197120 then pushes it to birthDateLayout.
     */
    public final boolean onErrorChanged(LiveData sources, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                this.mDirtyFlags |= 512;
            }
            return true;
        }
        return false;
    }
    /**
     * Id 3 is the primary error and sets bit 8. Mask 196616 then pushes it to nameLayout.
     */
    public final boolean onCountryLiveChanged(LiveData sources, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                this.mDirtyFlags |= 8;
            }
            return true;
        }
        return false;
    }
    /**
     * Id 12 is the RG dispatcher error and sets bit 4096. Mask 200704 then pushes it to
     * stateLayout.
     */
    public final boolean onStateLiveChanged(LiveData sources, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                this.mDirtyFlags |= 4096;
            }
            return true;
        }
        return false;
    }
    /**
     * Id 4 is the national second field and sets bit 16. Mask 196624 then pushes it to
     * emailEditText.
     */
    public final boolean onDescriptionFieldChanged(ObservableField<String> fields, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                this.mDirtyFlags |= 16;
            }
            return true;
        }
        return false;
    }
    /**
     * Id 7 is the RG error and sets bit 128. Mask 196736 then pushes it to cityLayout.
     */
    public final boolean onCityLiveChanged(LiveData sources, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                this.mDirtyFlags |= 128;
            }
            return true;
        }
        return false;
    }
    /**
     * Id 11 is the international first field and sets bit 2048. Mask 198656 then pushes it to
     * birthdayEditText.
     */
    public final boolean onDistrictFieldChanged(ObservableField<String> fields, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                this.mDirtyFlags |= 2048;
            }
            return true;
        }
        return false;
    }

    /**
     * Id 10 is the international second field and sets bit 1024. Mask 197632 then pushes it to
     * telephoneText.
     */
    public final boolean onNumberFieldChanged(ObservableField<String> fields, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                this.mDirtyFlags |= 1024;
            }
            return true;
        }
        return false;
    }

    /**
     * Id 8 is the profile step key LiveData and sets bit 256. Mask 196864 then passes it to
     * cpfValueLayout.setText().
     */
    public final boolean onHintLiveChanged(LiveData sources, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                this.mDirtyFlags |= 256;
            }
            return true;
        }
        return false;
    }

    // Clears the error of the field whose text changed
    @Override
    public final void onChange(int sourceId, @Nullable CharSequence text, int start, int before, int count) {
        // The wiring comes from executeBindings(). Id 1 comes from cpfEditText and clears the CPF
        // error; 2 from telephoneText, the primary error; 3 from birthdayEditText, the secondary
        // error; 4 from nameEditText, the RG error; and 5 from emailEditText, the RG dispatcher
        // error. The text and range arguments are not used.
        final ProfileStepCpfViewModel vm;
        // Any other id matches no case and does nothing.
        switch (sourceId) {
            case 1: {
                vm = mViewModel;
                if (!(vm != null)) {
                    return;
                }
                // clearError receives the LiveData itself, not its current value.
                vm.clearError(vm.getCpfError());
                break;
            }
            case 2: {
                vm = mViewModel;
                if (!(vm != null)) {
                    return;
                }
                vm.clearError(vm.getPrimaryError());
                break;
            }
            case 3: {
                vm = mViewModel;
                if (!(vm != null)) {
                    return;
                }
                vm.clearError(vm.getSecondaryError());
                break;
            }
            case 4: {
                vm = mViewModel;
                if (!(vm != null)) {
                    return;
                }
                vm.clearError(vm.getRgError());
                break;
            }
            case 5: {
                vm = mViewModel;
                if (!(vm != null)) {
                    return;
                }
                vm.clearError(vm.getRgDispatcherError());
                break;
            }
        }
    }

    /**
     * Id 15 is the national third field and sets bit 32768. Mask 229376 then pushes it to
     * genderText.
     */
    public final boolean onSubtitleFieldChanged(ObservableField<String> fields, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                this.mDirtyFlags |= 32768;
            }
            return true;
        }
        return false;
    }
    /**
     * Id 0 is the national fourth field and sets bit 1. Mask 196609 then pushes it to
     * nameEditText.
     */
    public final boolean onCpfTextFieldChanged(ObservableField<String> fields, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                this.mDirtyFlags |= 1;
            }
            return true;
        }
        return false;
    }

    /**
     * Rereads only the sources whose dirty bits are set, moves each registration to the current
     * source, and then updates only the views whose masks match.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags;
        // The flags are copied and zeroed under the lock, so a source that changes during this
        // pass sets fresh bits and causes another pass rather than being lost.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        // Every getter below reads this one snapshot. With a null view model, each value becomes
        // null or false and each registration is released.
        ProfileStepCpfViewModel vm = this.mViewModel;
        Integer rgError;
        String internationalFirst;
        String gender;
        String stepKey;
        boolean notChecked;
        AddressState primaryField;
        String nationalSecond;
        String nationalFirst;
        Integer cpfError;
        boolean hasPrimaryField;
        boolean checked;
        Integer secondaryError;
        Integer rgDispatcherError;
        String profileStepKey;
        String nationalFourth;
        Integer primaryError;
        String internationalSecond;
        // 253883 is the OR of every mask tested below. If none of them match, all values fall back
        // to null or false in the else branch.
        if ((dirtyFlags & 253883) != 0) {
            // 212992 is 131072, 65536 and 16384 combined: initial bind, view model set, or the
            // checked field (id 14) changed.
            if ((dirtyFlags & 212992) != 0) {
                // The secondary item supplies the checked flag. The primary field feeds
                // addressBinding.setModel() and the warning test.
                CheckableItemViewModel secondaryField;
                if ((vm != null)) {
                    secondaryField = vm.getSecondaryField();
                    primaryField = vm.getPrimaryField();
                } else {
                    secondaryField = null;
                    primaryField = null;
                }
                ObservableField<Boolean> checkedField;
                if ((secondaryField != null)) {
                    checkedField = secondaryField.getChecked();
                } else {
                    checkedField = null;
                }
                // Registration moves to the current checked field, so replacing the secondary
                // field re-targets change tracking.
                updateRegistration(14, checkedField);
                hasPrimaryField = (primaryField != null);
                // Folds the presence of a primary field into the high bits 524288 and 262144 for
                // use after this block.
                if ((dirtyFlags & 212992) != 0) {
                    // Bit 524288 records that a primary field is present and 262144 that it is
                    // absent. Only 524288 is read later, in the showWarning test.
                    if ((hasPrimaryField)) {
                        dirtyFlags |= (long) 524288L;
                    } else {
                        dirtyFlags |= (long) 262144L;
                    }
                }
                // A null checked value unboxes to false, so a missing field shows the non-checked
                // layout.
                checked = safeUnbox(checkedField != null ? (Boolean) checkedField.get() : null);
                // notChecked is the inverse of checked, so on each pass cpfLayout,
                // genderTextInputLayout and cityLayout get the opposite visibility to
                // birthDateLayout and nameLayout.
                notChecked = safeUnbox(!checked);
            } else {
                checked = false;
                primaryField = null;
                hasPrimaryField = false;
                notChecked = false;
            }
            // Each mask below is 196608 (131072 plus 65536) plus that source's own bit. For
            // example, 196609 adds bit 1 for registration id 0.
            if ((dirtyFlags & 196609) != 0) {
                // Example: typing in nameEditText sets this field, bit 1 goes dirty, 196609
                // matches, and only nationalFourth is reread. The other values stay null here, but
                // their setters below are skipped because their masks do not match.
                ObservableField<String> nationalFourthField;
                if ((vm != null)) {
                    nationalFourthField = vm.getNationalFourthField();
                } else {
                    nationalFourthField = null;
                }
                // updateRegistration moves id 0 to whichever field the current view model returns
                // and drops the old one. A null field just unregisters the id.
                updateRegistration(0, nationalFourthField);
                if ((nationalFourthField != null)) {
                    nationalFourth = (String) nationalFourthField.get();
                } else {
                    nationalFourth = null;
                }
            } else {
                nationalFourth = null;
            }
            if ((dirtyFlags & 196610) != 0) {
                ObservableField<String> phone;
                if ((vm != null)) {
                    phone = vm.getNationalFirstField();
                } else {
                    phone = null;
                }
                updateRegistration(1, phone);
                if ((phone != null)) {
                    nationalFirst = (String) phone.get();
                } else {
                    nationalFirst = null;
                }
            } else {
                nationalFirst = null;
            }
            if ((dirtyFlags & 196616) != 0) {
                LiveData<Integer> primaryErrorData;
                if ((vm != null)) {
                    primaryErrorData = vm.getPrimaryError();
                } else {
                    primaryErrorData = null;
                }
                // LiveData sources go through updateLiveDataRegistration, which observes them with
                // the lifecycle owner given to setLifecycleOwner().
                updateLiveDataRegistration(3, primaryErrorData);
                if ((primaryErrorData != null)) {
                    // getValue() is null until the LiveData holds a value, and setErrorResource
                    // then receives null.
                    primaryError = (Integer) primaryErrorData.getValue();
                } else {
                    primaryError = null;
                }
            } else {
                primaryError = null;
            }
            if ((dirtyFlags & 196624) != 0) {
                ObservableField<String> nationalSecondField;
                if ((vm != null)) {
                    nationalSecondField = vm.getNationalSecondField();
                } else {
                    nationalSecondField = null;
                }
                updateRegistration(4, nationalSecondField);
                if ((nationalSecondField != null)) {
                    nationalSecond = (String) nationalSecondField.get();
                } else {
                    nationalSecond = null;
                }
            } else {
                nationalSecond = null;
            }
            if ((dirtyFlags & 196640) != 0) {
                LiveData<Integer> errors;
                if ((vm != null)) {
                    errors = vm.getCpfError();
                } else {
                    errors = null;
                }
                updateLiveDataRegistration(5, errors);
                if ((errors != null)) {
                    cpfError = (Integer) errors.getValue();
                } else {
                    cpfError = null;
                }
            } else {
                cpfError = null;
            }
            // The step key is a plain getter, not observable, so only the initial bind or a new
            // view model refreshes it.
            if ((dirtyFlags & 196608) != 0 && (vm != null)) {
                stepKey = vm.getStepKey();
            } else {
                stepKey = null;
            }
            if ((dirtyFlags & 196736) != 0) {
                LiveData<Integer> rgErrorData;
                if ((vm != null)) {
                    rgErrorData = vm.getRgError();
                } else {
                    rgErrorData = null;
                }
                updateLiveDataRegistration(7, rgErrorData);
                if ((rgErrorData != null)) {
                    rgError = (Integer) rgErrorData.getValue();
                } else {
                    rgError = null;
                }
            } else {
                rgError = null;
            }
            if ((dirtyFlags & 196864) != 0) {
                LiveData<String> profileStepKeyData;
                if ((vm != null)) {
                    profileStepKeyData = vm.getProfileStepKey();
                } else {
                    profileStepKeyData = null;
                }
                // Id 8 carries a String rather than an error resource. Its value goes to
                // cpfValueLayout.setText() below.
                updateLiveDataRegistration(8, profileStepKeyData);
                if ((profileStepKeyData != null)) {
                    profileStepKey = (String) profileStepKeyData.getValue();
                } else {
                    profileStepKey = null;
                }
            } else {
                profileStepKey = null;
            }
            if ((dirtyFlags & 197120) != 0) {
                LiveData<Integer> secondaryErrorData;
                if ((vm != null)) {
                    secondaryErrorData = vm.getSecondaryError();
                } else {
                    secondaryErrorData = null;
                }
                updateLiveDataRegistration(9, secondaryErrorData);
                if ((secondaryErrorData != null)) {
                    secondaryError = (Integer) secondaryErrorData.getValue();
                } else {
                    secondaryError = null;
                }
            } else {
                secondaryError = null;
            }
            if ((dirtyFlags & 197632) != 0) {
                ObservableField<String> internationalSecondField;
                if ((vm != null)) {
                    internationalSecondField = vm.getInternationalSecondField();
                } else {
                    internationalSecondField = null;
                }
                updateRegistration(10, internationalSecondField);
                if ((internationalSecondField != null)) {
                    internationalSecond = (String) internationalSecondField.get();
                } else {
                    internationalSecond = null;
                }
            } else {
                internationalSecond = null;
            }
            // Mask 198656 is 196608 plus 2048, the bit of id 11.
            if ((dirtyFlags & 198656) != 0) {
                ObservableField<String> internationalFirstField;
                if ((vm != null)) {
                    internationalFirstField = vm.getInternationalFirstField();
                } else {
                    internationalFirstField = null;
                }
                updateRegistration(11, internationalFirstField);
                if ((internationalFirstField != null)) {
                    internationalFirst = (String) internationalFirstField.get();
                } else {
                    internationalFirst = null;
                }
            } else {
                internationalFirst = null;
            }
            if ((dirtyFlags & 200704) != 0) {
                LiveData<Integer> errorslive;
                if ((vm != null)) {
                    errorslive = vm.getRgDispatcherError();
                } else {
                    errorslive = null;
                }
                updateLiveDataRegistration(12, errorslive);
                if ((errorslive != null)) {
                    rgDispatcherError = (Integer) errorslive.getValue();
                } else {
                    rgDispatcherError = null;
                }
            } else {
                rgDispatcherError = null;
            }
            // Mask 229376 is 196608 plus 32768, the bit of id 15. The value read here is pushed to
            // genderText below.
            if ((dirtyFlags & 229376) != 0) {
                ObservableField<String> field;
                if ((vm != null)) {
                    field = vm.getNationalThirdField();
                } else {
                    field = null;
                }
                updateRegistration(15, field);
                if ((field != null)) {
                    gender = (String) field.get();
                } else {
                    gender = null;
                }
            } else {
                gender = null;
            }
        } else {
            // This branch runs when only bits 4, 64 or 8192 are set, or none at all. Every setter
            // mask below is then unmatched, so only the included bindings run.
            stepKey = null;
            profileStepKey = null;
            internationalFirst = null;
            secondaryError = null;
            internationalSecond = null;
            cpfError = null;
            nationalFourth = null;
            checked = false;
            primaryField = null;
            primaryError = null;
            nationalFirst = null;
            hasPrimaryField = false;
            notChecked = false;
            rgError = null;
            gender = null;
            rgDispatcherError = null;
            nationalSecond = null;
        }
        // The warning is shown only when there is a primary field and the item is unchecked
        boolean showWarning = false;
        if ((dirtyFlags & 212992) != 0) {
            // Bit 524288 is set only when hasPrimaryField was true in this same pass, so the two
            // tests agree. With no primary field, showWarning stays false.
            if (hasPrimaryField && (dirtyFlags & 524288L) != 0) {
                showWarning = !checked;
            }
        }
        // On each change of id 1 the field's value is written back to the view. This is also how
        // text stored by the inverse listener returns to cpfEditText.
        if ((dirtyFlags & 196610) != 0) {
            TextBindingAdapter.setText(this.cpfEditText, nationalFirst);
        }
        // Watchers are attached only on the initial bind. Attaching them again would add duplicate
        // listeners.
        if ((dirtyFlags & 131072) != 0) {
            // Each watcher pairs a text-changed callback, which clears an error, with an inverse
            // listener, which writes the text back. For example, cpfEditText gets callbackBack (id
            // 1) and cpfInverseListener.
            TextBindingAdapter.setTextWatcher(this.cpfEditText, null, this.callbackBack, null, this.cpfInverseListener);
            TextBindingAdapter.setTextWatcher(this.birthdayEditText, null, this.callbackCpf, null, this.cpfCountryInverseListener);
            TextBindingAdapter.setTextWatcher(this.telephoneText, null, this.callbackCountry, null, this.cpfStateInverseListener);
            TextBindingAdapter.setTextWatcher(this.nameEditText, null, this.callbackNext, null, this.cpfCityInverseListener);
            TextBindingAdapter.setTextWatcher(this.emailEditText, null, this.callbackOther, null, this.cpfDistrictInverseListener);
            // The dropdown gets no text-changed callback, so editing it clears no error.
            TextBindingAdapter.setTextWatcher(this.genderText, null, null, null, this.cpfNumberInverseListener);
        }
        // Both setters run on the initial bind or when a new view model is set. primaryField is
        // always computed in that case, because 212992 contains every bit of 196608.
        if ((dirtyFlags & 196608) != 0) {
            this.cpfTextInputLayout.setTitle(stepKey);
            this.addressBinding.setModel(primaryField);
        }
        // Only the CPF error bit, a new view model or the initial bind reaches this setter.
        if ((dirtyFlags & 196640) != 0) {
            BindingAdapters.setErrorResource(this.cpfLayout, cpfError);
        }
        // A checked item shows the birth date and name fields. An unchecked one shows the
        // document, gender and city fields.
        if ((dirtyFlags & 212992) != 0) {
            // These run together under one mask, so the two groups of fields change visibility in
            // the same pass.
            BindingAdapters.setVisible(this.cpfLayout, notChecked);
            BindingAdapters.setVisible(this.birthDateLayout, checked);
            BindingAdapters.setVisible(this.nameLayout, checked);
            BindingAdapters.setVisible(this.genderTextInputLayout, notChecked);
            BindingAdapters.setVisible(this.cityLayout, notChecked);
            BindingAdapters.setVisible(this.addressBinding.getRoot(), showWarning);
        }
        // The profile step key is handed to the included binding, which applies it in its own
        // executeBindingsOn run at the end.
        if ((dirtyFlags & 196864) != 0) {
            this.cpfValueLayout.setText(profileStepKey);
        }
        // The international first field is shown in birthdayEditText, and its error comes from the
        // secondary error below.
        if ((dirtyFlags & 198656) != 0) {
            TextBindingAdapter.setText(this.birthdayEditText, internationalFirst);
        }
        if ((dirtyFlags & 197120) != 0) {
            BindingAdapters.setErrorResource(this.birthDateLayout, secondaryError);
        }
        // The international second field is shown in telephoneText.
        if ((dirtyFlags & 197632) != 0) {
            TextBindingAdapter.setText(this.telephoneText, internationalSecond);
        }
        // The primary error is shown on nameLayout.
        if ((dirtyFlags & 196616) != 0) {
            BindingAdapters.setErrorResource(this.nameLayout, primaryError);
        }
        // The national fourth field is shown in nameEditText.
        if ((dirtyFlags & 196609) != 0) {
            TextBindingAdapter.setText(this.nameEditText, nationalFourth);
        }
        if ((dirtyFlags & 196624) != 0) {
            TextBindingAdapter.setText(this.emailEditText, nationalSecond);
        }
        // The RG dispatcher error goes to stateLayout, which has no text bound in this class.
        if ((dirtyFlags & 200704) != 0) {
            BindingAdapters.setErrorResource(this.stateLayout, rgDispatcherError);
        }
        if ((dirtyFlags & 229376) != 0) {
            TextBindingAdapter.setText(this.genderText, gender);
        }
        // The RG error is shown on cityLayout, whose visibility follows notChecked.
        if ((dirtyFlags & 196736) != 0) {
            BindingAdapters.setErrorResource(this.cityLayout, rgError);
        }
        // Included bindings run after this one so they see the values set on them above.
        executeBindingsOn(this.cpfValueLayout);
        executeBindingsOn(this.cpfTextInputLayout);
        executeBindingsOn(this.addressBinding);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // 23 is the view model variable, as notifyPropertyChanged below names it.
        if (23 == variableId) {
            // A null variable passes the cast and binds as no view model. Any other type throws
            // ClassCastException.
            setViewModel((ProfileStepCpfViewModel) variable);
            return true;
        }
        return false;
    }

    /**
     * Sets bit 65536, which every value mask contains, so the next pass rereads each value and
     * moves each registration to the new view model's sources.
     */
    @Override
    public void setViewModel(@Nullable ProfileStepCpfViewModel Vm) {
        this.mViewModel = Vm;
        synchronized(this) {
            this.mDirtyFlags |= 65536;
        }
        // Tells observers of this binding that variable 23 changed.
        notifyPropertyChanged(23);
        // requestRebind goes through the containing binding when this one is itself included, so
        // the whole tree rebinds together.
        super.requestRebind();
    }

}
