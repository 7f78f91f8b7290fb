package androidx.databinding;

/**
 * The mapper that DataBindingUtil loads by this name: the binding compiler makes it in the app,
 * handing on to the app's own DataBinderMapperImpl.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new co.com.norvenex.autolabmechanics.DataBinderMapperImpl());
  }
}
