/*
 * Holds typed references to the views of the game_popup layout so callers avoid repeated lookups.
 * inflate builds the layout and passes its root to bind; bind looks up every child by id, fails on
 * the first one missing, and only then calls the private constructor, so a binding exists only
 * when all fourteen child views are present.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.R;
import nl.dionsegijn.konfetti.xml.KonfettiView;

/**
 * Binds the game popup: a ConstraintLayout root holding the outer icon with its level, the popup
 * container (a ConstraintLayout with header, title, icon, texts, finish label, close icon and two
 * buttons) and the confetti view.
 */
public final class GamePopupBinding implements ViewBinding {
  /**
   * The layout's own root view; it is kept private and reached through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView gamePopupCloseIv;

  @NonNull
  public final KonfettiView gamePopupConfettiView;

  @NonNull
  public final ConstraintLayout gamePopupContainer;

  @NonNull
  public final TextView gamePopupDescriptionTv;

  @NonNull
  public final TextView gamePopupFinishView;

  @NonNull
  public final Button gamePopupFirstBtn;

  @NonNull
  public final LinearLayout gamePopupHeaderLayout;

  @NonNull
  public final ImageView gamePopupIconIv;

  @NonNull
  public final TextView gamePopupLevelTv;

  @NonNull
  public final ImageView gamePopupOuterIconIv;

  /**
   * The level text of the outer icon, separate from gamePopupLevelTv inside the container.
   */
  @NonNull
  public final TextView gamePopupOuterIconLevelTv;

  @NonNull
  public final Button gamePopupSecondBtn;

  @NonNull
  public final TextView gamePopupSubtitleTv;

  @NonNull
  public final TextView gamePopupTitleTv;

  /**
   * Private, so bind is the only way in, and every argument has passed its null check there.
   */
  private GamePopupBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView gamePopupCloseIv,
      @NonNull KonfettiView gamePopupConfettiView, @NonNull ConstraintLayout gamePopupContainer,
      @NonNull TextView gamePopupDescriptionTv, @NonNull TextView gamePopupFinishView,
      @NonNull Button gamePopupFirstBtn, @NonNull LinearLayout gamePopupHeaderLayout,
      @NonNull ImageView gamePopupIconIv, @NonNull TextView gamePopupLevelTv,
      @NonNull ImageView gamePopupOuterIconIv, @NonNull TextView gamePopupOuterIconLevelTv,
      @NonNull Button gamePopupSecondBtn, @NonNull TextView gamePopupSubtitleTv,
      @NonNull TextView gamePopupTitleTv) {
    // Plain field copies; the fields are final, so the binding never replaces these references
    // afterward.
    this.rootView = rootView;
    this.gamePopupCloseIv = gamePopupCloseIv;
    this.gamePopupConfettiView = gamePopupConfettiView;
    this.gamePopupContainer = gamePopupContainer;
    this.gamePopupDescriptionTv = gamePopupDescriptionTv;
    this.gamePopupFinishView = gamePopupFinishView;
    this.gamePopupFirstBtn = gamePopupFirstBtn;
    this.gamePopupHeaderLayout = gamePopupHeaderLayout;
    this.gamePopupIconIv = gamePopupIconIv;
    this.gamePopupLevelTv = gamePopupLevelTv;
    this.gamePopupOuterIconIv = gamePopupOuterIconIv;
    this.gamePopupOuterIconLevelTv = gamePopupOuterIconLevelTv;
    this.gamePopupSecondBtn = gamePopupSecondBtn;
    this.gamePopupSubtitleTv = gamePopupSubtitleTv;
    this.gamePopupTitleTv = gamePopupTitleTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates game_popup and binds it; parent supplies layout parameters even when the view is not
   * attached.
   */
  @NonNull
  public static GamePopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false returns the layout's own root instead of parent, which
    // bind needs; attaching is done by hand below.
    View root = inflater.inflate(R.layout.game_popup, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null, despite its Nullable mark.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Binds a view that was already inflated from game_popup; the root must be a ConstraintLayout,
   * or the cast below throws ClassCastException.
   */
  @NonNull
  public static GamePopupBinding bind(@NonNull View rootView) {
    // A missing child view breaks out to the error below with its id.
    int id;
    missingId: {
      // Lookups run in this fixed order and id always holds the one being checked, so when several
      // views are missing the error names the first of them: the close icon before the confetti
      // view, and so on.
      id = R.id.game_popup_close_iv;
      ImageView gamePopupCloseIv = ViewBindings.findChildViewById(rootView, id);
      if (gamePopupCloseIv == null) {
        break missingId;
      }

      id = R.id.game_popup_confetti_view;
      KonfettiView gamePopupConfettiView = ViewBindings.findChildViewById(rootView, id);
      if (gamePopupConfettiView == null) {
        break missingId;
      }

      id = R.id.game_popup_container;
      ConstraintLayout gamePopupContainer = ViewBindings.findChildViewById(rootView, id);
      if (gamePopupContainer == null) {
        break missingId;
      }

      id = R.id.game_popup_description_tv;
      TextView gamePopupDescriptionTv = ViewBindings.findChildViewById(rootView, id);
      if (gamePopupDescriptionTv == null) {
        break missingId;
      }

      id = R.id.game_popup_finish_view;
      TextView gamePopupFinishView = ViewBindings.findChildViewById(rootView, id);
      if (gamePopupFinishView == null) {
        break missingId;
      }

      // If this lookup fails, id still equals R.id.game_popup_first_btn, and the thrown message
      // ends with that id's full resource name.
      id = R.id.game_popup_first_btn;
      Button gamePopupFirstBtn = ViewBindings.findChildViewById(rootView, id);
      if (gamePopupFirstBtn == null) {
        break missingId;
      }

      id = R.id.game_popup_header_layout;
      LinearLayout gamePopupHeaderLayout = ViewBindings.findChildViewById(rootView, id);
      if (gamePopupHeaderLayout == null) {
        break missingId;
      }

      id = R.id.game_popup_icon_iv;
      ImageView gamePopupIconIv = ViewBindings.findChildViewById(rootView, id);
      if (gamePopupIconIv == null) {
        break missingId;
      }

      id = R.id.game_popup_level_tv;
      TextView gamePopupLevelTv = ViewBindings.findChildViewById(rootView, id);
      if (gamePopupLevelTv == null) {
        break missingId;
      }

      id = R.id.game_popup_outer_icon_iv;
      ImageView gamePopupOuterIconIv = ViewBindings.findChildViewById(rootView, id);
      if (gamePopupOuterIconIv == null) {
        break missingId;
      }

      id = R.id.game_popup_outer_icon_level_tv;
      TextView gamePopupOuterIconLevelTv = ViewBindings.findChildViewById(rootView, id);
      if (gamePopupOuterIconLevelTv == null) {
        break missingId;
      }

      id = R.id.game_popup_second_btn;
      Button gamePopupSecondBtn = ViewBindings.findChildViewById(rootView, id);
      if (gamePopupSecondBtn == null) {
        break missingId;
      }

      id = R.id.game_popup_subtitle_tv;
      TextView gamePopupSubtitleTv = ViewBindings.findChildViewById(rootView, id);
      if (gamePopupSubtitleTv == null) {
        break missingId;
      }

      id = R.id.game_popup_title_tv;
      TextView gamePopupTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (gamePopupTitleTv == null) {
        break missingId;
      }

      // Reached only when all fourteen lookups succeeded; the views are passed in the
      // constructor's parameter order, which must match field by field.
      return new GamePopupBinding((ConstraintLayout) rootView, gamePopupCloseIv,
          gamePopupConfettiView, gamePopupContainer, gamePopupDescriptionTv, gamePopupFinishView,
          gamePopupFirstBtn, gamePopupHeaderLayout, gamePopupIconIv, gamePopupLevelTv,
          gamePopupOuterIconIv, gamePopupOuterIconLevelTv, gamePopupSecondBtn,
          gamePopupSubtitleTv, gamePopupTitleTv);
    }
    // getResourceName gives the package, type and entry of the id, in the form
    // package:id/game_popup_title_tv.
    String missingId = rootView.getResources().getResourceName(id);
    // The missing view surfaces as NullPointerException, so a layout mismatch shows at bind time
    // rather than as a null later.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
