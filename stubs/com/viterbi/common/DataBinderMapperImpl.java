// Stand-in for the data binding mapper of the maker's common library module: no layouts of it are used here.
package com.viterbi.common;

public class DataBinderMapperImpl extends androidx.databinding.library.baseAdapters.DataBinderMapperImpl {
}
