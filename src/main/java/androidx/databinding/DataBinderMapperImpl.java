package androidx.databinding;

/**
 * The app's root data binding mapper, which the data binding build generates into this package:
 * it asks the app module's mapper, and through it the mappers of the modules it depends on.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper(new com.Zaltalin.TgApp.DataBinderMapperImpl());
    }
}
