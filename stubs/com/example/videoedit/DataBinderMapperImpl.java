// Stand-in for the data binding mapper of the video edit module: no layouts of it are used here.
package com.example.videoedit;

public class DataBinderMapperImpl extends androidx.databinding.library.baseAdapters.DataBinderMapperImpl {
}
