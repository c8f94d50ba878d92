/*
 * Binds the chest screen's views once so code can reach them through fields. inflate loads the
 * chest_activity layout, attaches it when asked, and passes the root to bind. bind looks up every
 * child by id and hands them all to the private constructor in one call. Every field is required
 * and final, so a binding either holds every view or is never made: the first absent id ends bind
 * with an exception. The root must be a FrameLayout, because bind casts it without checking.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.ViewSwitcher;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.R;

/**
 * Binds the chest screen (layout chest_activity): a FrameLayout root holding the settings
 * progress and the content group with the balance, title, chest switcher, stats switcher and the
 * unavailable message.
 */
public final class ChestBinding implements ViewBinding {
  /**
   * Private and reached only through getRoot, which keeps the FrameLayout type for callers.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ProgressBar settingsProgress;

  @NonNull
  public final LinearLayout contentGroup;

  /**
   * A ViewSwitcher shows one of its children at a time. The binding only holds the reference;
   * choosing the shown child is left to the screen.
   */
  @NonNull
  public final ViewSwitcher secondarySwitcher;

  @NonNull
  public final TextView balanceTv;

  @NonNull
  public final ImageButton infoBtn;

  @NonNull
  public final ImageButton helpBtn;

  @NonNull
  public final TextView mainTitleTvText;

  @NonNull
  public final TextView prizeTitleView;

  /**
   * Its children, such as chestImage, are looked up from the root like any other view, so they
   * stay reachable whichever child is shown.
   */
  @NonNull
  public final ViewSwitcher chestSwitcher;

  @NonNull
  public final ImageView chestImage;

  @NonNull
  public final TextView prizeAmountTv;

  @NonNull
  public final TextView noPrizeView;

  @NonNull
  public final ProgressBar attemptProgress;

  @NonNull
  public final TextView unavailableMessage;

  @NonNull
  public final ViewSwitcher statsSwitcher;

  @NonNull
  public final TextView chanceTv;

  @NonNull
  public final TextView priceTv;

  @NonNull
  public final TextView maxPrizeTv;

  @NonNull
  public final Button openNewChestBtn;

  /**
   * Private, so instances come only from bind, after every argument has been found; the parameter
   * order is the one bind passes.
   */
  private ChestBinding(@NonNull FrameLayout rootView, @NonNull ProgressBar settingsProgress,
      @NonNull LinearLayout contentGroup, @NonNull ViewSwitcher secondarySwitcher,
      @NonNull TextView balanceTv, @NonNull ImageButton infoBtn, @NonNull ImageButton helpBtn,
      @NonNull TextView mainTitleTvText, @NonNull TextView prizeTitleView,
      @NonNull ViewSwitcher chestSwitcher, @NonNull ImageView chestImage,
      @NonNull TextView prizeAmountTv, @NonNull TextView noPrizeView,
      @NonNull ProgressBar attemptProgress, @NonNull TextView unavailableMessage,
      @NonNull ViewSwitcher statsSwitcher, @NonNull TextView chanceTv, @NonNull TextView priceTv,
      @NonNull TextView maxPrizeTv, @NonNull Button openNewChestBtn) {
    this.rootView = rootView;
    this.settingsProgress = settingsProgress;
    this.contentGroup = contentGroup;
    this.secondarySwitcher = secondarySwitcher;
    this.balanceTv = balanceTv;
    this.infoBtn = infoBtn;
    this.helpBtn = helpBtn;
    this.mainTitleTvText = mainTitleTvText;
    this.prizeTitleView = prizeTitleView;
    this.chestSwitcher = chestSwitcher;
    this.chestImage = chestImage;
    this.prizeAmountTv = prizeAmountTv;
    this.noPrizeView = noPrizeView;
    this.attemptProgress = attemptProgress;
    this.unavailableMessage = unavailableMessage;
    this.statsSwitcher = statsSwitcher;
    this.chanceTv = chanceTv;
    this.priceTv = priceTv;
    this.maxPrizeTv = maxPrizeTv;
    this.openNewChestBtn = openNewChestBtn;
  }

  /**
   * Returns the view the binding was built from, as ViewBinding requires; it is the same object on
   * every call.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the XML root's layout_ attributes have no parent to resolve against, and
   * nothing is attached.
   */
  @NonNull
  public static ChestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChestBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Attach is always false here so the inflated root, not parent, comes back; parent must be
    // non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.chest_activity, parent, false);
    if (attachToParent) {
      // addView places the root after parent's current children and keeps the layout params that
      // inflate built for that parent type.
      parent.addView(root);
    }
    // bind runs after attaching, so it sees the same subtree either way; attaching does not change
    // which views it finds.
    return bind(root);
  }

  /**
   * Also usable on a tree inflated elsewhere, provided its root is a FrameLayout and it contains
   * every listed id; otherwise the cast or a lookup fails.
   */
  @NonNull
  public static ChestBinding bind(@NonNull View rootView) {
    // A missing child view breaks out to the error below with its id.
    int id;
    // Each step stores its id before the lookup, so after a break, id still names the view that
    // was not found.
    missingId: {
      id = R.id.settings_progress;
      // findChildViewById's result is assigned to the declared type. A view with the right id but
      // another class fails here with ClassCastException, not with the missing-view error.
      ProgressBar settingsProgress = ViewBindings.findChildViewById(rootView, id);
      if (settingsProgress == null) {
        break missingId;
      }

      // The lookup order only decides which id is reported when several are absent: bind stops at
      // the first and names no others.
      id = R.id.content_group;
      LinearLayout contentGroup = ViewBindings.findChildViewById(rootView, id);
      if (contentGroup == null) {
        break missingId;
      }

      id = R.id.secondary_switcher;
      ViewSwitcher secondarySwitcher = ViewBindings.findChildViewById(rootView, id);
      if (secondarySwitcher == null) {
        break missingId;
      }

      id = R.id.balance_tv;
      TextView balanceTv = ViewBindings.findChildViewById(rootView, id);
      if (balanceTv == null) {
        break missingId;
      }

      id = R.id.info_btn;
      ImageButton infoBtn = ViewBindings.findChildViewById(rootView, id);
      if (infoBtn == null) {
        break missingId;
      }

      id = R.id.help_btn;
      ImageButton helpBtn = ViewBindings.findChildViewById(rootView, id);
      if (helpBtn == null) {
        break missingId;
      }

      id = R.id.main_title_tv_text;
      TextView mainTitleTvText = ViewBindings.findChildViewById(rootView, id);
      if (mainTitleTvText == null) {
        break missingId;
      }

      id = R.id.prize_title_view;
      TextView prizeTitleView = ViewBindings.findChildViewById(rootView, id);
      if (prizeTitleView == null) {
        break missingId;
      }

      id = R.id.chest_switcher;
      // A ViewSwitcher is found like any other view; its children are looked up separately below.
      ViewSwitcher chestSwitcher = ViewBindings.findChildViewById(rootView, id);
      if (chestSwitcher == null) {
        break missingId;
      }

      id = R.id.chest_image;
      ImageView chestImage = ViewBindings.findChildViewById(rootView, id);
      if (chestImage == null) {
        break missingId;
      }

      id = R.id.prize_amount_tv;
      TextView prizeAmountTv = ViewBindings.findChildViewById(rootView, id);
      if (prizeAmountTv == null) {
        break missingId;
      }

      id = R.id.no_prize_view;
      TextView noPrizeView = ViewBindings.findChildViewById(rootView, id);
      if (noPrizeView == null) {
        break missingId;
      }

      id = R.id.attempt_progress;
      ProgressBar attemptProgress = ViewBindings.findChildViewById(rootView, id);
      if (attemptProgress == null) {
        break missingId;
      }

      id = R.id.unavailable_message;
      TextView unavailableMessage = ViewBindings.findChildViewById(rootView, id);
      if (unavailableMessage == null) {
        break missingId;
      }

      id = R.id.stats_switcher;
      ViewSwitcher statsSwitcher = ViewBindings.findChildViewById(rootView, id);
      if (statsSwitcher == null) {
        break missingId;
      }

      id = R.id.chance_tv;
      TextView chanceTv = ViewBindings.findChildViewById(rootView, id);
      if (chanceTv == null) {
        break missingId;
      }

      id = R.id.price_tv;
      TextView priceTv = ViewBindings.findChildViewById(rootView, id);
      if (priceTv == null) {
        break missingId;
      }

      id = R.id.max_prize_tv;
      TextView maxPrizeTv = ViewBindings.findChildViewById(rootView, id);
      if (maxPrizeTv == null) {
        break missingId;
      }

      id = R.id.open_new_chest_btn;
      // Last check; getting past it means every view exists and the binding can be built.
      Button openNewChestBtn = ViewBindings.findChildViewById(rootView, id);
      if (openNewChestBtn == null) {
        break missingId;
      }

      // Arguments follow the constructor's parameter order; several views share a type, so a
      // swap would compile but bind the wrong view.
      return new ChestBinding((FrameLayout) rootView, settingsProgress, contentGroup,
          secondarySwitcher, balanceTv, infoBtn, helpBtn, mainTitleTvText, prizeTitleView,
          chestSwitcher, chestImage, prizeAmountTv, noPrizeView, attemptProgress,
          unavailableMessage, statsSwitcher, chanceTv, priceTv, maxPrizeTv, openNewChestBtn);
    }
    // getResourceName gives the package:type/name form of the id, so the message names the exact
    // layout entry that is absent.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure is a NullPointerException even though nothing was dereferenced; code that wants
    // to catch a missing view must catch that type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
