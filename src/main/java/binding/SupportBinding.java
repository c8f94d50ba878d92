/*
 * Holds typed references to the six views of fragment_support. inflate passes the layout root to
 * bind, which finds each child by id in a fixed order and throws NullPointerException naming the
 * first one missing, so the help and terms buttons must exist in the layout even while they are
 * gone.
 */
package binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.R;

/**
 * Binds fragment_support: the info text, the message field, the contact button and the help and
 * terms buttons (gone until the screen shows them) inside a ScrollView root.
 */
public final class SupportBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final TextView infoText;

  /**
   * An EditText, so callers read what was typed from it directly.
   */
  @NonNull
  public final EditText messageField;

  @NonNull
  public final Button contactButton;

  @NonNull
  public final Button helpButton;

  /**
   * showTermsButton and hideTermsButton are two separate buttons, each looked up by its own id.
   */
  @NonNull
  public final Button showTermsButton;

  @NonNull
  public final Button hideTermsButton;

  /**
   * Private; reached only from bind once all six lookups succeeded.
   */
  private SupportBinding(@NonNull ScrollView rootView, @NonNull TextView infoText,
      @NonNull EditText messageField, @NonNull Button contactButton, @NonNull Button helpButton,
      @NonNull Button showTermsButton, @NonNull Button hideTermsButton) {
    this.rootView = rootView;
    this.infoText = infoText;
    this.messageField = messageField;
    this.contactButton = contactButton;
    this.helpButton = helpButton;
    this.showTermsButton = showTermsButton;
    this.hideTermsButton = hideTermsButton;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  /**
   * Inflates fragment_support and binds it; with attachToParent true, parent must be non-null.
   */
  @NonNull
  public static SupportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false returns the layout root, which bind needs as the
    // ScrollView.
    View root = inflater.inflate(R.layout.fragment_support, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The root must be a ScrollView, or the cast when building the binding throws
   * ClassCastException.
   */
  @NonNull
  public static SupportBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id tracks the current lookup; if only support_hide_terms_button were missing, all five
      // earlier lookups pass and the error names that last id.
      id = R.id.support_info_text;
      TextView infoText = ViewBindings.findChildViewById(rootView, id);
      if (infoText == null) {
        break missingId;
      }

      id = R.id.support_message_field;
      EditText messageField = ViewBindings.findChildViewById(rootView, id);
      if (messageField == null) {
        break missingId;
      }

      id = R.id.support_contact_button;
      Button contactButton = ViewBindings.findChildViewById(rootView, id);
      if (contactButton == null) {
        break missingId;
      }

      id = R.id.support_help_button;
      Button helpButton = ViewBindings.findChildViewById(rootView, id);
      if (helpButton == null) {
        break missingId;
      }

      id = R.id.support_show_terms_button;
      Button showTermsButton = ViewBindings.findChildViewById(rootView, id);
      if (showTermsButton == null) {
        break missingId;
      }

      id = R.id.support_hide_terms_button;
      Button hideTermsButton = ViewBindings.findChildViewById(rootView, id);
      if (hideTermsButton == null) {
        break missingId;
      }

      return new SupportBinding((ScrollView) rootView, infoText, messageField, contactButton,
          helpButton, showTermsButton, hideTermsButton);
    }
    // Converts the id of the failed lookup into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
