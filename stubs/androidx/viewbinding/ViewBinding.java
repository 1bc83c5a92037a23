// Stand-in for androidx.viewbinding:viewbinding, which the registries here do not serve: the one
// method that the generated binding classes in databinding/ implement.
package androidx.viewbinding;

import android.view.View;

import androidx.annotation.NonNull;

public interface ViewBinding {
    @NonNull
    View getRoot();
}
