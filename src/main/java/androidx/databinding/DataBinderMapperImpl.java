package androidx.databinding;

/**
 * The mapper the data binding runtime looks up by this name (DataBindingUtil creates it once): it
 * hands every layout on to the app module's own mapper, which also brings in the base adapters'.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper(new com.example.flashbook.DataBinderMapperImpl());
    }
}
