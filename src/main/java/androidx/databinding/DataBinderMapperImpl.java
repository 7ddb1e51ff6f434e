package androidx.databinding;

/**
 * The mapper DataBindingUtil starts from: it merges the mappers of the app's modules, and each of
 * those adds the modules it depends on.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.telveza.vrhouse.measurement.DataBinderMapperImpl());
    addMapper(new com.ralmedex.stone.DataBinderMapperImpl());
    addMapper(new com.telveza.widget.DataBinderMapperImpl());
    addMapper(new com.telveza.vrhouse.aicapture.DataBinderMapperImpl());
    addMapper(new com.chad.library.DataBinderMapperImpl());
  }
}
