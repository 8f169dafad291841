// Stand-in for the maker's unserved library com.viterbi.common: base of the app's popup managers.
package com.viterbi.common.widget.pop;

import android.content.Context;

public abstract class PopupWindowBase {
    protected Context mContext;

    public interface OnClickListener {
        void onClick(Object data);
    }

    public PopupWindowBase(Context context) {
        mContext = context;
    }
}
