package androidx.databinding;

/**
 * Normally generated: the mapper DataBindingUtil creates, merging the app's mapper (and, through
 * its collectDependencies, the libraries' mappers).
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.pelreren.pulsebeating.DataBinderMapperImpl());
  }
}
