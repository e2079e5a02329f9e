// Stand-in for the data binding runtime (androidx.databinding): the base adapters mapper, which maps nothing.
package androidx.databinding.library.baseAdapters;

import androidx.databinding.MergedDataBinderMapper;

public class DataBinderMapperImpl extends MergedDataBinderMapper {
}
