/*
 * Binds a form laid out in a ConstraintLayout: two buttons, a checkbox, a frame, a text view, an
 * image and four guidelines. inflate loads and optionally attaches the layout, then defers to
 * bind. bind fetches each child by id in a fixed sequence and returns a binding with all eleven
 * public fields set, or throws with the first id it could not find. contentLayout is the root
 * itself, the same object getRoot returns.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class OptionsFormBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button firstButton;

  @NonNull
  public final Button secondButton;

  @NonNull
  public final CheckBox checkBox;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final Guideline firstGuideline;

  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final Guideline secondGuideline;

  @NonNull
  public final TextView textView;

  @NonNull
  public final Guideline thirdGuideline;

  @NonNull
  public final Guideline fourthGuideline;

  /**
   * Parameters follow the order bind finds the views in, not the field order. Two Buttons and four
   * Guidelines share types, so a swapped argument would compile and bind the wrong view to a
   * field.
   */
  private OptionsFormBinding(@NonNull ConstraintLayout rootView, @NonNull Button firstButton,
      @NonNull CheckBox checkBox, @NonNull FrameLayout frameLayout, @NonNull TextView textView,
      @NonNull Button secondButton, @NonNull ConstraintLayout contentLayout,
      @NonNull ImageView imageView, @NonNull Guideline firstGuideline,
      @NonNull Guideline secondGuideline, @NonNull Guideline thirdGuideline,
      @NonNull Guideline fourthGuideline) {
    this.rootView = rootView;
    this.firstButton = firstButton;
    this.secondButton = secondButton;
    this.checkBox = checkBox;
    this.contentLayout = contentLayout;
    this.firstGuideline = firstGuideline;
    this.frameLayout = frameLayout;
    this.imageView = imageView;
    this.secondGuideline = secondGuideline;
    this.textView = textView;
    this.thirdGuideline = thirdGuideline;
    this.fourthGuideline = fourthGuideline;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OptionsFormBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OptionsFormBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent true, parent must be non-null. The parent is used at inflation only for
    // layout params, and the root is added afterwards.
    View root = inflater.inflate(2131623965, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OptionsFormBinding bind(@NonNull View rootView) {
    // A missing child view breaks out to the error below with its id.
    int id;
    missingId: {
      // The first failing lookup in this sequence wins. For example, if the checkbox and image are
      // both absent, the error names the checkbox because it is checked second and the image
      // sixth.
      id = 2131427424;
      Button firstButton = ViewBindings.findChildViewById(rootView, id);
      if (firstButton == null) {
        break missingId;
      }

      id = 2131427425;
      CheckBox checkBox = ViewBindings.findChildViewById(rootView, id);
      if (checkBox == null) {
        break missingId;
      }

      id = 2131427426;
      FrameLayout frameLayout = ViewBindings.findChildViewById(rootView, id);
      if (frameLayout == null) {
        break missingId;
      }

      id = 2131427427;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      id = 2131427428;
      Button secondButton = ViewBindings.findChildViewById(rootView, id);
      if (secondButton == null) {
        break missingId;
      }

      // The root is cast rather than searched for, since lookups cover only its descendants. A
      // non-ConstraintLayout root throws ClassCastException once the first five children have been
      // found.
      ConstraintLayout contentLayout = (ConstraintLayout) rootView;

      id = 2131427430;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = 2131427901;
      // The four guideline lookups differ only in id. Each result must go to the matching
      // guideline field, because nothing type-checks which guideline is which.
      Guideline firstGuideline = ViewBindings.findChildViewById(rootView, id);
      if (firstGuideline == null) {
        break missingId;
      }

      id = 2131427902;
      Guideline secondGuideline = ViewBindings.findChildViewById(rootView, id);
      if (secondGuideline == null) {
        break missingId;
      }

      id = 2131427903;
      Guideline thirdGuideline = ViewBindings.findChildViewById(rootView, id);
      if (thirdGuideline == null) {
        break missingId;
      }

      id = 2131427904;
      Guideline fourthGuideline = ViewBindings.findChildViewById(rootView, id);
      if (fourthGuideline == null) {
        break missingId;
      }

      // Every reference here is non-null, because each lookup above breaks out on null before this
      // point.
      return new OptionsFormBinding((ConstraintLayout) rootView, firstButton, checkBox, frameLayout,
          textView, secondButton, contentLayout, imageView, firstGuideline, secondGuideline,
          thirdGuideline, fourthGuideline);
    }
    // id holds the value set just before the failed lookup. getResourceName turns it into a
    // package:type/name string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
