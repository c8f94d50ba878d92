/*
 * Binds a browser screen whose RelativeLayout root holds a progress bar, a bottom bar, a WebView
 * and three image buttons. inflate defers to bind after optional attachment. bind finds each child
 * by id and throws naming the first that is absent. contentLayout is the root itself, so it and
 * getRoot return one object.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageButton;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class WebBrowserBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout bottomLayout;

  @NonNull
  public final RelativeLayout contentLayout;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final ImageButton backButton;

  @NonNull
  public final ImageButton forwardButton;

  @NonNull
  public final ImageButton reloadButton;

  @NonNull
  public final WebView webView;

  /**
   * Parameters are in lookup order and differ from the field order. backButton, forwardButton and
   * reloadButton share the ImageButton type, so mixing them up would compile.
   */
  private WebBrowserBinding(@NonNull RelativeLayout rootView, @NonNull ProgressBar progressBar,
      @NonNull RelativeLayout contentLayout, @NonNull RelativeLayout bottomLayout,
      @NonNull WebView webView, @NonNull ImageButton backButton, @NonNull ImageButton forwardButton,
      @NonNull ImageButton reloadButton) {
    this.rootView = rootView;
    this.bottomLayout = bottomLayout;
    this.contentLayout = contentLayout;
    this.progressBar = progressBar;
    this.backButton = backButton;
    this.forwardButton = forwardButton;
    this.reloadButton = reloadButton;
    this.webView = webView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WebBrowserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // If attachToParent is true, parent must be non-null. The root is attached here by addView
    // rather than by the inflater.
    View root = inflater.inflate(2131624287, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WebBrowserBinding bind(@NonNull View rootView) {
    // A missing child view breaks out to the error below with its id.
    int id;
    missingId: {
      id = 2131428219;
      // The progress bar is checked before the root cast. A missing progress bar is therefore
      // reported even when the root has the wrong type.
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      // A root that is not a RelativeLayout throws ClassCastException here, before the bottom bar
      // is searched for.
      RelativeLayout contentLayout = (RelativeLayout) rootView;

      id = 2131428493;
      RelativeLayout bottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomLayout == null) {
        break missingId;
      }

      id = 2131428494;
      WebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      id = 2131428495;
      // The three buttons are looked up back, forward, reload. Each must be stored in its own
      // field, because their type gives no check.
      ImageButton backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = 2131428496;
      ImageButton forwardButton = ViewBindings.findChildViewById(rootView, id);
      if (forwardButton == null) {
        break missingId;
      }

      id = 2131428497;
      ImageButton reloadButton = ViewBindings.findChildViewById(rootView, id);
      if (reloadButton == null) {
        break missingId;
      }

      return new WebBrowserBinding((RelativeLayout) rootView, progressBar,
          contentLayout, bottomLayout, webView, backButton, forwardButton, reloadButton);
    }
    // id holds the child whose lookup failed. For example, if only the reload button is missing,
    // the message names its id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
