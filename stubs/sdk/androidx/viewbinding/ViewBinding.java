// Stand-in for androidx.viewbinding.ViewBinding (androidx.databinding:viewbinding), which the Maven
// Central reachable here does not serve: a generated binding exposes its root view.
package androidx.viewbinding;

import android.view.View;

import androidx.annotation.NonNull;

public interface ViewBinding {
  /** The outermost view of the bound layout. */
  @NonNull
  View getRoot();
}
