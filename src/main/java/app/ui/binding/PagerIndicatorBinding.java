/*
 * Binds a paging layout whose ConstraintLayout root contains a guideline, a scrolling page
 * indicator and a ViewPager2. inflate loads the layout and passes the root to bind. bind resolves
 * the three children by id, in the order guideline, indicator, pager, and returns a binding
 * holding them plus the root. It throws instead if any of them is absent.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import ru.tinkoff.scrollingpagerindicator.ScrollingPagerIndicator;

public final class PagerIndicatorBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final ScrollingPagerIndicator pagerIndicator;

  @NonNull
  public final ViewPager2 viewPager;

  private PagerIndicatorBinding(@NonNull ConstraintLayout rootView, @NonNull Guideline guideline,
      @NonNull ScrollingPagerIndicator pagerIndicator, @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.guideline = guideline;
    this.pagerIndicator = pagerIndicator;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PagerIndicatorBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, leaving the root detached and without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PagerIndicatorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attaching, parent must be non-null. Passing it here only shapes layout params, and the
    // add happens explicitly next.
    View root = inflater.inflate(2131623969, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PagerIndicatorBinding bind(@NonNull View rootView) {
    // A missing child view breaks out to the error below with its id.
    int id;
    missingId: {
      id = 2131427924;
      // findChildViewById returns null rather than throwing when no descendant has the id, which
      // is what lets each step break to the shared error.
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = 2131427961;
      ScrollingPagerIndicator pagerIndicator = ViewBindings.findChildViewById(rootView, id);
      if (pagerIndicator == null) {
        break missingId;
      }

      id = 2131428179;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The root cast happens only after all three children are found. A wrong root type therefore
      // surfaces as ClassCastException, never as the missing-view error.
      return new PagerIndicatorBinding((ConstraintLayout) rootView, guideline, pagerIndicator,
          viewPager);
    }
    // Because id is reassigned before each lookup, it always identifies the child that was not
    // found. For example, if only the pager is missing, the message names the pager's id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
