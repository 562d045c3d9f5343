package androidx.databinding;

/**
 * The mapper that DataBindingUtil creates by this name. It merges the mappers of the app's modules that
 * no other module depends on; each of them adds the mappers of the modules it depends on
 * (collectDependencies), so every module's layouts are found.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new jalsazo.camvideo.live.live.DataBinderMapperImpl());
    addMapper(new jalsazo.camvideo.live.lib_earn.DataBinderMapperImpl());
    addMapper(new jalsazo.camvideo.live.square.DataBinderMapperImpl());
  }
}
