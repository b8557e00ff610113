// Stand-in for androidx.viewbinding (the registry serves no viewbinding runtime): the public
// interface that generated view binding classes implement.
package androidx.viewbinding;

import android.view.View;

public interface ViewBinding {
    View getRoot();
}
