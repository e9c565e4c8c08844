package androidx.databinding;

/**
 * The merged mapper that the data-binding compiler would generate and that {@link DataBindingUtil}
 * instantiates: it hands layouts to the app's mapper, {@code br.com.velrerix.DataBinderMapperImpl}.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper("br.com.velrerix");
    }
}
