/*
 * Binds the withdrawal screen's views once so code can use fields instead of repeated lookups.
 * inflate loads the fragment_withdrawal layout, attaches it when asked, and passes the root to
 * bind. bind finds each child by id and builds the binding through the private constructor. Every
 * field is required: the first absent id stops bind with an exception, so no partial binding
 * exists. The root must be a FrameLayout, because bind casts it without checking.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.R;

/**
 * Binds the withdrawal screen (layout fragment_withdrawal): a FrameLayout root holding the loading
 * state and the content, which shows balance, status, progress, the pay system chooser, the
 * account name entry, the login button and the two tip links.
 */
public final class WithdrawalBinding implements ViewBinding {
  /**
   * Private; getRoot returns it with its FrameLayout type.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout loadingLayout;

  /**
   * Held alongside loadingLayout. Neither one's visibility is set here, so showing one or the
   * other is up to the screen.
   */
  @NonNull
  public final ScrollView contentLayout;

  @NonNull
  public final TextView balanceTv;

  @NonNull
  public final TextView balanceInfoTv;

  @NonNull
  public final TextView statusTv;

  @NonNull
  public final ProgressBar withdrawalProgress;

  @NonNull
  public final TextView paysystemPromptTv;

  /**
   * Bound without an adapter or listener; the code using the binding must supply the pay system
   * entries and the selection handling.
   */
  @NonNull
  public final Spinner paysystemSpinner;

  @NonNull
  public final TextView userNameTitleTv;

  @NonNull
  public final EditText userNameEt;

  @NonNull
  public final Button startLoginBtn;

  @NonNull
  public final TextView tipLinkTv;

  @NonNull
  public final TextView extraTipLinkTv;

  /**
   * Private, so only bind creates instances, after all thirteen child views have been found.
   */
  private WithdrawalBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout loadingLayout,
      @NonNull ScrollView contentLayout, @NonNull TextView balanceTv,
      @NonNull TextView balanceInfoTv, @NonNull TextView statusTv,
      @NonNull ProgressBar withdrawalProgress, @NonNull TextView paysystemPromptTv,
      @NonNull Spinner paysystemSpinner, @NonNull TextView userNameTitleTv,
      @NonNull EditText userNameEt, @NonNull Button startLoginBtn, @NonNull TextView tipLinkTv,
      @NonNull TextView extraTipLinkTv) {
    this.rootView = rootView;
    this.loadingLayout = loadingLayout;
    this.contentLayout = contentLayout;
    this.balanceTv = balanceTv;
    this.balanceInfoTv = balanceInfoTv;
    this.statusTv = statusTv;
    this.withdrawalProgress = withdrawalProgress;
    this.paysystemPromptTv = paysystemPromptTv;
    this.paysystemSpinner = paysystemSpinner;
    this.userNameTitleTv = userNameTitleTv;
    this.userNameEt = userNameEt;
    this.startLoginBtn = startLoginBtn;
    this.tipLinkTv = tipLinkTv;
    this.extraTipLinkTv = extraTipLinkTv;
  }

  /**
   * Returns the root the binding was built from; it is the same object on every call.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * The only inflate overload: callers without a parent pass null and false.
   */
  @NonNull
  public static WithdrawalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with a parent but without attaching gives the root layout params for parent's
    // type, while still returning the root itself.
    View root = inflater.inflate(R.layout.fragment_withdrawal, parent, false);
    if (attachToParent) {
      // parent must not be null here; the root is added after parent's current children.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WithdrawalBinding bind(@NonNull View rootView) {
    // A missing child view breaks out to the error below with its id.
    int id;
    // id is set before each lookup so that, after a break, it names the view that was absent.
    missingId: {
      // Field names drop the withdrawal_ prefix of their ids, so the error shows the prefixed id,
      // not the field name.
      id = R.id.withdrawal_loading_layout;
      // The lookup result is assigned to the declared type. A view with this id but another class
      // fails with ClassCastException, not with the missing-view error.
      FrameLayout loadingLayout = ViewBindings.findChildViewById(rootView, id);
      if (loadingLayout == null) {
        break missingId;
      }

      id = R.id.withdrawal_content_layout;
      ScrollView contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.withdrawal_balance_tv;
      TextView balanceTv = ViewBindings.findChildViewById(rootView, id);
      if (balanceTv == null) {
        break missingId;
      }

      id = R.id.withdrawal_balance_info_tv;
      TextView balanceInfoTv = ViewBindings.findChildViewById(rootView, id);
      if (balanceInfoTv == null) {
        break missingId;
      }

      id = R.id.withdrawal_status_tv;
      TextView statusTv = ViewBindings.findChildViewById(rootView, id);
      if (statusTv == null) {
        break missingId;
      }

      id = R.id.withdrawal_progress;
      ProgressBar withdrawalProgress = ViewBindings.findChildViewById(rootView, id);
      if (withdrawalProgress == null) {
        break missingId;
      }

      id = R.id.withdrawal_paysystem_prompt_tv;
      TextView paysystemPromptTv = ViewBindings.findChildViewById(rootView, id);
      if (paysystemPromptTv == null) {
        break missingId;
      }

      id = R.id.withdrawal_paysystem_spinner;
      Spinner paysystemSpinner = ViewBindings.findChildViewById(rootView, id);
      if (paysystemSpinner == null) {
        break missingId;
      }

      id = R.id.withdrawal_user_name_title_tv;
      TextView userNameTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (userNameTitleTv == null) {
        break missingId;
      }

      id = R.id.withdrawal_user_name_et;
      EditText userNameEt = ViewBindings.findChildViewById(rootView, id);
      if (userNameEt == null) {
        break missingId;
      }

      id = R.id.withdrawal_start_login_btn;
      Button startLoginBtn = ViewBindings.findChildViewById(rootView, id);
      if (startLoginBtn == null) {
        break missingId;
      }

      id = R.id.withdrawal_tip_link_tv;
      TextView tipLinkTv = ViewBindings.findChildViewById(rootView, id);
      if (tipLinkTv == null) {
        break missingId;
      }

      id = R.id.withdrawal_extra_tip_link_tv;
      TextView extraTipLinkTv = ViewBindings.findChildViewById(rootView, id);
      if (extraTipLinkTv == null) {
        break missingId;
      }

      // Arguments follow the constructor's order; many are TextViews, so a swap would compile yet
      // bind the wrong view.
      return new WithdrawalBinding((FrameLayout) rootView, loadingLayout, contentLayout, balanceTv,
          balanceInfoTv, statusTv, withdrawalProgress, paysystemPromptTv, paysystemSpinner,
          userNameTitleTv, userNameEt, startLoginBtn, tipLinkTv, extraTipLinkTv);
    }
    // getResourceName returns the package:type/name form, which identifies the absent id exactly.
    String missingId = rootView.getResources().getResourceName(id);
    // Missing views surface as NullPointerException, so code catching this failure must catch that
    // type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
