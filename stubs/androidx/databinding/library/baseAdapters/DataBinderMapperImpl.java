// Stand-in for the mapper of androidx.databinding's baseAdapters library (not served): that
// library has no layouts, so it maps none.
package androidx.databinding.library.baseAdapters;

import androidx.databinding.DataBinderMapper;

public class DataBinderMapperImpl extends DataBinderMapper {
}
