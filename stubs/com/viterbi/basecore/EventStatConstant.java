// Stand-in for the maker's unserved ad/statistics SDK (com.viterbi.basecore): tab page names.
package com.viterbi.basecore;

public class EventStatConstant {
    public static final String PAGE_TAB1 = "page_tab1";
    public static final String PAGE_TAB2 = "page_tab2";
    public static final String PAGE_TAB3 = "page_tab3";
}
