package androidx.databinding;

/**
 * The app's merged mapper, in the form data binding generates it: DataBindingUtil creates it and
 * it hands over to the app module's mapper (and, through that, to the libraries' ones).
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.sh191213.sihongschooltk.DataBinderMapperImpl());
  }
}
