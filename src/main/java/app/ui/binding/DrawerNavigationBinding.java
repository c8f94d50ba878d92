/*
 * Wraps a drawer-based screen layout as typed view references. inflate loads the layout resource,
 * optionally attaches it, and passes its root to bind. bind returns a binding with every field
 * set, or throws naming the first child it could not find. The root is exposed through getRoot and
 * again as drawerLayout, both pointing to one object.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.navigation.NavigationView;
import com.ineedlike.common.gui.util.views.RightDrawerLayout;

public final class DrawerNavigationBinding implements ViewBinding {
  @NonNull
  private final RightDrawerLayout rootView;

  @NonNull
  public final RightDrawerLayout drawerLayout;

  @NonNull
  public final FragmentContainerView fragmentContainer;

  @NonNull
  public final NavigationView navigationView;

  private DrawerNavigationBinding(@NonNull RightDrawerLayout rootView,
      @NonNull RightDrawerLayout drawerLayout, @NonNull FragmentContainerView fragmentContainer,
      @NonNull NavigationView navigationView) {
    this.rootView = rootView;
    this.drawerLayout = drawerLayout;
    this.fragmentContainer = fragmentContainer;
    this.navigationView = navigationView;
  }

  @Override
  @NonNull
  public RightDrawerLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DrawerNavigationBinding inflate(@NonNull LayoutInflater inflater) {
    // Supplies no parent, so the root gets no parent layout params and stays detached until the
    // caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DrawerNavigationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false still lets a non-null parent supply layout params, while attaching
    // happens separately below. This means parent must be non-null whenever attachToParent is
    // true.
    View root = inflater.inflate(2131624040, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DrawerNavigationBinding bind(@NonNull View rootView) {
    // A missing child view breaks out to the error below with its id.
    int id;
    missingId: {
      // The root itself is the drawer, so it is cast rather than looked up, because the child
      // lookups search below the root. Any other root type throws ClassCastException before any id
      // is checked.
      RightDrawerLayout drawerLayout = (RightDrawerLayout) rootView;

      id = 2131428114;
      FragmentContainerView fragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (fragmentContainer == null) {
        break missingId;
      }

      id = 2131428124;
      NavigationView navigationView = ViewBindings.findChildViewById(rootView, id);
      if (navigationView == null) {
        break missingId;
      }

      return new DrawerNavigationBinding((RightDrawerLayout) rootView, drawerLayout,
          fragmentContainer, navigationView);
    }
    // id still holds the lookup that failed. For example, if the container is found but the
    // navigation view is not, the message carries the navigation view's package:type/name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
