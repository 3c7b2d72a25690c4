package androidx.databinding;

/**
 * The app's entry mapper, which DataBindingUtil looks up by this name: it hands on to the app
 * module's mapper, whose dependencies bring in the other modules' mappers.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    /**
     * Package-private, so only code in androidx.databinding can construct it.
     */
    DataBinderMapperImpl() {
        addMapper(new com.ralnonia.chat.DataBinderMapperImpl());
    }
}
