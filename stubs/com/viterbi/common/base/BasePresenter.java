// Stand-in for the maker's unserved library com.viterbi.common: base type of the screens' presenters.
package com.viterbi.common.base;

public interface BasePresenter {
}
