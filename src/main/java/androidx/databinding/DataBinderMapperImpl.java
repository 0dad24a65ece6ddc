package androidx.databinding;

/**
 * The app's entry mapper, which DataBindingUtil creates by this name: it merges the app module's
 * mapper and, through it, the photo module's.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper(new com.talmevia.pillcalendar.DataBinderMapperImpl());
    }
}
