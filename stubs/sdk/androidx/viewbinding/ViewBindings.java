// Stand-in for androidx.viewbinding.ViewBindings (androidx.databinding:viewbinding), which the Maven
// Central reachable here does not serve: the child lookup that generated bindings use.
package androidx.viewbinding;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.IdRes;
import androidx.annotation.Nullable;

public final class ViewBindings {
  private ViewBindings() {
  }

  /**
   * Finds the view with the given id among the root's descendants, not the root itself; null when
   * the root is not a ViewGroup or no descendant has the id.
   */
  @Nullable
  @SuppressWarnings("unchecked")
  public static <T extends View> T findChildViewById(View rootView, @IdRes int id) {
    if (!(rootView instanceof ViewGroup)) {
      return null;
    }
    ViewGroup group = (ViewGroup) rootView;
    int count = group.getChildCount();
    for (int i = 0; i < count; i++) {
      View found = group.getChildAt(i).findViewById(id);
      if (found != null) {
        return (T) found;
      }
    }
    return null;
  }
}
