/*
 * Binds a ProfileStepAddressViewModel to an address form made of text inputs, error layouts,
 * visibility toggles and two included layouts. Data flows forward through executeBindings. It
 * takes the dirty bits under the lock, re-reads only the fields and LiveData whose bits are set,
 * registers each one under a local id from 0 to 30, and pushes text, error resources and
 * visibility into the views. Data flows back through text watchers. Inverse listeners copy typed
 * text into the model's ObservableFields, and numbered listeners route to onChange, which clears
 * one error LiveData. mDirtyFlags and mViewModel are the shared state, and every listener reads
 * mViewModel at the moment it fires.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import app.listeners.OnClickListener;
import addressform.CepLookupState;
import app.ui.model.AddressState;
import app.ui.model.CheckableItemViewModel;
import app.binding.TextBindingAdapter;
import app.ui.binding.BindingAdapters;
import app.ui.binding.EditTextMaskKt;

import br.com.velrerix.comuvidaplena.R;
import br.com.velrerix.presentation.profile.flow.custom_views.address.ProfileStepAddressViewModel;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.hbb20.CountryCodePicker;

/**
 * Binds ProfileStepAddressViewModel to the address inputs. Pending work is kept as bits in one
 * long. Bits 0 to 30 mark single observed fields, 0x80000000 marks a new view model, and
 * 0x100000000 marks a full invalidate. Every update mask includes the last two, so either one
 * rebinds every value.
 */
public class ProfileCustomViewAddressBindingImpl extends ProfileCustomViewAddressBinding implements OnClickListener.Listener {

    /**
     * Tells mapBindings which child layouts to treat as includes and which bindings slots receive
     * their bindings. It is filled once, in the static block.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to bindings slots for views that are found by id rather than by a binding tag.
     * The constructor reads these slots back as bindings[33] to bindings[35].
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // The size must match the 36 passed to mapBindings in the constructor.
        sIncludes = new ViewDataBinding.IncludedLayouts(36);
        // Both layouts are included inside the view at index 1. Their bindings are stored at
        // indices 31 and 32 of the bindings array.
        sIncludes.setIncludes(1,
            new String[] {"profile_custom_view_layout_title", "profile_custom_view_warning"},
            new int[] {31, 32},
            new int[] {R.layout.profile_custom_view_layout_title,
                R.layout.profile_custom_view_warning});
        // These three views have ids but no bound expressions. They are mapped at fixed indices 33
        // to 35 so the superclass can hold them.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.profile_custom_view_content, 33);
        sViewsWithIds.put(R.id.profile_custom_view_country_selection, 34);
        sViewsWithIds.put(R.id.profile_custom_view_country_cpp, 35);
    }
    // views
    @NonNull
    public final NestedScrollView mboundView0;
    /**
     * Slot 1 is the view that sIncludes names as the parent of the title include and the warning
     * include.
     */
    @NonNull
    public final ConstraintLayout mboundView1;
    /**
     * Error layout fed by getZipCodeError, registered under id 27. setErrorRes refreshes it
     * whenever bit 0x8000000 or either full bit is set.
     */
    @NonNull
    public final TextInputLayout mboundView11;
    /**
     * Error layout fed by getAddressState under id 18. The same LiveData is also registered under
     * id 0 for referenceLayout, so one change to it refreshes both layouts.
     */
    @NonNull
    public final TextInputLayout mboundView13;
    /**
     * Error layout fed by getStateError under id 15. getStateError is also registered under id 5
     * for mboundView23.
     */
    @NonNull
    public final TextInputLayout mboundView15;
    /**
     * Error layout fed by getNeighborhoodCodeError under id 14. This is the same LiveData that id
     * 13 ties to mboundView8.
     */
    @NonNull
    public final TextInputLayout mboundView20;
    /**
     * Error layout fed by getStateError under id 5.
     */
    @NonNull
    public final TextInputLayout mboundView23;
    /**
     * Error layout fed by getZipCodeError under id 22. It is paired with mboundView11, which reads
     * the same LiveData under id 27.
     */
    @NonNull
    public final TextInputLayout mboundView25;
    /**
     * Error layout fed by getCountryError under id 30. Its mask, 0x1c0000000, is bit 30 plus the
     * two full bits.
     */
    @NonNull
    public final TextInputLayout mboundView27;
    /**
     * Error layout fed by getCityError under id 6. Id 19 feeds the same LiveData to streetLayout.
     */
    @NonNull
    public final TextInputLayout mboundView29;
    /**
     * Shown or hidden only through mboundView5Visible in executeBindings. It becomes visible only
     * with a non-null lookup result from getCepState and a false step flag.
     */
    @NonNull
    public final LinearLayout mboundView5;
    /**
     * Error layout fed by getNeighborhoodCodeError under id 13.
     */
    @NonNull
    public final TextInputLayout mboundView8;
    // listeners
    public final TextBindingAdapter.TextAttrChangedListener mCallback8;
    /**
     * Gets id 12, whose onChange case clears getCityError, and is attached to nameInput. Across
     * this group the number in a field name is not its id. For example, mCallback8 above gets 11
     * and clears getCountryError from extraInput.
     */
    public final TextBindingAdapter.TextAttrChangedListener mCallback12;
    /**
     * Gets id 9, whose onChange case clears getStateError, and is attached to stateInput.
     */
    public final TextBindingAdapter.TextAttrChangedListener mCallback3;
    /**
     * Gets id 10, whose onChange case clears getZipCodeError, and is attached to phoneInput.
     */
    public final TextBindingAdapter.TextAttrChangedListener mCallback9;
    /**
     * Gets id 7, whose onChange case clears getAddressState, and is attached to surnameInput.
     */
    public final TextBindingAdapter.TextAttrChangedListener mCallback13;
    /**
     * Gets id 3, whose onChange case clears getNeighborhoodCodeError, and is attached to
     * complementInput.
     */
    public final TextBindingAdapter.TextAttrChangedListener mCallback4;
    /**
     * Gets id 8, whose onChange case clears getNeighborhoodCodeError, and is attached to
     * phoneExtraInput.
     */
    public final TextBindingAdapter.TextAttrChangedListener mCallback10;
    /**
     * Gets id 1, whose onChange case clears getCepError, and is attached to dateInput.
     */
    public final TextBindingAdapter.TextAttrChangedListener mCallback6;
    /**
     * Gets id 5, whose onChange case clears getAddressState, and is attached to zipInput.
     */
    public final TextBindingAdapter.TextAttrChangedListener mCallback2;
    /**
     * Gets id 4, whose onChange case clears getZipCodeError, and is attached to numberInput.
     */
    public final TextBindingAdapter.TextAttrChangedListener mCallback11;
    /**
     * Gets id 6, whose onChange case clears getStateError, and is attached to neighborhoodInput.
     */
    public final TextBindingAdapter.TextAttrChangedListener mCallback5;
    /**
     * Gets id 2, whose onChange case clears getCityError, and is attached to cityInput.
     */
    public final TextBindingAdapter.TextAttrChangedListener mCallback7;
    // Inverse Binding Event Handlers
    public InverseBindingListener streetCallback = new InverseBindingListener() {
        @Override
        public void onChange() {
            // The write-back does not loop. TextViewBindingAdapter.setText leaves the view alone
            // when the text is unchanged, so the notification caused by this set does not rewrite
            // the input.
            String callbackArg_0 = TextViewBindingAdapter.getTextString(zipInput);
            // Attached to zipInput. The model is read when the watcher fires, so if there is no
            // model, or getAddressField is null, the typed text is dropped. getAddressField is
            // also the field that executeBindings writes into zipInput under id 29.
            ProfileStepAddressViewModel viewModel = mViewModel;
            boolean viewModelStreetTextJavaLangObjectNull = false;
            ObservableField<String> viewModelStreetText = null;
            boolean viewModelJavaLangObjectNull = false;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                viewModelStreetText = viewModel.getAddressField();

                viewModelStreetTextJavaLangObjectNull = (viewModelStreetText) != (null);
                if (viewModelStreetTextJavaLangObjectNull) {
                    viewModelStreetText.set(((String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Copies streetInput's text into getUfField, the field bound into streetInput under id 24, so
     * the input and the field stay two-way. With no model, nothing is written.
     */
    public InverseBindingListener numberCallback = new InverseBindingListener() {
        @Override
        public void onChange() {
            String callbackArg_0 = TextViewBindingAdapter.getTextString(streetInput);
            ObservableField<String> viewModelNumberText = null;
            ProfileStepAddressViewModel viewModel = mViewModel;
            boolean viewModelNumberTextJavaLangObjectNull = false;
            boolean viewModelJavaLangObjectNull = false;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                viewModelNumberText = viewModel.getUfField();

                viewModelNumberTextJavaLangObjectNull = (viewModelNumberText) != (null);
                if (viewModelNumberTextJavaLangObjectNull) {
                    viewModelNumberText.set(((String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Copies numberInput's text into getZipCodeField. ddd1Callback on phoneInput writes the same
     * field, and ids 23 and 26 both watch it. So text typed into either input appears in the other
     * on the next pass.
     */
    public InverseBindingListener zipCodeCallback = new InverseBindingListener() {
        @Override
        public void onChange() {
            String callbackArg_0 = TextViewBindingAdapter.getTextString(numberInput);
            ObservableField<String> viewModelZipCodeText = null;
            boolean viewModelJavaLangObjectNull = false;
            ProfileStepAddressViewModel viewModel = mViewModel;
            boolean viewModelZipCodeTextJavaLangObjectNull = false;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                viewModelZipCodeText = viewModel.getZipCodeField();

                viewModelZipCodeTextJavaLangObjectNull = (viewModelZipCodeText) != (null);
                if (viewModelZipCodeTextJavaLangObjectNull) {
                    viewModelZipCodeText.set(((String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Copies complementInput's text into getNeighborhoodField. Ids 25 and 17 bind that field into
     * complementInput and phoneExtraInput, and ddd2Callback on phoneExtraInput writes the same
     * field.
     */
    public InverseBindingListener neighborhoodCallback = new InverseBindingListener() {
        @Override
        public void onChange() {
            String callbackArg_0 = TextViewBindingAdapter.getTextString(complementInput);
            boolean viewModelNeighborhoodTextJavaLangObjectNull = false;
            ObservableField<String> viewModelNeighborhoodText = null;
            ProfileStepAddressViewModel viewModel = mViewModel;
            boolean viewModelJavaLangObjectNull = false;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                viewModelNeighborhoodText = viewModel.getNeighborhoodField();

                viewModelNeighborhoodTextJavaLangObjectNull = (viewModelNeighborhoodText) != (null);
                if (viewModelNeighborhoodTextJavaLangObjectNull) {
                    viewModelNeighborhoodText.set(((String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Copies neighborhoodInput's text into getStateField. The same field feeds neighborhoodInput
     * under id 1 and stateInput under id 7, and stateCallback writes to it as well.
     */
    public InverseBindingListener complementCallback = new InverseBindingListener() {
        @Override
        public void onChange() {
            String callbackArg_0 = TextViewBindingAdapter.getTextString(neighborhoodInput);
            boolean viewModelJavaLangObjectNull = false;
            ObservableField<String> viewModelComplementText = null;
            boolean viewModelComplementTextJavaLangObjectNull = false;
            ProfileStepAddressViewModel viewModel = mViewModel;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                viewModelComplementText = viewModel.getStateField();

                viewModelComplementTextJavaLangObjectNull = (viewModelComplementText) != (null);
                if (viewModelComplementTextJavaLangObjectNull) {
                    viewModelComplementText.set(((String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Copies cityInput's text into getCityField. phoneCallback on nameInput writes the same field,
     * and ids 9 and 28 show it in both inputs.
     */
    public InverseBindingListener cityCallback = new InverseBindingListener() {
        @Override
        public void onChange() {
            String callbackArg_0 = TextViewBindingAdapter.getTextString(cityInput);
            boolean viewModelJavaLangObjectNull = false;
            boolean viewModelCityTextJavaLangObjectNull = false;
            ObservableField<String> viewModelCityText = null;
            ProfileStepAddressViewModel viewModel = mViewModel;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                viewModelCityText = viewModel.getCityField();

                viewModelCityTextJavaLangObjectNull = (viewModelCityText) != (null);
                if (viewModelCityTextJavaLangObjectNull) {
                    viewModelCityText.set(((String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Copies stateInput's text into getStateField, which it shares with neighborhoodInput as
     * described for complementCallback.
     */
    public InverseBindingListener stateCallback = new InverseBindingListener() {
        @Override
        public void onChange() {
            String callbackArg_0 = TextViewBindingAdapter.getTextString(stateInput);
            ProfileStepAddressViewModel viewModel = mViewModel;
            boolean viewModelStateTextJavaLangObjectNull = false;
            boolean viewModelJavaLangObjectNull = false;
            ObservableField<String> viewModelStateText = null;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                viewModelStateText = viewModel.getStateField();

                viewModelStateTextJavaLangObjectNull = (viewModelStateText) != (null);
                if (viewModelStateTextJavaLangObjectNull) {
                    viewModelStateText.set(((String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Copies extraInput's text into getCountryValue, the field bound back into extraInput under id
     * 3.
     */
    public InverseBindingListener countryCallback = new InverseBindingListener() {
        @Override
        public void onChange() {
            String callbackArg_0 = TextViewBindingAdapter.getTextString(extraInput);
            boolean viewModelJavaLangObjectNull = false;
            ProfileStepAddressViewModel viewModel = mViewModel;
            ObservableField<String> viewModelCountryText = null;
            boolean viewModelCountryTextJavaLangObjectNull = false;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                viewModelCountryText = viewModel.getCountryValue();

                viewModelCountryTextJavaLangObjectNull = (viewModelCountryText) != (null);
                if (viewModelCountryTextJavaLangObjectNull) {
                    viewModelCountryText.set(((String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Copies referenceInput's text into getCountryField, which is read back under id 21.
     * referenceInput has no on-change callback, so this is the only listener it gets.
     */
    public InverseBindingListener cepCallback = new InverseBindingListener() {
        @Override
        public void onChange() {
            String callbackArg_0 = TextViewBindingAdapter.getTextString(referenceInput);
            ObservableField<String> viewModelCepText = null;
            boolean viewModelCepTextJavaLangObjectNull = false;
            ProfileStepAddressViewModel viewModel = mViewModel;
            boolean viewModelJavaLangObjectNull = false;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                viewModelCepText = viewModel.getCountryField();

                viewModelCepTextJavaLangObjectNull = (viewModelCepText) != (null);
                if (viewModelCepTextJavaLangObjectNull) {
                    viewModelCepText.set(((String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Copies phoneInput's text into getZipCodeField, the field it shares with numberInput.
     */
    public InverseBindingListener ddd1Callback = new InverseBindingListener() {
        @Override
        public void onChange() {
            String callbackArg_0 = TextViewBindingAdapter.getTextString(phoneInput);
            ProfileStepAddressViewModel viewModel = mViewModel;
            boolean viewModelPhoneTextJavaLangObjectNull = false;
            ObservableField<String> viewModelPhoneText = null;
            boolean viewModelJavaLangObjectNull = false;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                viewModelPhoneText = viewModel.getZipCodeField();

                viewModelPhoneTextJavaLangObjectNull = (viewModelPhoneText) != (null);
                if (viewModelPhoneTextJavaLangObjectNull) {
                    viewModelPhoneText.set(((String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Copies phoneExtraInput's text into getNeighborhoodField, the field it shares with
     * complementInput.
     */
    public InverseBindingListener ddd2Callback = new InverseBindingListener() {
        @Override
        public void onChange() {
            String callbackArg_0 = TextViewBindingAdapter.getTextString(phoneExtraInput);
            boolean viewModelJavaLangObjectNull = false;
            ObservableField<String> viewModelPhoneExtraText = null;
            boolean viewModelPhoneExtraTextJavaLangObjectNull = false;
            ProfileStepAddressViewModel viewModel = mViewModel;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                viewModelPhoneExtraText = viewModel.getNeighborhoodField();

                viewModelPhoneExtraTextJavaLangObjectNull = (viewModelPhoneExtraText) != (null);
                if (viewModelPhoneExtraTextJavaLangObjectNull) {
                    viewModelPhoneExtraText.set(((String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Copies nameInput's text into getCityField, the field it shares with cityInput.
     */
    public InverseBindingListener phoneCallback = new InverseBindingListener() {
        @Override
        public void onChange() {
            String callbackArg_0 = TextViewBindingAdapter.getTextString(nameInput);
            ObservableField<String> viewModelNameText = null;
            boolean viewModelNameTextJavaLangObjectNull = false;
            boolean viewModelJavaLangObjectNull = false;
            ProfileStepAddressViewModel viewModel = mViewModel;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                viewModelNameText = viewModel.getCityField();

                viewModelNameTextJavaLangObjectNull = (viewModelNameText) != (null);
                if (viewModelNameTextJavaLangObjectNull) {
                    viewModelNameText.set(((String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Copies surnameInput's text into getAddressField. That field also feeds zipInput under id 29
     * and surnameInput under id 4.
     */
    public InverseBindingListener streetNumberCallback = new InverseBindingListener() {
        @Override
        public void onChange() {
            String callbackArg_0 = TextViewBindingAdapter.getTextString(surnameInput);
            ProfileStepAddressViewModel viewModel = mViewModel;
            boolean viewModelStreetNumberTextJavaLangObjectNull = false;
            ObservableField<String> viewModelStreetNumberText = null;
            boolean viewModelJavaLangObjectNull = false;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                viewModelStreetNumberText = viewModel.getAddressField();

                viewModelStreetNumberTextJavaLangObjectNull = (viewModelStreetNumberText) != (null);
                if (viewModelStreetNumberTextJavaLangObjectNull) {
                    viewModelStreetNumberText.set(((String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Copies dateInput's text into getCepField, which is bound back into dateInput under id 11.
     * This is the input that also carries the postal code mask.
     */
    public InverseBindingListener complementCallback2 = new InverseBindingListener() {
        @Override
        public void onChange() {
            String callbackArg_0 = TextViewBindingAdapter.getTextString(dateInput);
            boolean viewModelJavaLangObjectNull = false;
            ProfileStepAddressViewModel viewModel = mViewModel;
            boolean viewModelDateTextJavaLangObjectNull = false;
            ObservableField<String> viewModelDateText = null;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                viewModelDateText = viewModel.getCepField();

                viewModelDateTextJavaLangObjectNull = (viewModelDateText) != (null);
                if (viewModelDateTextJavaLangObjectNull) {
                    viewModelDateText.set(((String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Starts with all bits set, so the binding reports pending work until the constructor's
     * invalidateAll replaces the flags with the full-invalidate bit alone.
     */
    public long mDirtyFlags = -1L;

    /**
     * 36 is the number of mapped views, indices 0 to 35. Indices 31 and 32 hold the included
     * header and footer bindings, and indices 33 to 35 are views found by id.
     */
    public ProfileCustomViewAddressBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 36, sIncludes, sViewsWithIds));
    }
    public ProfileCustomViewAddressBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 31 is the number of local observable field ids, 0 to 30, the same range onFieldChange
        // switches over. The bindings indices passed here must line up with the view order
        // expected by the superclass constructor.
        super(bindingComponent, root, 31
            , (LinearLayout) bindings[2]
            , (TextInputEditText) bindings[14]
            , (TextInputEditText) bindings[10]
            , (TextInputLayout) bindings[6]
            , (TextInputEditText) bindings[12]
            , (TextInputEditText) bindings[9]
            , (TextInputEditText) bindings[16]
            , (TextInputEditText) bindings[7]
            , (LinearLayout) bindings[33]
            , (CountryCodePicker) bindings[35]
            , (LinearLayoutCompat) bindings[34]
            , (TextInputEditText) bindings[24]
            , (TextInputEditText) bindings[28]
            , (TextInputEditText) bindings[22]
            , (TextInputLayout) bindings[18]
            , (TextInputEditText) bindings[26]
            , (TextInputEditText) bindings[21]
            , (TextInputEditText) bindings[30]
            , (TextInputEditText) bindings[19]
            , (LinearLayout) bindings[17]
            , (TextInputEditText) bindings[4]
            , (TextInputLayout) bindings[3]
            , (ProfileCustomViewLayoutTitleBinding) bindings[31]
            , (ProfileCustomViewWarningBinding) bindings[32]
            );
        // The mboundView fields hold the slots that the superclass constructor does not take, such
        // as the root at slot 0, the include parent and the error layouts.
        this.mboundView0 = (NestedScrollView) bindings[0];
        // The layout tags were needed only to locate views during mapBindings. Clearing them
        // leaves the tag free for other code.
        this.mboundView0.setTag(null);
        this.mboundView1 = (ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView11 = (TextInputLayout) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView13 = (TextInputLayout) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView15 = (TextInputLayout) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView20 = (TextInputLayout) bindings[20];
        this.mboundView20.setTag(null);
        this.mboundView23 = (TextInputLayout) bindings[23];
        this.mboundView23.setTag(null);
        this.mboundView25 = (TextInputLayout) bindings[25];
        this.mboundView25.setTag(null);
        this.mboundView27 = (TextInputLayout) bindings[27];
        this.mboundView27.setTag(null);
        this.mboundView29 = (TextInputLayout) bindings[29];
        this.mboundView29.setTag(null);
        this.mboundView5 = (LinearLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView8 = (TextInputLayout) bindings[8];
        this.mboundView8.setTag(null);
        // The fields from here on were assigned by the superclass from the casts passed to super.
        // Java runs super before this line, so they are already set.
        this.rootLayout.setTag(null);
        this.zipInput.setTag(null);
        this.streetInput.setTag(null);
        this.streetLayout.setTag(null);
        this.numberInput.setTag(null);
        this.complementInput.setTag(null);
        this.neighborhoodInput.setTag(null);
        this.cityInput.setTag(null);
        this.stateInput.setTag(null);
        this.extraInput.setTag(null);
        this.referenceInput.setTag(null);
        this.referenceLayout.setTag(null);
        this.phoneInput.setTag(null);
        this.phoneExtraInput.setTag(null);
        this.nameInput.setTag(null);
        this.surnameInput.setTag(null);
        this.dateLayout.setTag(null);
        this.dateInput.setTag(null);
        this.dateInputLayout.setTag(null);
        // This links the included bindings to this one, so their rebind requests are handled
        // through this binding's pass.
        setContainedBinding(this.headerSection);
        setContainedBinding(this.footerSection);
        // Stores this binding as the root view's tag, so code that holds only the root can get
        // back to this binding.
        setRootTag(root);
        // listeners
        mCallback8 = new OnClickListener(this, 11);
        mCallback12 = new OnClickListener(this, 12);
        mCallback3 = new OnClickListener(this, 9);
        mCallback9 = new OnClickListener(this, 10);
        mCallback13 = new OnClickListener(this, 7);
        mCallback4 = new OnClickListener(this, 3);
        mCallback10 = new OnClickListener(this, 8);
        mCallback6 = new OnClickListener(this, 1);
        mCallback2 = new OnClickListener(this, 5);
        mCallback11 = new OnClickListener(this, 4);
        mCallback5 = new OnClickListener(this, 6);
        mCallback7 = new OnClickListener(this, 2);
        // Marks everything dirty and schedules the first bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is plain assignment, not OR, so after a full invalidate only bit 32 is set.
                // Bit 32 alone is enough because every update mask includes it.
                mDirtyFlags = 0x100000000L;
        }
        // The included bindings are invalidated too, so a full rebind also redraws the header and
        // footer.
        headerSection.invalidateAll();
        footerSection.invalidateAll();
        // requestRebind runs after bit 32 is stored, so the pass it schedules enters every mask
        // branch in executeBindings.
        requestRebind();
    }

    /**
     * Returns true when this binding or either include has pending work. The check on this
     * binding's own flags runs under the lock, and each include is checked afterwards on its own
     * binding.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (headerSection.hasPendingBindings()) {
            return true;
        }
        if (footerSection.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // 23 is the view model variable, as notifyPropertyChanged below names it.
        if (23 == variableId) {
            // The cast throws ClassCastException for a value of another type instead of returning
            // false. A null passes the cast and clears the model.
            setViewModel((ProfileStepAddressViewModel) variable);
            return true;
        }
        // Any other id is refused, and nothing changes.
        return false;
    }

    @Override
    public void setViewModel(@Nullable ProfileStepAddressViewModel ViewModel) {
        // The field is assigned before the dirty bit is set, so the pass the bit triggers reads
        // the new model.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x80000000L;
        }
        // Notifies observers of this binding under property id 23. The rebind then re-reads every
        // value and re-registers every observer against the new model.
        notifyPropertyChanged(23);
        // Bits set by several calls before the pass runs accumulate in mDirtyFlags, and the next
        // executeBindings takes them all at once.
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each local id n sets bit 1 << n in its handler, so id 12 sets 0x1000 and id 30 sets
        // 0x40000000. The cast in each case has to match what executeBindings registers under that
        // id. For example, id 0 holds getAddressState.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelTitleBindingVisibility((MutableLiveData<Integer>) object, fieldId);
            case 1 :
                return onChangeViewModelStreetText((ObservableField<String>) object, fieldId);
            case 2 :
                return onChangeViewModelStreetFlag((MutableLiveData<Integer>) object, fieldId);
            case 3 :
                return onChangeViewModelNumberText((ObservableField<String>) object, fieldId);
            case 4 :
                return onChangeViewModelNeighborhoodText((ObservableField<String>) object, fieldId);
            case 5 :
                return onChangeViewModelStreetLabelVisibility((MutableLiveData<Integer>) object, fieldId);
            case 6 :
                return onChangeViewModelZipCodeVisibility2((MutableLiveData<Integer>) object, fieldId);
            case 7 :
                return onChangeViewModelCepText((ObservableField<String>) object, fieldId);
            case 8 :
                return onChangeViewModelTitleBinding((ProfileCustomViewLayoutTitleBinding) object, fieldId);
            case 9 :
                return onChangeViewModelStateText((ObservableField<String>) object, fieldId);
            case 10 :
                return onChangeViewModelCountryText((ObservableField<String>) object, fieldId);
            case 11 :
                return onChangeViewModelCityText((ObservableField<String>) object, fieldId);
            case 12 :
                return onChangeViewModelCpfLookupState((MutableLiveData<?>) object, fieldId);
            case 13 :
                return onChangeViewModelNeighborhoodVisibility((MutableLiveData<Integer>) object, fieldId);
            case 14 :
                return onChangeViewModelStateVisibility2((MutableLiveData<Integer>) object, fieldId);
            case 15 :
                return onChangeViewModelStateVisibility((MutableLiveData<Integer>) object, fieldId);
            case 16 :
                return onChangeViewModelValidityFlag((ObservableField<Boolean>) object, fieldId);
            case 17 :
                return onChangeViewModelNeighborhood((ObservableField<String>) object, fieldId);
            case 18 :
                return onChangeViewModelZipCodeLabel((MutableLiveData<Integer>) object, fieldId);
            case 19 :
                return onChangeViewModelStreetNumberVisibility((MutableLiveData<Integer>) object, fieldId);
            case 20 :
                return onChangeViewModelWarningBinding((ProfileCustomViewWarningBinding) object, fieldId);
            case 21 :
                return onChangeViewModelCountryLabel2((ObservableField<String>) object, fieldId);
            case 22 :
                return onChangeViewModelCityVisibility((MutableLiveData<Integer>) object, fieldId);
            case 23 :
                return onChangeViewModelStreetLabel((ObservableField<String>) object, fieldId);
            case 24 :
                return onChangeViewModelOComplementLabel((ObservableField<String>) object, fieldId);
            case 25 :
                return onChangeViewModelCountryLabel((ObservableField<String>) object, fieldId);
            case 26 :
                return onChangeViewModelComplementLabel((ObservableField<String>) object, fieldId);
            case 27 :
                return onChangeViewModelCpfLookupErrorTextRes((MutableLiveData<Integer>) object, fieldId);
            case 28 :
                return onChangeViewModelStateLabel((ObservableField<String>) object, fieldId);
            case 29 :
                return onChangeViewModelCepLabel((ObservableField<String>) object, fieldId);
            case 30 :
                return onChangeViewModelStateVisibilityLabel((MutableLiveData<Integer>) object, fieldId);
            // No registration in this class uses an id above 30, so any other id reports no
            // change.
            default:
                return false;
        }
    }
    /**
     * Id 0 watches getAddressState. Bit 0x1 redraws only the referenceLayout error.
     */
    public final boolean onChangeViewModelTitleBindingVisibility(MutableLiveData<Integer> ViewModelTitleBindingVisibility, int fieldId) {
        // Only fieldId 0, meaning the whole observable changed, marks the bit. Any other property
        // id returns false and schedules nothing.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Id 1 watches getStateField. Bit 0x2 reloads the text of neighborhoodInput.
     */
    public final boolean onChangeViewModelStreetText(ObservableField<String> ViewModelStreetText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Id 2 watches getCepError. Bit 0x4 sets the error on dateInputLayout.
     */
    public final boolean onChangeViewModelStreetFlag(MutableLiveData<Integer> ViewModelStreetFlag, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Id 3 watches getCountryValue. Bit 0x8 reloads extraInput.
     */
    public final boolean onChangeViewModelNumberText(ObservableField<String> ViewModelNumberText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Id 4 watches getAddressField. Bit 0x10 reloads surnameInput.
     */
    public final boolean onChangeViewModelNeighborhoodText(ObservableField<String> ViewModelNeighborhoodText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Id 5 watches getStateError. Bit 0x20 sets the error on mboundView23.
     */
    public final boolean onChangeViewModelStreetLabelVisibility(MutableLiveData<Integer> ViewModelStreetLabelVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Id 6 watches getCityError. Bit 0x40 sets the error on mboundView29.
     */
    public final boolean onChangeViewModelZipCodeVisibility2(MutableLiveData<Integer> ViewModelZipCodeVisibility2, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Id 7 watches getStateField a second time. Bit 0x80 reloads stateInput.
     */
    public final boolean onChangeViewModelCepText(ObservableField<String> ViewModelCepText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x100 is outside every value mask in executeBindings. A pass started only by this
     * handler just runs the two includes.
     */
    public final boolean onChangeViewModelTitleBinding(ProfileCustomViewLayoutTitleBinding ViewModelTitleBinding, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * Id 9 watches getCityField. Bit 0x200 reloads cityInput.
     */
    public final boolean onChangeViewModelStateText(ObservableField<String> ViewModelStateText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    /**
     * Id 10 watches getPrimaryValueField. Bit 0x400 sends its text to headerSection.
     */
    public final boolean onChangeViewModelCountryText(ObservableField<String> ViewModelCountryText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    /**
     * Id 11 watches getCepField. Bit 0x800 reloads dateInput.
     */
    public final boolean onChangeViewModelCityText(ObservableField<String> ViewModelCityText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    /**
     * Id 12 watches the LiveData from getCepState().getResult(). Bit 0x1000 recomputes the
     * visibility of mboundView5.
     */
    public final boolean onChangeViewModelCpfLookupState(MutableLiveData<?> ViewModelCpfLookupState, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Id 13 watches getNeighborhoodCodeError. Bit 0x2000 sets the error on mboundView8.
     */
    public final boolean onChangeViewModelNeighborhoodVisibility(MutableLiveData<Integer> ViewModelNeighborhoodVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Id 14 watches getNeighborhoodCodeError a second time. Bit 0x4000 sets the error on
     * mboundView20.
     */
    public final boolean onChangeViewModelStateVisibility2(MutableLiveData<Integer> ViewModelStateVisibility2, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Id 15 watches getStateError. Bit 0x8000 sets the error on mboundView15.
     */
    public final boolean onChangeViewModelStateVisibility(MutableLiveData<Integer> ViewModelStateVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Id 16 watches the checked flag of getSecondaryField. Bit 0x10000 redraws rootLayout,
     * dateLayout and dateInputLayout, and, through mask 0x180011000, mboundView5 as well.
     */
    public final boolean onChangeViewModelValidityFlag(ObservableField<Boolean> ViewModelValidityFlag, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Id 17 watches getNeighborhoodField. Bit 0x20000 reloads phoneExtraInput.
     */
    public final boolean onChangeViewModelNeighborhood(ObservableField<String> ViewModelNeighborhood, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Id 18 watches getAddressState. Bit 0x40000 sets the error on mboundView13, alongside id 0
     * for referenceLayout.
     */
    public final boolean onChangeViewModelZipCodeLabel(MutableLiveData<Integer> ViewModelZipCodeLabel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Id 19 watches getCityError. Bit 0x80000 sets the error on streetLayout.
     */
    public final boolean onChangeViewModelStreetNumberVisibility(MutableLiveData<Integer> ViewModelStreetNumberVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Like bit 0x100, bit 0x100000 is outside every value mask, so on its own it only reruns the
     * includes.
     */
    public final boolean onChangeViewModelWarningBinding(ProfileCustomViewWarningBinding ViewModelWarningBinding, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Id 21 watches getCountryField. Bit 0x200000 reloads referenceInput.
     */
    public final boolean onChangeViewModelCountryLabel2(ObservableField<String> ViewModelCountryLabel2, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Id 22 watches getZipCodeError. Bit 0x400000 sets the error on mboundView25.
     */
    public final boolean onChangeViewModelCityVisibility(MutableLiveData<Integer> ViewModelCityVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Id 23 watches getZipCodeField. Bit 0x800000 reloads numberInput.
     */
    public final boolean onChangeViewModelStreetLabel(ObservableField<String> ViewModelStreetLabel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x800000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Id 24 watches getUfField. Bit 0x1000000 reloads streetInput.
     */
    public final boolean onChangeViewModelOComplementLabel(ObservableField<String> ViewModelOComplementLabel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Id 25 watches getNeighborhoodField. Bit 0x2000000 reloads complementInput.
     */
    public final boolean onChangeViewModelCountryLabel(ObservableField<String> ViewModelCountryLabel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Id 26 watches getZipCodeField. Bit 0x4000000 reloads phoneInput.
     */
    public final boolean onChangeViewModelComplementLabel(ObservableField<String> ViewModelComplementLabel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Id 27 watches getZipCodeError. Bit 0x8000000 sets the error on mboundView11.
     */
    public final boolean onChangeViewModelCpfLookupErrorTextRes(MutableLiveData<Integer> ViewModelCpfLookupErrorTextRes, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Id 28 watches getCityField. Bit 0x10000000 reloads nameInput.
     */
    public final boolean onChangeViewModelStateLabel(ObservableField<String> ViewModelStateLabel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Id 29 watches getAddressField. Bit 0x20000000 reloads zipInput.
     */
    public final boolean onChangeViewModelCepLabel(ObservableField<String> ViewModelCepLabel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Id 30 watches getCountryError. Bit 0x40000000, the highest field bit, sets the error on
     * mboundView27.
     */
    public final boolean onChangeViewModelStateVisibilityLabel(MutableLiveData<Integer> ViewModelStateVisibilityLabel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40000000L;
            }
            return true;
        }
        return false;
    }

    /**
     * LiveData registrations are observed only once a lifecycle owner is set. The owner is passed
     * on to both includes so their own LiveData updates as well.
     */
    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        headerSection.setLifecycleOwner(lifecycleOwner);
        footerSection.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared under the lock before any value is read. A change that
        // arrives while binding sets fresh bits and schedules another pass, so it is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The model is read once into a local, so a single pass never mixes values from two
        // models. A setViewModel call during the pass sets 0x80000000 again and brings another
        // pass.
        ProfileStepAddressViewModel viewModel = mViewModel;
        // These locals start as null or false. Each value is written to its view only under the
        // same mask that reads it, so a default is never pushed without being read. A null read
        // while there is no model is pushed as null.
        Integer viewModelStreetNumberErrorGetValue = null;
        String viewModelComplementTextGet = null;
        Integer viewModelDateErrorGetValue = null;
        String viewModelCountryTextGet = null;
        String viewModelStreetNumberTextGet = null;
        Integer viewModelExtraFieldErrorGetValue = null;
        Integer viewModelNameErrorGetValue = null;
        String viewModelStateTextGet = null;
        String viewModelCityTextGet = null;
        String viewModelTitleTextGet = null;
        String viewModelDateTextGet = null;
        Integer viewModelNeighborhoodErrorGetValue = null;
        Integer viewModelPhoneExtraErrorGetValue = null;
        Integer viewModelComplementErrorGetValue = null;
        String viewModelPhoneExtraTextGet = null;
        CheckableItemViewModel viewModelStepState = null;
        ObservableField<Boolean> viewModelStepStateFlag = null;
        Boolean viewModelStepStateFlagGet = null;
        // flagValue and notFlagValue can be set by either the bit-16 block or the lookup-result
        // block further down. dateInputLayoutVisible and rootLayoutVisible are set only by the
        // bit-16 block.
        boolean flagValue = false;
        boolean notFlagValue = false;
        boolean dateInputLayoutVisible = false;
        boolean rootLayoutVisible = false;
        Integer viewModelStreetErrorGetValue = null;
        Integer viewModelCityErrorGetValue = null;
        String viewModelCepTextGet = null;
        Integer viewModelPhoneErrorGetValue = null;
        // Stays false unless the lookup block runs and the result LiveData holds a value.
        boolean viewModelCepLookupStateValueNotNull = false;
        String viewModelZipCodeTextGet = null;
        String viewModelNumberTextGet = null;
        String viewModelNeighborhoodTextGet = null;
        String viewModelPhoneTextGet = null;
        Integer viewModelZipCodeErrorGetValue = null;
        String viewModelNameTextGet = null;
        AddressState viewModelAddressState = null;
        boolean viewModelAddressStateNotNull = false;
        String viewModelStreetTextGet = null;
        Integer viewModelCountryErrorGetValue = null;

        // The outer mask is every bit from 0 to 32 except 0x100 and 0x100000. A pass marked only
        // by those two bits skips all value reads and only re-executes the header and footer
        // bindings.
        if ((dirtyFlags & 0x1ffeffeffL) != 0) {

            // Each mask combines one field bit with the new-view-model and full-invalidate bits.
            // For example, 0x180000001 is 0x100000000 plus 0x80000000 plus 0x1.
            if ((dirtyFlags & 0x180000001L) != 0) {
                // Example: a pass started only by bit 0x1 enters this block and no other value
                // block, so only the error on referenceLayout is reset below.
                LiveData<Integer> viewModelStreetNumberError = null;
                if (viewModel != null) {
                    viewModelStreetNumberError = viewModel.getAddressState();
                }
                // Registering null, when there is no view model, drops the observer left from an
                // earlier model. Before the LiveData has a value, getValue returns null, and that
                // null is passed on to setErrorRes.
                updateLiveDataRegistration(0, viewModelStreetNumberError);
                if (viewModelStreetNumberError != null) {
                    viewModelStreetNumberErrorGetValue = viewModelStreetNumberError.getValue();
                }
            }
            if ((dirtyFlags & 0x180000002L) != 0) {
                // getStateField is registered here under id 1 and again under id 7. One set on it
                // marks bits 0x2 and 0x80, and neighborhoodInput and stateInput receive the same
                // text.
                ObservableField<String> viewModelComplementText = null;
                if (viewModel != null) {
                    viewModelComplementText = viewModel.getStateField();
                }
                updateRegistration(1, viewModelComplementText);
                if (viewModelComplementText != null) {
                    viewModelComplementTextGet = viewModelComplementText.get();
                }
            }
            if ((dirtyFlags & 0x180000004L) != 0) {
                // getCepError sets the error on dateInputLayout. onChange case 1 clears this same
                // LiveData.
                LiveData<Integer> viewModelDateError = null;
                if (viewModel != null) {
                    viewModelDateError = viewModel.getCepError();
                }
                updateLiveDataRegistration(2, viewModelDateError);
                if (viewModelDateError != null) {
                    viewModelDateErrorGetValue = viewModelDateError.getValue();
                }
            }
            if ((dirtyFlags & 0x180000008L) != 0) {
                // extraInput's text comes from getCountryValue, while referenceInput's comes from
                // getCountryField under id 21. These are two separate fields.
                ObservableField<String> viewModelCountryText = null;
                if (viewModel != null) {
                    viewModelCountryText = viewModel.getCountryValue();
                }
                updateRegistration(3, viewModelCountryText);
                if (viewModelCountryText != null) {
                    viewModelCountryTextGet = viewModelCountryText.get();
                }
            }
            if ((dirtyFlags & 0x180000010L) != 0) {
                // getAddressField is read here for surnameInput and again under id 29 for
                // zipInput. One set on it marks both 0x10 and 0x20000000.
                ObservableField<String> viewModelStreetNumberText = null;
                if (viewModel != null) {
                    viewModelStreetNumberText = viewModel.getAddressField();
                }
                updateRegistration(4, viewModelStreetNumberText);
                if (viewModelStreetNumberText != null) {
                    viewModelStreetNumberTextGet = viewModelStreetNumberText.get();
                }
            }
            if ((dirtyFlags & 0x180000020L) != 0) {
                // getStateError is read here under id 5 and below under id 15, so its error shows
                // on both mboundView23 and mboundView15.
                LiveData<Integer> viewModelExtraFieldError = null;
                if (viewModel != null) {
                    viewModelExtraFieldError = viewModel.getStateError();
                }
                updateLiveDataRegistration(5, viewModelExtraFieldError);
                if (viewModelExtraFieldError != null) {
                    viewModelExtraFieldErrorGetValue = viewModelExtraFieldError.getValue();
                }
            }
            if ((dirtyFlags & 0x180000040L) != 0) {
                // getCityError is registered under id 6 here and under id 19 below, so one change
                // refreshes both mboundView29 and streetLayout.
                LiveData<Integer> viewModelNameError = null;
                if (viewModel != null) {
                    viewModelNameError = viewModel.getCityError();
                }
                updateLiveDataRegistration(6, viewModelNameError);
                if (viewModelNameError != null) {
                    viewModelNameErrorGetValue = viewModelNameError.getValue();
                }
            }
            if ((dirtyFlags & 0x180000080L) != 0) {
                ObservableField<String> viewModelStateText = null;
                if (viewModel != null) {
                    viewModelStateText = viewModel.getStateField();
                }
                updateRegistration(7, viewModelStateText);
                if (viewModelStateText != null) {
                    viewModelStateTextGet = viewModelStateText.get();
                }
            }
            if ((dirtyFlags & 0x180000200L) != 0) {
                // getCityField is read here under id 9 for cityInput and under id 28 for
                // nameInput.
                ObservableField<String> viewModelCityText = null;
                if (viewModel != null) {
                    viewModelCityText = viewModel.getCityField();
                }
                updateRegistration(9, viewModelCityText);
                if (viewModelCityText != null) {
                    viewModelCityTextGet = viewModelCityText.get();
                }
            }
            if ((dirtyFlags & 0x180000400L) != 0) {
                // getPrimaryValueField only supplies the header title. No listener in this class
                // writes it back.
                ObservableField<String> viewModelTitleText = null;
                if (viewModel != null) {
                    viewModelTitleText = viewModel.getPrimaryValueField();
                }
                updateRegistration(10, viewModelTitleText);
                if (viewModelTitleText != null) {
                    viewModelTitleTextGet = viewModelTitleText.get();
                }
            }
            if ((dirtyFlags & 0x180000800L) != 0) {
                // getCepField feeds dateInput, the input that also carries the postal code mask.
                ObservableField<String> viewModelDateText = null;
                if (viewModel != null) {
                    viewModelDateText = viewModel.getCepField();
                }
                updateRegistration(11, viewModelDateText);
                if (viewModelDateText != null) {
                    viewModelDateTextGet = viewModelDateText.get();
                }
            }
            if ((dirtyFlags & 0x180002000L) != 0) {
                // getNeighborhoodCodeError is registered under id 13 here and under id 14 in the
                // next block, so one change sets both mboundView8 and mboundView20.
                LiveData<Integer> viewModelNeighborhoodError = null;
                if (viewModel != null) {
                    viewModelNeighborhoodError = viewModel.getNeighborhoodCodeError();
                }
                updateLiveDataRegistration(13, viewModelNeighborhoodError);
                if (viewModelNeighborhoodError != null) {
                    viewModelNeighborhoodErrorGetValue = viewModelNeighborhoodError.getValue();
                }
            }
            if ((dirtyFlags & 0x180004000L) != 0) {
                LiveData<Integer> viewModelPhoneExtraError = null;
                if (viewModel != null) {
                    viewModelPhoneExtraError = viewModel.getNeighborhoodCodeError();
                }
                updateLiveDataRegistration(14, viewModelPhoneExtraError);
                if (viewModelPhoneExtraError != null) {
                    viewModelPhoneExtraErrorGetValue = viewModelPhoneExtraError.getValue();
                }
            }
            if ((dirtyFlags & 0x180008000L) != 0) {
                LiveData<Integer> viewModelComplementError = null;
                if (viewModel != null) {
                    viewModelComplementError = viewModel.getStateError();
                }
                updateLiveDataRegistration(15, viewModelComplementError);
                if (viewModelComplementError != null) {
                    viewModelComplementErrorGetValue = viewModelComplementError.getValue();
                }
            }
            if ((dirtyFlags & 0x180020000L) != 0) {
                // getNeighborhoodField is read under id 17 for phoneExtraInput and under id 25 for
                // complementInput.
                ObservableField<String> viewModelPhoneExtraText = null;
                if (viewModel != null) {
                    viewModelPhoneExtraText = viewModel.getNeighborhoodField();
                }
                updateRegistration(17, viewModelPhoneExtraText);
                if (viewModelPhoneExtraText != null) {
                    viewModelPhoneExtraTextGet = viewModelPhoneExtraText.get();
                }
            }
            // The mask is bit 16 plus the two full bits. The flag is registered under id 16 so a
            // change to it rebinds the visibility of the root, date and date-input layouts.
            if ((dirtyFlags & 0x180010000L) != 0) {
                // getSecondaryField gives a CheckableItemViewModel whose getChecked field drives
                // the visibilities. A null step state leaves the flag field null, and registering
                // null under id 16 drops any earlier observer.
                if (viewModel != null) {
                    viewModelStepState = viewModel.getSecondaryField();
                }
                if (viewModelStepState != null) {
                    viewModelStepStateFlag = viewModelStepState.getChecked();
                }
                updateRegistration(16, viewModelStepStateFlag);
                if (viewModelStepStateFlag != null) {
                    viewModelStepStateFlagGet = viewModelStepStateFlag.get();
                }
                // safeUnbox turns a null flag into false. With no step state, the root and
                // date-input layouts show and the date layout hides.
                flagValue = ViewDataBinding.safeUnbox(viewModelStepStateFlagGet);
                dateInputLayoutVisible = !flagValue;
                notFlagValue = !flagValue;
                rootLayoutVisible = ViewDataBinding.safeUnbox(notFlagValue);
            }
            if ((dirtyFlags & 0x180040000L) != 0) {
                // Second registration of getAddressState, this time under id 18 for mboundView13.
                // Id 0 keeps the first registration for referenceLayout.
                LiveData<Integer> viewModelStreetError = null;
                if (viewModel != null) {
                    viewModelStreetError = viewModel.getAddressState();
                }
                updateLiveDataRegistration(18, viewModelStreetError);
                if (viewModelStreetError != null) {
                    viewModelStreetErrorGetValue = viewModelStreetError.getValue();
                }
            }
            if ((dirtyFlags & 0x180080000L) != 0) {
                LiveData<Integer> viewModelCityError = null;
                if (viewModel != null) {
                    viewModelCityError = viewModel.getCityError();
                }
                updateLiveDataRegistration(19, viewModelCityError);
                if (viewModelCityError != null) {
                    viewModelCityErrorGetValue = viewModelCityError.getValue();
                }
            }
            if ((dirtyFlags & 0x180200000L) != 0) {
                // getCountryField is read under id 21 for referenceInput, which cepCallback writes
                // back into.
                ObservableField<String> viewModelCepText = null;
                if (viewModel != null) {
                    viewModelCepText = viewModel.getCountryField();
                }
                updateRegistration(21, viewModelCepText);
                if (viewModelCepText != null) {
                    viewModelCepTextGet = viewModelCepText.get();
                }
            }
            if ((dirtyFlags & 0x180400000L) != 0) {
                // getZipCodeError is registered under id 22 here and under id 27 below, so one
                // change sets both mboundView25 and mboundView11.
                LiveData<Integer> viewModelPhoneError = null;
                if (viewModel != null) {
                    viewModelPhoneError = viewModel.getZipCodeError();
                }
                updateLiveDataRegistration(22, viewModelPhoneError);
                if (viewModelPhoneError != null) {
                    viewModelPhoneErrorGetValue = viewModelPhoneError.getValue();
                }
            }
            // The mask covers both the lookup state, bit 12, and the flag, bit 16, because
            // mboundView5's visibility depends on both.
            if ((dirtyFlags & 0x180011000L) != 0) {
                // Either the lookup state or its result LiveData can be null. In both cases the
                // result counts as absent and mboundView5 is hidden.
                CepLookupState viewModelCepLookupState = null;
                LiveData<?> viewModelCepLookupStateLiveData = null;
                if (viewModel != null) {
                    viewModelCepLookupState = viewModel.getCepState();
                }
                if (viewModelCepLookupState != null) {
                    viewModelCepLookupStateLiveData = viewModelCepLookupState.getResult();
                }
                // The lookup LiveData is observed under id 12. Only whether its value is null is
                // used here, not the value itself.
                updateLiveDataRegistration(12, viewModelCepLookupStateLiveData);
                viewModelCepLookupStateValueNotNull = (viewModelCepLookupStateLiveData != null ? viewModelCepLookupStateLiveData.getValue() : null) != null;
                // Bits 0x400000000 and 0x200000000 exist only in this local copy and are never
                // stored in mDirtyFlags. They record whether the lookup LiveData currently holds a
                // value, so the 0x400000000 block below runs only when a lookup result is present.
                if((dirtyFlags & 0x180011000L) != 0) {
                    if(viewModelCepLookupStateValueNotNull) {
                            dirtyFlags |= 0x400000000L;
                    }
                    else {
                            dirtyFlags |= 0x200000000L;
                    }
                }
            }
            if ((dirtyFlags & 0x180800000L) != 0) {
                ObservableField<String> viewModelZipCodeText = null;
                // getZipCodeField is read under id 23 for numberInput and under id 26 for
                // phoneInput.
                if (viewModel != null) {
                    viewModelZipCodeText = viewModel.getZipCodeField();
                }
                updateRegistration(23, viewModelZipCodeText);
                if (viewModelZipCodeText != null) {
                    viewModelZipCodeTextGet = viewModelZipCodeText.get();
                }
            }
            if ((dirtyFlags & 0x181000000L) != 0) {
                ObservableField<String> viewModelNumberText = null;
                // getUfField feeds only streetInput.
                if (viewModel != null) {
                    viewModelNumberText = viewModel.getUfField();
                }
                updateRegistration(24, viewModelNumberText);
                if (viewModelNumberText != null) {
                    viewModelNumberTextGet = viewModelNumberText.get();
                }
            }
            if ((dirtyFlags & 0x182000000L) != 0) {
                ObservableField<String> viewModelNeighborhoodText = null;
                if (viewModel != null) {
                    viewModelNeighborhoodText = viewModel.getNeighborhoodField();
                }
                updateRegistration(25, viewModelNeighborhoodText);
                if (viewModelNeighborhoodText != null) {
                    viewModelNeighborhoodTextGet = viewModelNeighborhoodText.get();
                }
            }
            if ((dirtyFlags & 0x184000000L) != 0) {
                ObservableField<String> viewModelPhoneText = null;
                if (viewModel != null) {
                    viewModelPhoneText = viewModel.getZipCodeField();
                }
                updateRegistration(26, viewModelPhoneText);
                if (viewModelPhoneText != null) {
                    viewModelPhoneTextGet = viewModelPhoneText.get();
                }
            }
            if ((dirtyFlags & 0x188000000L) != 0) {
                LiveData<Integer> viewModelZipCodeError = null;
                if (viewModel != null) {
                    viewModelZipCodeError = viewModel.getZipCodeError();
                }
                updateLiveDataRegistration(27, viewModelZipCodeError);
                if (viewModelZipCodeError != null) {
                    viewModelZipCodeErrorGetValue = viewModelZipCodeError.getValue();
                }
            }
            if ((dirtyFlags & 0x190000000L) != 0) {
                ObservableField<String> viewModelNameText = null;
                if (viewModel != null) {
                    viewModelNameText = viewModel.getCityField();
                }
                updateRegistration(28, viewModelNameText);
                if (viewModelNameText != null) {
                    viewModelNameTextGet = viewModelNameText.get();
                }
            }
            // The address state is not observed. It is re-read only on a full invalidate or a new
            // view model, so changes inside it do not trigger a rebind on their own.
            if ((dirtyFlags & 0x180000000L) != 0) {
                if (viewModel != null) {
                    viewModelAddressState = viewModel.getPrimaryField();
                }
                viewModelAddressStateNotNull = (viewModelAddressState) != (null);
            }
            if ((dirtyFlags & 0x1a0000000L) != 0) {
                ObservableField<String> viewModelStreetText = null;
                if (viewModel != null) {
                    viewModelStreetText = viewModel.getAddressField();
                }
                updateRegistration(29, viewModelStreetText);
                if (viewModelStreetText != null) {
                    viewModelStreetTextGet = viewModelStreetText.get();
                }
            }
            if ((dirtyFlags & 0x1c0000000L) != 0) {
                // getCountryError sets the error on mboundView27. onChange case 11, reached from
                // extraInput, clears it.
                LiveData<Integer> viewModelCountryError = null;
                if (viewModel != null) {
                    viewModelCountryError = viewModel.getCountryError();
                }
                updateLiveDataRegistration(30, viewModelCountryError);
                if (viewModelCountryError != null) {
                    viewModelCountryErrorGetValue = viewModelCountryError.getValue();
                }
            }
        }

        // With a lookup result present the flag is read again for the mboundView5 visibility
        if ((dirtyFlags & 0x400000000L) != 0) {
            // This block runs only when the lookup value is non-null. It reads the step-state flag
            // again and registers it under id 16, so notFlagValue is set even when the 0x180010000
            // block above did not run in this pass.
            if (viewModel != null) {
                viewModelStepState = viewModel.getSecondaryField();
            }
            // If getStepState returns null here, the flag read earlier in this pass is used
            // instead. A flag that is still null unboxes to false.
            ObservableField<Boolean> stepStateFlag = viewModelStepState != null ? viewModelStepState.getChecked() : viewModelStepStateFlag;
            updateRegistration(16, stepStateFlag);
            flagValue = ViewDataBinding.safeUnbox(stepStateFlag != null ? stepStateFlag.get() : viewModelStepStateFlagGet);
            notFlagValue = !flagValue;
        }

        boolean mboundView5Visible = false;
        // mboundView5 is visible only when a lookup value is present and the flag is false. With
        // no lookup value it stays hidden, whatever the flag says.
        if ((dirtyFlags & 0x180011000L) != 0) {
            mboundView5Visible = viewModelCepLookupStateValueNotNull ? notFlagValue : false;
        }

        if ((dirtyFlags & 0x188000000L) != 0) {
            BindingAdapters.setErrorRes(this.mboundView11, viewModelZipCodeErrorGetValue);
        }
        if ((dirtyFlags & 0x180040000L) != 0) {
            BindingAdapters.setErrorRes(this.mboundView13, viewModelStreetErrorGetValue);
        }
        if ((dirtyFlags & 0x180008000L) != 0) {
            BindingAdapters.setErrorRes(this.mboundView15, viewModelComplementErrorGetValue);
        }
        if ((dirtyFlags & 0x180004000L) != 0) {
            BindingAdapters.setErrorRes(this.mboundView20, viewModelPhoneExtraErrorGetValue);
        }
        if ((dirtyFlags & 0x180000020L) != 0) {
            BindingAdapters.setErrorRes(this.mboundView23, viewModelExtraFieldErrorGetValue);
        }
        if ((dirtyFlags & 0x180400000L) != 0) {
            BindingAdapters.setErrorRes(this.mboundView25, viewModelPhoneErrorGetValue);
        }
        if ((dirtyFlags & 0x1c0000000L) != 0) {
            BindingAdapters.setErrorRes(this.mboundView27, viewModelCountryErrorGetValue);
        }
        if ((dirtyFlags & 0x180000040L) != 0) {
            BindingAdapters.setErrorRes(this.mboundView29, viewModelNameErrorGetValue);
        }
        if ((dirtyFlags & 0x180011000L) != 0) {
            // This is applied whenever the lookup state or the flag changed, and also on full
            // passes. With no lookup value it receives false.
            BindingAdapters.setVisible(this.mboundView5, mboundView5Visible);
        }
        if ((dirtyFlags & 0x180002000L) != 0) {
            BindingAdapters.setErrorRes(this.mboundView8, viewModelNeighborhoodErrorGetValue);
        }
        // The date layout is visible exactly when the root and date-input layouts are hidden,
        // since both follow the negation of the same flag.
        if ((dirtyFlags & 0x180010000L) != 0) {
            BindingAdapters.setVisible(this.rootLayout, rootLayoutVisible);
            BindingAdapters.setVisible(this.dateLayout, flagValue);
            BindingAdapters.setVisible(this.dateInputLayout, dateInputLayoutVisible);
        }
        if ((dirtyFlags & 0x1a0000000L) != 0) {
            // A new model or a full invalidate also reaches this call, so zipInput is rewritten
            // from the new getAddressField.
            TextViewBindingAdapter.setText(this.zipInput, viewModelStreetTextGet);
        }
        // The text watchers are attached only on a full invalidate, not when the view model
        // changes. This is enough because every listener reads mViewModel at the moment it fires,
        // so it follows a later setViewModel without being reattached.
        if ((dirtyFlags & 0x100000000L) != 0) {
            // Each input gets a watcher in two parts. The on-change callback clears a validation
            // error through _internalCallbackOnTextChanged, and the after-change listener copies
            // the text back into the view model.
            TextBindingAdapter.setTextWatcher(this.zipInput, null, this.mCallback2, null, this.streetCallback);
            // streetInput gets no on-change callback. Typing there copies the text back through
            // numberCallback but clears no error.
            TextBindingAdapter.setTextWatcher(this.streetInput, null, null, null, this.numberCallback);
            TextBindingAdapter.setTextWatcher(this.numberInput, null, this.mCallback11, null, this.zipCodeCallback);
            TextBindingAdapter.setTextWatcher(this.complementInput, null, this.mCallback4, null, this.neighborhoodCallback);
            TextBindingAdapter.setTextWatcher(this.neighborhoodInput, null, this.mCallback5, null, this.complementCallback);
            TextBindingAdapter.setTextWatcher(this.cityInput, null, this.mCallback7, null, this.cityCallback);
            TextBindingAdapter.setTextWatcher(this.stateInput, null, this.mCallback3, null, this.stateCallback);
            TextBindingAdapter.setTextWatcher(this.extraInput, null, this.mCallback8, null, this.countryCallback);
            // Like streetInput, referenceInput has only the listener that copies text back.
            TextBindingAdapter.setTextWatcher(this.referenceInput, null, null, null, this.cepCallback);
            TextBindingAdapter.setTextWatcher(this.phoneInput, null, this.mCallback9, null, this.ddd1Callback);
            TextBindingAdapter.setTextWatcher(this.phoneExtraInput, null, this.mCallback10, null, this.ddd2Callback);
            TextBindingAdapter.setTextWatcher(this.nameInput, null, this.mCallback12, null, this.phoneCallback);
            TextBindingAdapter.setTextWatcher(this.surnameInput, null, this.mCallback13, null, this.streetNumberCallback);
            // The postal-code mask is installed once, on full invalidate, before the watcher for
            // the same input is attached.
            EditTextMaskKt.setPostalCodeMask(this.dateInput, true);
            // dateInput's watcher pairs id 1, which clears getCepError, with complementCallback2,
            // which writes to getCepField.
            TextBindingAdapter.setTextWatcher(this.dateInput, null, this.mCallback6, null, this.complementCallback2);
        }
        if ((dirtyFlags & 0x181000000L) != 0) {
            TextViewBindingAdapter.setText(this.streetInput, viewModelNumberTextGet);
        }
        if ((dirtyFlags & 0x180080000L) != 0) {
            BindingAdapters.setErrorRes(this.streetLayout, viewModelCityErrorGetValue);
        }
        if ((dirtyFlags & 0x180800000L) != 0) {
            // numberInput and phoneInput, set below, both show getZipCodeField, so their texts
            // match after every pass that touches either of their bits.
            TextViewBindingAdapter.setText(this.numberInput, viewModelZipCodeTextGet);
        }
        if ((dirtyFlags & 0x182000000L) != 0) {
            TextViewBindingAdapter.setText(this.complementInput, viewModelNeighborhoodTextGet);
        }
        if ((dirtyFlags & 0x180000002L) != 0) {
            TextViewBindingAdapter.setText(this.neighborhoodInput, viewModelComplementTextGet);
        }
        if ((dirtyFlags & 0x180000200L) != 0) {
            TextViewBindingAdapter.setText(this.cityInput, viewModelCityTextGet);
        }
        if ((dirtyFlags & 0x180000080L) != 0) {
            TextViewBindingAdapter.setText(this.stateInput, viewModelStateTextGet);
        }
        if ((dirtyFlags & 0x180000008L) != 0) {
            TextViewBindingAdapter.setText(this.extraInput, viewModelCountryTextGet);
        }
        if ((dirtyFlags & 0x180200000L) != 0) {
            TextViewBindingAdapter.setText(this.referenceInput, viewModelCepTextGet);
        }
        if ((dirtyFlags & 0x180000001L) != 0) {
            BindingAdapters.setErrorRes(this.referenceLayout, viewModelStreetNumberErrorGetValue);
        }
        if ((dirtyFlags & 0x184000000L) != 0) {
            TextViewBindingAdapter.setText(this.phoneInput, viewModelPhoneTextGet);
        }
        if ((dirtyFlags & 0x180020000L) != 0) {
            TextViewBindingAdapter.setText(this.phoneExtraInput, viewModelPhoneExtraTextGet);
        }
        if ((dirtyFlags & 0x190000000L) != 0) {
            TextViewBindingAdapter.setText(this.nameInput, viewModelNameTextGet);
        }
        if ((dirtyFlags & 0x180000010L) != 0) {
            TextViewBindingAdapter.setText(this.surnameInput, viewModelStreetNumberTextGet);
        }
        if ((dirtyFlags & 0x180000800L) != 0) {
            TextViewBindingAdapter.setText(this.dateInput, viewModelDateTextGet);
        }
        if ((dirtyFlags & 0x180000004L) != 0) {
            BindingAdapters.setErrorRes(this.dateInputLayout, viewModelDateErrorGetValue);
        }
        if ((dirtyFlags & 0x180000400L) != 0) {
            this.headerSection.setText(viewModelTitleTextGet);
        }
        if ((dirtyFlags & 0x180000000L) != 0) {
            // The footer shows only when the address state is non-null. The model is still passed
            // to the footer when the state is null.
            BindingAdapters.setVisible(this.footerSection.getRoot(), viewModelAddressStateNotNull);
            this.footerSection.setModel(viewModelAddressState);
        }
        // The included bindings execute after their title and model have been set above, so they
        // show the new values in this same pass.
        executeBindingsOn(headerSection);
        executeBindingsOn(footerSection);
    }
    // callback impls
    @Override
    public final void onChange(int sourceId, CharSequence callbackArg_0, int callbackArg_1, int callbackArg_2, int callbackArg_3) {
        // sourceId is the id a listener was built with in the constructor. Each case reads
        // mViewModel at call time and passes one error LiveData to clearError. The text and the
        // three int arguments are not used.
        switch(sourceId) {
            // Id 1 belongs to mCallback6, which setTextWatcher puts on dateInput.
            case 1: {
                ProfileStepAddressViewModel viewModel = mViewModel;
                boolean viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.clearError(viewModel.getCepError());
                }
                break;
            }
            // Id 2 belongs to mCallback7, on cityInput.
            case 2: {
                ProfileStepAddressViewModel viewModel = mViewModel;
                boolean viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.clearError(viewModel.getCityError());
                }
                break;
            }
            // Id 3 belongs to mCallback4, on complementInput.
            case 3: {
                ProfileStepAddressViewModel viewModel = mViewModel;
                boolean viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.clearError(viewModel.getNeighborhoodCodeError());
                }
                break;
            }
            // Id 4 belongs to mCallback11, on numberInput.
            case 4: {
                ProfileStepAddressViewModel viewModel = mViewModel;
                boolean viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.clearError(viewModel.getZipCodeError());
                }
                break;
            }
            // Id 5 belongs to mCallback2, on zipInput.
            case 5: {
                ProfileStepAddressViewModel viewModel = mViewModel;
                boolean viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.clearError(viewModel.getAddressState());
                }
                break;
            }
            // Id 6 belongs to mCallback5, on neighborhoodInput.
            case 6: {
                ProfileStepAddressViewModel viewModel = mViewModel;
                boolean viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.clearError(viewModel.getStateError());
                }
                break;
            }
            // Id 7 belongs to mCallback13, on surnameInput. It clears the same LiveData as case 5.
            case 7: {
                ProfileStepAddressViewModel viewModel = mViewModel;
                boolean viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.clearError(viewModel.getAddressState());
                }
                break;
            }
            // Id 8 belongs to mCallback10, on phoneExtraInput. It clears the same LiveData as case
            // 3.
            case 8: {
                ProfileStepAddressViewModel viewModel = mViewModel;
                boolean viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.clearError(viewModel.getNeighborhoodCodeError());
                }
                break;
            }
            // Id 9 belongs to mCallback3, on stateInput. It clears the same LiveData as case 6.
            case 9: {
                ProfileStepAddressViewModel viewModel = mViewModel;
                boolean viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.clearError(viewModel.getStateError());
                }
                break;
            }
            // Id 10 belongs to mCallback9, on phoneInput. It clears the same LiveData as case 4.
            case 10: {
                ProfileStepAddressViewModel viewModel = mViewModel;
                boolean viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.clearError(viewModel.getZipCodeError());
                }
                break;
            }
            // Id 11 belongs to mCallback8, on extraInput.
            case 11: {
                ProfileStepAddressViewModel viewModel = mViewModel;
                boolean viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.clearError(viewModel.getCountryError());
                }
                break;
            }
            // Id 12 belongs to mCallback12, on nameInput. It clears the same LiveData as case 2.
            case 12: {
                ProfileStepAddressViewModel viewModel = mViewModel;
                boolean viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.clearError(viewModel.getCityError());
                }
                break;
            }
            // Ids outside 1 to 12 do nothing. No listener in the constructor is built with such an
            // id.
            default:
                break;
        }
    }
}
