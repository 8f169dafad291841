// Stand-in for the maker's unserved library com.viterbi.common: base type of the screens' views.
package com.viterbi.common.base;

public interface BaseView {
    void hideLoading();
}
