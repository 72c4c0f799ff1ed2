package androidx.databinding;

/**
 * The app-level mapper DataBindingUtil looks up by name: it joins this app's mapper, which in
 * turn collects the adapters library's.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    // Registered at construction, so every lookup can reach this app's layouts.
    addMapper(new com.galdator.lifehacks.DataBinderMapperImpl());
  }
}
