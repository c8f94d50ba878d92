/*
 * Binds a pull-to-refresh list screen whose root is a SwipeRefreshLayout holding a title, a
 * message, a list, a divider and a progress bar. inflate hands the inflated root to bind. bind
 * checks each required child in turn and either builds the binding or reports the first missing
 * id. refreshLayout and the private root are the same object.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class EmptyStateListBinding implements ViewBinding {
  @NonNull
  private final SwipeRefreshLayout rootView;

  @NonNull
  public final View divider;

  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  @NonNull
  public final TextView messageView;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView listView;

  @NonNull
  public final TextView titleView;

  private EmptyStateListBinding(@NonNull SwipeRefreshLayout rootView, @NonNull View divider,
      @NonNull SwipeRefreshLayout refreshLayout, @NonNull TextView messageView,
      @NonNull ProgressBar progressBar, @NonNull RecyclerView listView,
      @NonNull TextView titleView) {
    this.rootView = rootView;
    this.divider = divider;
    this.refreshLayout = refreshLayout;
    this.messageView = messageView;
    this.progressBar = progressBar;
    this.listView = listView;
    this.titleView = titleView;
  }

  @Override
  @NonNull
  public SwipeRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EmptyStateListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Only this three-argument form exists here, so callers must pass a parent or null themselves.
    // If attachToParent is true, parent must be non-null because addView is called on it.
    View root = inflater.inflate(2131624022, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EmptyStateListBinding bind(@NonNull View rootView) {
    // A missing child view breaks out to the error below with its id.
    int id;
    missingId: {
      id = 2131428164;
      // Lookups run title, message, list, divider, then progress bar. This order, not the field
      // order, decides which id the error reports when several children are missing.
      TextView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      // The root is cast here, between lookups. A root that is not a SwipeRefreshLayout throws
      // ClassCastException rather than the missing-view error, but only after the title lookup
      // succeeds.
      SwipeRefreshLayout refreshLayout = (SwipeRefreshLayout) rootView;

      id = 2131428169;
      TextView messageView = ViewBindings.findChildViewById(rootView, id);
      if (messageView == null) {
        break missingId;
      }

      id = 2131428170;
      RecyclerView listView = ViewBindings.findChildViewById(rootView, id);
      if (listView == null) {
        break missingId;
      }

      id = 2131428171;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = 2131428242;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      // Arguments are positional, and titleView and messageView are both TextView. Swapping them
      // would still compile, so keep this order matched to the constructor's parameters.
      return new EmptyStateListBinding((SwipeRefreshLayout) rootView, divider, refreshLayout,
          messageView, progressBar, listView, titleView);
    }
    // Reached only through a break, with id set to the child that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
