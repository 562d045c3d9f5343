package androidx.databinding;

/**
 * The mapper that DataBindingUtil creates by this name. It merges the mappers of the app's modules that
 * no other module depends on; each of them adds the mappers of the modules it depends on
 * (collectDependencies), so every module's layouts are found. The modules' mappers are named by their
 * packages, not referenced (addMapper appends DataBinderMapperImpl): MergedDataBinderMapper loads each
 * named mapper that is on the class path the first time
 * a layout is not found, so the layouts of the modules whose mapper is built are found. The modules
 * that they depend on are named as well, so a module's layouts are found even before the mappers of
 * the modules above it are built.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper("jalsazo.camvideo.live.live");
    addMapper("jalsazo.camvideo.live.lib_earn");
    addMapper("jalsazo.camvideo.live.square");
    addMapper("jalsazo.camvideo.live.lib_commons");
    addMapper("com.faceunity.app");
  }
}
