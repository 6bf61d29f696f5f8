// Stand-in for the data-binding runtime's generated androidx.databinding.DataBinderMapperImpl (the
// runtime is not served by the registry): the root mapper DataBindingUtil uses. It adds the app's
// mapper; the app mapper's collectDependencies() brings in the base-adapters mapper.
package androidx.databinding;

class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper(new com.dalratra.duplicatephotosremover.DataBinderMapperImpl());
    }
}
