// Stand-in for the maker's unserved library com.viterbi.common: an adapter's item click callback.
package com.viterbi.common.baseUi.baseAdapter;

import android.view.View;

public interface BaseAdapterOnClick {
    void baseOnClick(View v, int position, Object o);
}
