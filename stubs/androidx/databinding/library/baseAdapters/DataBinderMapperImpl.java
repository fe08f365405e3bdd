package androidx.databinding.library.baseAdapters;

import androidx.databinding.DataBinderMapper;

/** Stand-in for androidx.databinding.library.baseAdapters.DataBinderMapperImpl: the library's own (empty) mapper. */
public class DataBinderMapperImpl extends DataBinderMapper {
}
