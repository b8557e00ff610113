// Generated glue (the data binding compiler is not available here): the app's root mapper,
// which DataBindingUtil asks; it holds the application module's mapper and, through it, the mapper
// of every module.
package androidx.databinding;

public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper(new com.Zaltalin.TgApp.DataBinderMapperImpl());
    }
}
