// Stands in for androidx.databinding.DataBinderMapperImpl, the app-level mapper the data-binding
// compiler generates beside the module mappers: it merges this app's mapper
// (com.t2p.developer.snp.DataBinderMapperImpl, committed) and, through its collectDependencies(),
// the mappers of the libraries it uses.
package androidx.databinding;

public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper(new com.t2p.developer.snp.DataBinderMapperImpl());
    }
}
