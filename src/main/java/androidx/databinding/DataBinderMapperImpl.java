/*
 * Registers the app package's data-binding mapper so the merged mapper can look up its layouts.
 */
package androidx.databinding;

public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.sh191213.sihongschooltk.DataBinderMapperImpl());
  }
}
