// Stands in for androidx.databinding.DataBinderMapper (data-binding runtime, not served here).
// Written from its callers: the committed com.t2p.developer.snp.DataBinderMapperImpl overrides
// these members, and DataBindingUtil binds through them.
package androidx.databinding;

import android.view.View;

import java.util.Collections;
import java.util.List;

/** Maps a layout id and its inflated root view to the binding class of that layout. */
public abstract class DataBinderMapper {
    /** The binding of {@code view} inflated from {@code layoutId}, or null if not this mapper's layout. */
    public abstract ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view,
            int layoutId);

    /** Same for a layout with several root views (a merge root). */
    public abstract ViewDataBinding getDataBinder(DataBindingComponent bindingComponent,
            View[] view, int layoutId);

    /** The layout id a root tag ("layout/<name>_0") names, or 0. */
    public abstract int getLayoutId(String tag);

    /** The name of a BR id, or null. */
    public abstract String convertBrIdToString(int id);

    /** Mappers of the libraries this module's layouts depend on. */
    public List<DataBinderMapper> collectDependencies() {
        return Collections.emptyList();
    }
}
