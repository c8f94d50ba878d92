/*
 * Holds typed references to the fragment_blackmarket_top views. inflate passes the layout root to
 * bind, which looks up the seven child views in turn and throws on the first that is missing; the
 * root itself fills both rootView and swipeRefresh, so only the children need lookups.
 */
package binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.R;
import ui.chest.BlackmarketTopListView;

/**
 * Binds fragment_blackmarket_top: a SwipeRefreshLayout root (swipeRefresh is the root itself)
 * with a loading view, an error text and the top and full list sections with their list views.
 */
public final class BlackmarketTopBinding implements ViewBinding {
  /**
   * The same object as swipeRefresh; getRoot returns it typed as SwipeRefreshLayout.
   */
  @NonNull
  private final SwipeRefreshLayout rootView;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  @NonNull
  public final ProgressBar loadingView;

  @NonNull
  public final LinearLayout contentView;

  @NonNull
  public final TextView errorView;

  @NonNull
  public final LinearLayout topList;

  /**
   * topView and fullView share the BlackmarketTopListView type but are separate views with their
   * own ids.
   */
  @NonNull
  public final BlackmarketTopListView topView;

  @NonNull
  public final LinearLayout fullList;

  @NonNull
  public final BlackmarketTopListView fullView;

  /**
   * Private; bind passes the root twice, as rootView and as swipeRefresh.
   */
  private BlackmarketTopBinding(@NonNull SwipeRefreshLayout rootView,
      @NonNull SwipeRefreshLayout swipeRefresh, @NonNull ProgressBar loadingView,
      @NonNull LinearLayout contentView, @NonNull TextView errorView,
      @NonNull LinearLayout topList, @NonNull BlackmarketTopListView topView,
      @NonNull LinearLayout fullList, @NonNull BlackmarketTopListView fullView) {
    this.rootView = rootView;
    this.swipeRefresh = swipeRefresh;
    this.loadingView = loadingView;
    this.contentView = contentView;
    this.errorView = errorView;
    this.topList = topList;
    this.topView = topView;
    this.fullList = fullList;
    this.fullView = fullView;
  }

  @Override
  @NonNull
  public SwipeRefreshLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates fragment_blackmarket_top and binds it; with attachToParent true, parent must be
   * non-null.
   */
  @NonNull
  public static BlackmarketTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false returns the layout root itself, which bind casts to
    // SwipeRefreshLayout.
    View root = inflater.inflate(R.layout.fragment_blackmarket_top, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The given root must be a SwipeRefreshLayout, or the casts below throw ClassCastException.
   */
  @NonNull
  public static BlackmarketTopBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id always names the lookup in progress; if the loading and error views were both missing,
      // the error would name blackmarket_loading because it is checked first.
      id = R.id.blackmarket_loading;
      ProgressBar loadingView = ViewBindings.findChildViewById(rootView, id);
      if (loadingView == null) {
        break missingId;
      }

      id = R.id.blackmarket_content;
      LinearLayout contentView = ViewBindings.findChildViewById(rootView, id);
      if (contentView == null) {
        break missingId;
      }

      id = R.id.blackmarket_error;
      TextView errorView = ViewBindings.findChildViewById(rootView, id);
      if (errorView == null) {
        break missingId;
      }

      id = R.id.blackmarket_top_list;
      LinearLayout topList = ViewBindings.findChildViewById(rootView, id);
      if (topList == null) {
        break missingId;
      }

      id = R.id.blackmarket_top_view;
      BlackmarketTopListView topView = ViewBindings.findChildViewById(rootView, id);
      if (topView == null) {
        break missingId;
      }

      id = R.id.blackmarket_full_list;
      LinearLayout fullList = ViewBindings.findChildViewById(rootView, id);
      if (fullList == null) {
        break missingId;
      }

      id = R.id.blackmarket_full_view;
      BlackmarketTopListView fullView = ViewBindings.findChildViewById(rootView, id);
      if (fullView == null) {
        break missingId;
      }

      // No lookup for the root: it is cast once here and again in the constructor call, giving two
      // references to one view.
      SwipeRefreshLayout swipeRefresh = (SwipeRefreshLayout) rootView;

      return new BlackmarketTopBinding((SwipeRefreshLayout) rootView, swipeRefresh, loadingView,
          contentView, errorView, topList, topView, fullList, fullView);
    }
    // Turns the failed id into its full resource name for the NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
