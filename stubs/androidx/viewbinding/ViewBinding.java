// Stand-in for androidx.viewbinding (the data binding runtime AARs are not on Maven Central).
package androidx.viewbinding;

import android.view.View;

public interface ViewBinding {
    View getRoot();
}
