/*
 * Holds the bindable state of a prayer-request form. Text inputs are ObservableFields, while the
 * WhatsApp flag, the category options and the validation errors are LiveData. The constructor
 * publishes the display names of all categories. isValid checks description and category and posts
 * an EnumMap from field to error string resource. clear resets the text fields and posts an empty
 * error map, and it leaves hasWhatsapp and the category list unchanged.
 */
package br.com.velrerix.presentation.live.detail.askforprayer;

import androidx.databinding.ObservableField;
import androidx.lifecycle.MutableLiveData;

import br.com.velrerix.comuvidaplena.R;

import java.util.ArrayList;
import java.util.EnumMap;
import java.util.List;

import kotlin.text.StringsKt;

import org.jetbrains.annotations.NotNull;

public final class LiveDetailAskForPrayerModel {
    /**
     * It holds null until isValid or clearErrors first posts a map, so observers must handle a
     * null value.
     */
    public final MutableLiveData<EnumMap<FieldType, Integer>> errors = new MutableLiveData<>();
    public final ObservableField<String> name = new ObservableField<>("");
    public final ObservableField<String> contact = new ObservableField<>("");
    public final ObservableField<String> description = new ObservableField<>("");
    public final MutableLiveData<Boolean> hasWhatsapp = new MutableLiveData<>(false);
    public final MutableLiveData<List<String>> categories = new MutableLiveData<>();
    /**
     * Unlike the other text fields it starts as null rather than empty, and isValid treats null
     * the same as blank.
     */
    public final ObservableField<String> category = new ObservableField<>();

    public LiveDetailAskForPrayerModel() {
        Category[] values = Category.values();
        // The list is sized to the number of constants and filled in declaration order, so
        // position i holds the name of the constant whose getIndex is i, from 0 to 7.
        ArrayList arrayList = new ArrayList(values.length);
        for (Category category : values) {
            arrayList.add(category.getCategoryName());
        }
        categories.setValue(arrayList);
    }

    public final MutableLiveData<List<String>> getCategories() {
        return this.categories;
    }

    public final ObservableField<String> getDescription() {
        return this.description;
    }

    public final MutableLiveData<EnumMap<FieldType, Integer>> getErrors() {
        return this.errors;
    }

    public final ObservableField<String> getCategory() {
        return this.category;
    }

    public final MutableLiveData<Boolean> getHasWhatsapp() {
        return this.hasWhatsapp;
    }

    public final boolean isValid() {
        EnumMap enumMap = new EnumMap(FieldType.class);
        String descriptionValue = getDescription().get();
        // Blank includes whitespace only, so a description of three spaces still gets the
        // DESCRIPTION required error.
        if (descriptionValue == null || StringsKt.isBlank(descriptionValue)) {
            enumMap.put(FieldType.DESCRIPTION, R.string.live_detail_ask_for_prayer_msg_description_required);
        }
        String categoryValue = getCategory().get();
        if (categoryValue == null || StringsKt.isBlank(categoryValue)) {
            enumMap.put(FieldType.CATEGORY, R.string.live_detail_ask_for_prayer_msg_category_required);
        }
        // A fresh map is posted on every call, even when empty, so observers also get notified
        // when earlier errors clear.
        getErrors().setValue(enumMap);
        // Validity means no field was flagged: both fields filled returns true, and either one
        // missing returns false.
        return enumMap.isEmpty();
    }

    public final void clear() {
        name.set("");
        contact.set("");
        description.set("");
        // Category resets to an empty string rather than null; isValid rejects both.
        category.set("");
        clearErrors();
    }

    public final void clearErrors() {
        // An empty map rather than null, so observers can look up fields without a null check
        // after a clear.
        getErrors().setValue(new EnumMap(FieldType.class));
    }

    /**
     * Each category pairs a display name with an index equal to its declaration position.
     */
    public enum Category {
        AREA_ESPIRITUAL("Área Espiritual", 0),
        CASAMENTO("Casamento", 1),
        FAMILIA("Família", 2),
        SAUDE("Saúde", 3),
        TRABALHO("Trabalho", 4),
        VIDA_FINANCEIRA("Vida Financeira", 5),
        VIDA_MINISTERIAL("Vida Ministerial", 6),
        OUTROS("Outros", 7);
        
        @NotNull
        private final String categoryName;
        private final int index;

        private Category(String str, int i) {
            this.categoryName = str;
            this.index = i;
        }

        @NotNull
        public final String getCategoryName() {
            return this.categoryName;
        }

        public final int getIndex() {
            return this.index;
        }
    }

    public enum FieldType {
        DESCRIPTION,
        CATEGORY
    }
}
