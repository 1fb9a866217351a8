// Stand-in for the build-generated entry mapper of androidx.databinding: merges the app module's mapper.
package androidx.databinding;

public class DataBinderMapperImpl extends MergedDataBinderMapper {
    // loaded by name so that this runtime compiles on its own, before the app classes
    private static final String APP_MAPPER = "com.sj33333.gridmemberassistant.DataBinderMapperImpl";

    DataBinderMapperImpl() {
        try {
            addMapper((DataBinderMapper) Class.forName(APP_MAPPER).getDeclaredConstructor().newInstance());
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("cannot load " + APP_MAPPER, e);
        }
    }
}
