/*
 * Holds typed references to the four views of fragment_referral. inflate passes the layout root to
 * bind, which looks them up in order and throws NullPointerException naming the first missing id;
 * only after all four are found does the private constructor build the binding.
 */
package binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.R;

/**
 * Binds fragment_referral: the tappable user id block, the referrer percent text and the invite
 * button inside a ScrollView root.
 */
public final class ReferralBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  /**
   * The user id block's container; userIdText is a separate view with its own id.
   */
  @NonNull
  public final LinearLayout userIdView;

  @NonNull
  public final TextView userIdText;

  @NonNull
  public final TextView referrerPercentText;

  @NonNull
  public final Button inviteButton;

  /**
   * Private; every argument reaching here has passed a null check in bind.
   */
  private ReferralBinding(@NonNull ScrollView rootView, @NonNull LinearLayout userIdView,
      @NonNull TextView userIdText, @NonNull TextView referrerPercentText,
      @NonNull Button inviteButton) {
    this.rootView = rootView;
    this.userIdView = userIdView;
    this.userIdText = userIdText;
    this.referrerPercentText = referrerPercentText;
    this.inviteButton = inviteButton;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ReferralBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, so the returned view is the layout root and not parent.
    View root = inflater.inflate(R.layout.fragment_referral, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The root must be a ScrollView, or the cast in the return statement throws ClassCastException.
   */
  @NonNull
  public static ReferralBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Checked first, so a layout lacking both the block and the invite button reports
      // referral_user_id_view.
      id = R.id.referral_user_id_view;
      LinearLayout userIdView = ViewBindings.findChildViewById(rootView, id);
      if (userIdView == null) {
        break missingId;
      }

      id = R.id.referral_user_id_text;
      TextView userIdText = ViewBindings.findChildViewById(rootView, id);
      if (userIdText == null) {
        break missingId;
      }

      id = R.id.referral_percent_text;
      TextView referrerPercentText = ViewBindings.findChildViewById(rootView, id);
      if (referrerPercentText == null) {
        break missingId;
      }

      id = R.id.referral_invite_button;
      Button inviteButton = ViewBindings.findChildViewById(rootView, id);
      if (inviteButton == null) {
        break missingId;
      }

      return new ReferralBinding((ScrollView) rootView, userIdView, userIdText,
          referrerPercentText, inviteButton);
    }
    // The failed lookup's id becomes its full resource name in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
