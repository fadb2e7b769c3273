package androidx.databinding;

/**
 * Written by hand as the data-binding compiler would: the mapper DataBindingUtil loads by this
 * name, merging the app's mapper and, through collectDependencies, those of its libraries.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.pelsalio.moyuapp.DataBinderMapperImpl());
  }
}
